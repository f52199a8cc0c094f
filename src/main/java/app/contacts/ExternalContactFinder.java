/*
 * Looks up a calling number in the device's external contact directories and turns the first match
 * into an ExternalProfileInfo. findExternalProfile walks the directories in the order returned,
 * skips reserved ids, and calls queryExternalDirectory on each until one returns a result.
 * queryExternalDirectory runs a filtered contacts query, builds a directory-scoped lookup URI from
 * the first row, and passes it to buildExternalContactInfo. buildExternalContactInfo loads the raw
 * contacts and sorts their data rows into phones, emails, postal addresses, name parts and notes.
 * Query durations are reported per account through ExternalProfileKpi.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import app.dialer.util.PermissionUtils;

import uris.PhotoUriParser;

import com.android.contacts.common.model.ContactLoader;
import com.android.contacts.common.model.RawContact;
import com.orange.phone.multiservice.CallNumber;

import app.contacts.ExternalProfileInfo.ExternalAddress;
import app.contacts.ExternalProfileInfo.PhoneNumber;
import app.contacts.ExternalProfileInfo.PostalAddress;

import contact.lookup.PhoneInfo;

import directories.ContactDirectories;
import directories.DirectoryEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.android.contacts.common.model.dataitem.DataItem;
import com.android.contacts.common.model.dataitem.EmailDataItem;
import com.android.contacts.common.model.dataitem.NoteDataItem;
import com.android.contacts.common.model.dataitem.PhoneDataItem;
import com.android.contacts.common.model.dataitem.StructuredNameDataItem;
import com.android.contacts.common.model.dataitem.StructuredPostalDataItem;

/**
 * Simple wrapper of the Android functions used to query the external directories
 */
public class ExternalContactFinder {

    public static final String LOG_TAG = "d";

    /**
     * Columns read by queryExternalDirectory. Indices there are resolved by name, so the order
     * here does not matter; Directory._ID and Contacts._ID both come from BaseColumns and name the
     * same "_id" column.
     */
    public static final String[] PROJECTION = {
            ContactsContract.Directory._ID,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.PHOTO_URI
    };

    /**
     * Returns null without querying when the contacts permission is missing. It also returns null
     * when no directory passes isValidDirectoryId or when every directory yields nothing.
     * Otherwise the first non-null profile wins, so directory order decides priority.
     */
    public static ExternalProfileInfo findExternalProfile(Context context, CallNumber callNumber, PhoneInfo phoneNumber) {
        if (!PermissionUtils.hasContactsPermission(context)) {
            return null;
        }
        Log.d(LOG_TAG, "Query external Profile for "+callNumber);

        List<DirectoryEntry> dirs = ContactDirectories.getExternalDirectories(context);

        Log.d(LOG_TAG, "found "+dirs.size()+" external directories ");
        for (DirectoryEntry dir: dirs) {
            Log.d(LOG_TAG, "get directory " + dir);
            long directoryId = dir.getId();

            if (!isValidDirectoryId(directoryId)) {
                continue;
            }

            ExternalProfileInfo externalInfo = queryExternalDirectory(context, directoryId, dir.getType(), dir.getAccountName(), callNumber, phoneNumber);
            if (externalInfo != null) {
                return externalInfo;
            }
        }

        return null;

    }

    // Skips the default, local invisible and enterprise directories
    public static boolean isValidDirectoryId(long directoryId) {
        // For example, ids 0 and 1 return false, while a directory id such as 5 passes unless it
        // equals one of the two enterprise constants.
        return directoryId != 0 && directoryId != 1 &&
                        directoryId != ContactsContract.Directory.ENTERPRISE_DEFAULT &&
                        directoryId != ContactsContract.Directory.ENTERPRISE_LOCAL_INVISIBLE;
    }

    /**
     * Queries one directory and returns the profile built from its first matching row. It returns
     * null on a null cursor, no rows or a null lookup URI. It also returns null on any
     * RuntimeException, which is logged rather than rethrown.
     */
    public static ExternalProfileInfo queryExternalDirectory(Context context, long directoryId, String vcardType, String accountName,
                                                              CallNumber callNumber, PhoneInfo phoneNumber) {
        ContentResolver contentResolver = context.getContentResolver();
        // The map holds at most one entry, keyed by account name. It stays empty if the query
        // throws before the timing is stored, and the finally block then skips the KPI report.
        Map<String, Long> timeToGetAllContact = new HashMap<>();
        // Accounts flagged by requiresFormattedNumber get the country prefix split off by
        // formatNumberWithPrefix. All others are queried with the plain number string.
        String queryKey = DirectoryEntry.requiresFormattedNumber(accountName) ? formatNumberWithPrefix(phoneNumber) : phoneNumber.toString();

        // Asks the provider for at most five rows from this directory, with duplicates removed,
        // that match the number appended as the last path segment. Only the first row is used
        // below.
        Uri directoryContactUri = ContactsContract.Contacts.CONTENT_FILTER_URI.buildUpon()
                .appendQueryParameter(ContactsContract.DIRECTORY_PARAM_KEY, String.valueOf(directoryId))
                .appendQueryParameter(ContactsContract.LIMIT_PARAM_KEY, "5")
                .appendQueryParameter("remove_duplicate_entries", "true")
                .appendPath(queryKey)
                .build();
        Log.w(LOG_TAG, "Uri that crashes on Samsung : "+directoryContactUri);

        // The measured time covers only the query call, not reading the cursor or building the
        // profile.
        long start = System.currentTimeMillis();
        try (Cursor cursor = contentResolver.query(directoryContactUri, PROJECTION, null, null, null, null)) {
            long elapse = System.currentTimeMillis() - start;
            timeToGetAllContact.put(accountName, elapse);
            if (cursor != null) {
                Log.d(LOG_TAG, "found " + cursor.getCount() + " entries");
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider omits a
                // column. Because that is a RuntimeException, it is caught below and the directory
                // counts as no match.
                int idColId = cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID);
                int nameColId = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY);
                int lookupColId = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.LOOKUP_KEY);
                int photoColId = cursor.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_URI);

                if (cursor.moveToNext()) {
                    long id = cursor.getLong(idColId);
                    String name = cursor.getString(nameColId);
                    String lookupKey = cursor.getString(lookupColId);
                    Uri contactUri = ContactsContract.Contacts.getLookupUri(id, lookupKey);
                    // When called from findExternalProfile, directoryId is never 0 here. Appending
                    // the directory parameter keeps the lookup URI scoped to this directory for
                    // the ContactLoader call.
                    if (directoryId != 0 && contactUri != null) {
                        contactUri = contactUri.buildUpon()
                                .appendQueryParameter(ContactsContract.DIRECTORY_PARAM_KEY, String.valueOf(directoryId))
                                .build();
                        String photoUri = cursor.getString(photoColId);
                        Log.d(LOG_TAG, "found contact " + name);
                        // Returning inside try still runs the finally block, so the timing is
                        // reported for hits as well as misses.
                        return buildExternalContactInfo(context, contactUri, name, callNumber, vcardType, accountName, PhotoUriParser.parse(photoUri));
                    }
                }
            }
        } catch (RuntimeException e) {
            Log.e(LOG_TAG, "external directory get info error", e);
        } finally {
            if (!timeToGetAllContact.isEmpty()) {
                ExternalProfileKpi.getInstance(context).recordDelays(timeToGetAllContact);
            }
        }
        return null;
    }

    /**
     * Blocks the caller while the ContactLoader loads the contact, then merges the data rows of
     * every raw contact into one profile. Phones, emails and postal addresses accumulate across
     * raw contacts. Name parts and notes are overwritten, so the last row of those kinds wins.
     */
    public static ExternalProfileInfo buildExternalContactInfo(Context context, Uri contactUri, String displayName,
                                                                CallNumber callNumber,
                                                                String vcardType, String accountName, Uri photoUri) {
        Log.d(LOG_TAG, "getExternalContactInfo " + callNumber + " dirType=" + vcardType+" dirName="+accountName);

        List<RawContact> listContactEdit
                = new ContactLoader(context, contactUri).loadInBackground().getRawContacts();

        List<PostalAddress> listPostalAddress = new ArrayList<>();
        List<ExternalAddress> listEmails = new ArrayList<>();
        List<PhoneNumber> listPhones = new ArrayList<>();

        String firstName = null;
        String middleName = null;
        String lastName = null;
        String note = null;
        String xNote = null;
        if (listContactEdit != null) {
            for (RawContact rawContact : listContactEdit) {
                if (rawContact != null) {
                    for (DataItem item : rawContact.getDataItems()) {
                        if (item != null) {
                            if (item instanceof PhoneDataItem) {
                                PhoneDataItem row = (PhoneDataItem) item;
                                Integer storedType = row.getContentValues().getAsInteger(ContactsContract.CommonDataKinds.Phone.TYPE);
                                // A missing TYPE falls back to TYPE_OTHER and a missing row id
                                // becomes 0. IS_PRIMARY counts as primary only when it is present
                                // and non-zero.
                                int type = (storedType != null)? storedType : ContactsContract.CommonDataKinds.Phone.TYPE_OTHER;
                                Long id = row.getContentValues().getAsLong(ContactsContract.Data._ID);
                                Integer primary = row.getContentValues().getAsInteger(ContactsContract.Data.IS_PRIMARY);
                                listPhones.add(new PhoneNumber(id != null ? id : 0, row.getNumber(), type, primary != null && primary != 0));
                            } else if (item instanceof EmailDataItem) {
                                EmailDataItem row = (EmailDataItem) item;
                                Integer storedType = row.getContentValues().getAsInteger(ContactsContract.CommonDataKinds.Email.TYPE);
                                int type = (storedType != null)? storedType : ContactsContract.CommonDataKinds.Email.TYPE_OTHER;
                                listEmails.add(new ExternalAddress(row.getAddress(),type));
                            } else if (item instanceof StructuredPostalDataItem) {
                                ContentValues values = ((StructuredPostalDataItem) item).getContentValues();
                                // Postal address rows are read through the postal address columns
                                // and stored as postal addresses.
                                Integer storedType = values.getAsInteger(ContactsContract.CommonDataKinds.StructuredPostal.TYPE);
                                // Any component may be null. Note the constructor order: formatted
                                // address, type, street, postcode, city, region, country.
                                int type = (storedType != null)? storedType : ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER;
                                String formattedAddress = values.getAsString(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS);
                                String address = values.getAsString(ContactsContract.CommonDataKinds.StructuredPostal.STREET);
                                String region = values.getAsString(ContactsContract.CommonDataKinds.StructuredPostal.REGION);
                                String city = values.getAsString(ContactsContract.CommonDataKinds.StructuredPostal.CITY);
                                String country = values.getAsString(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY);
                                String postCode = values.getAsString(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE);
                                listPostalAddress.add(new PostalAddress(formattedAddress, type, address, postCode, city, region, country));
                            } else if (item instanceof StructuredNameDataItem) {
                                StructuredNameDataItem nameRow = (StructuredNameDataItem) item;
                                // Each structured name row replaces all three parts, even with
                                // null, so a later row without a middle name clears an earlier
                                // one.
                                firstName = nameRow.getGivenName();
                                lastName = nameRow.getFamilyName();
                                middleName = nameRow.getMiddleName();
                            } else if (item instanceof NoteDataItem) {
                                ContentValues values = ((NoteDataItem) item).getContentValues();
                                if (values != null) {
                                    // Values come from the generic data2 and data3 columns of the
                                    // note row. A later note row overwrites both, including with
                                    // null.
                                    note = values.getAsString("data2");
                                    xNote = values.getAsString("data3");
                                }
                            } else {
                                // Any other data kind is logged with its class and left out of the
                                // profile.
                                Log.w(LOG_TAG, "Item not parsed " + item.getClass());
                            }
                        }
                    }
                }
            }
        }

        // Stores the raw CallNumber's number, not the formatted query key. The current time in
        // milliseconds is passed into the profile.
        return new ExternalProfileInfo(displayName, callNumber.getNumber(),
                contactUri, vcardType, accountName, photoUri,
                listPhones, listEmails, listPostalAddress,
                firstName, middleName, lastName, System.currentTimeMillis(), note, xNote);
    }

    /**
     * Adds a space after the leading "+" and country code only when the number starts with it. For
     * example, code 33 and "+33612345678" give "+33 612345678", while "0612345678" comes back
     * unchanged.
     */
    public static String formatNumberWithPrefix(PhoneInfo phoneNumber) {
        String number = phoneNumber.toString();
        String prefix = "+" + phoneNumber.getCountryCode();
        if (number.indexOf(prefix) == 0) {
            return prefix + " " + number.substring(prefix.length());
        } else {
            return number;
        }
    }
}
