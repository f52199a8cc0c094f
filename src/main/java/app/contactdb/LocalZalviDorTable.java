/*
 * Keeps local reverse directory entries in local_reverse_directory_list_table, which uses
 * ZalviDorTable's columns and definitions. readAll turns cursor rows into ZalviDorEvent objects
 * keyed by phone number, and toContentValues maps an event back into a row while stamping the
 * current time. findRecent returns an entry only if it was updated within the relevant time
 * window, and touchLastUpdateTime restamps every row. findRecent, save, saveAll and
 * touchLastUpdateTime serialize on the shared lock.
 */
package app.contactdb;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;
import com.orange.phone.multiservice.MultiserviceSettings;
import com.orange.phone.zalvidor.ZalviDorInfo;

import io.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import zalvidor.local.ZalviDorEvent;
import app.obrator.prefs.ObratorTimers;

/**
 * Database table storing local reverse directory entries.
 */
@SuppressLint("Range")
public final class LocalZalviDorTable
{
	public static final String logTag = "d";

	/**
	 * Guards findRecent, save, saveAll and touchLastUpdateTime; reset does not take it.
	 */
	public static final Object lock = new Object();
	/**
	 * This is the same array ZalviDorTable uses, so queries here read the layout that createTable
	 * builds from ZalviDorTable.getColumnDefinitions.
	 */
	public static final String COLUMNS[] = ZalviDorTable.ZalviDorColumns.columns;

	public static void createTable(SQLiteDatabase db)
	{
		Log.d(logTag,"Create LRD table");
		// The column definitions are appended directly after the table name.
		db.execSQL("CREATE TABLE local_reverse_directory_list_table" +
				ZalviDorTable.getColumnDefinitions());
	}

	public static void dropTable(SQLiteDatabase db)
	{
		db.execSQL("DROP TABLE IF EXISTS local_reverse_directory_list_table");
	}

	/**
	 * Does not close the cursor; the caller owns it, as in findRecent's try-with-resources. A null
	 * cursor gives an empty map, and the key is the raw phone_number string while each event holds
	 * the normalized number.
	 */
	public static Map<String, ZalviDorEvent> readAll(Cursor cursor)
	{
		Map<String, ZalviDorEvent> map = new HashMap<>();
		if (cursor != null)
		{
			// The cache is fetched once per call, using the context held by AnalyticsManager.
			MultiserviceCache multiserviceCache = MultiserviceCache.getInstance(AnalyticsManager.getInstance().getContext());
			while (cursor.moveToNext())
			{
				String numberString = cursor.getString(cursor.getColumnIndex("phone_number"));
				ZalviDorInfo itemHint = new ZalviDorEvent(multiserviceCache.getNormalizedNumber(numberString));
				String name = cursor.getString(cursor.getColumnIndex("name"));
				int userModif = cursor.getInt(cursor.getColumnIndex("modified_by_user"));
				// A stored 1 routes the name through setNameFromUser; any other value uses
				// setName. toContentValues writes isModifiedByUser back as 1 or 0, so the flag
				// survives a round trip.
				if (userModif == 1)
				{
					itemHint.setNameFromUser(name);
				}
				else
				{
					itemHint.setName(name);
				}
				itemHint.setStreet(cursor.getString(cursor.getColumnIndex("street")));
				itemHint.setZipCode(cursor.getString(cursor.getColumnIndex("zip_code")));
				itemHint.setCity(cursor.getString(cursor.getColumnIndex("city")));
				itemHint.setCategory(cursor.getString(cursor.getColumnIndex("category")));
				itemHint.setNormalizedCategory(cursor.getString(cursor.getColumnIndex("normalized_category")));
				itemHint.setProvider(cursor.getString(cursor.getColumnIndex("provider")));
				itemHint.setIconUrl(cursor.getString(cursor.getColumnIndex("provider_icon_url")));
				itemHint.setSmallProfileImageUrl(cursor.getString(cursor.getColumnIndex("small_profile_image_url")));
				itemHint.setMediumProfileImageUrl(cursor.getString(cursor.getColumnIndex("medium_profile_image_url")));
				itemHint.setReasonForCall(cursor.getString(cursor.getColumnIndex("reason_for_call")));
				itemHint.setSquareLogoUrl(cursor.getString(cursor.getColumnIndex("square_logo")));
				itemHint.setAvatarLogoUrl(cursor.getString(cursor.getColumnIndex("avatar_logo")));
				// Flags are stored as integers; only 1 reads as true.
				itemHint.setBusiness(cursor.getInt(cursor.getColumnIndex("is_business")) == 1);
				itemHint.setPersonal(cursor.getInt(cursor.getColumnIndex("is_person")) == 1);
				itemHint.setLocal(cursor.getInt(cursor.getColumnIndex("is_caller_presentation")) == 1);
				itemHint.setLastUpdated(cursor.getLong(cursor.getColumnIndex("last_update_time")));
				// The cast holds because itemHint was constructed as a ZalviDorEvent.
				map.put(numberString, (ZalviDorEvent) itemHint);
			}
		}
		return map;
	}

	/**
	 * last_update_time is always the current time rather than the event's own value, so each save
	 * restarts the entry's age for findRecent.
	 */
	public static ContentValues toContentValues(String phoneNumber, ZalviDorEvent itemHint)
	{
		ContentValues values = new ContentValues();
		values.put("phone_number", phoneNumber);
		values.put("name", itemHint.getName());
		values.put("street", itemHint.getStreet());
		values.put("zip_code", itemHint.getZipCode());
		values.put("city", itemHint.getCity());
		values.put("category", itemHint.getCategory());
		values.put("small_profile_image_url", itemHint.getSmallProfileImageUrl());
		values.put("medium_profile_image_url", itemHint.getMediumProfileImageUrl());
		values.put("reason_for_call", itemHint.getReasonForCall());
		values.put("square_logo", itemHint.getSquareLogoUrl());
		values.put("avatar_logo", itemHint.getAvatarLogoUrl());
		values.put("normalized_category",itemHint.getNormalizedCategory());
		values.put("is_business",itemHint.isBusiness() ? 1 : 0);
		values.put("is_person", itemHint.isPersonal() ? 1 : 0);
		values.put("is_caller_presentation",itemHint.isLocal() ? 1 : 0);
		values.put("provider",itemHint.getProvider());
		values.put("provider_icon_url",itemHint.getIconUrl());
		values.put("last_update_time", System.currentTimeMillis());
		values.put("modified_by_user",itemHint.isModifiedByUser() ? 1 : 0);
		return values;
	}

	/**
	 * Counts every row, including stale ones that findRecent ignores.
	 */
	public static long count(Context context)
	{
		return DatabaseUtils.queryNumEntries(
				ContactInfoDbHelper.getInstance(context.getApplicationContext()).getReadableDatabase(),
				"local_reverse_directory_list_table");
	}

	public static ZalviDorEvent findRecent(Context context, CallNumber callNumber)
	{
		final String nnumber = callNumber.getNumber();
		// The cutoff is now minus the relevant time. For example, at time 1,000,000 with a
		// relevant time of 600,000, only rows with last_update_time above 400,000 match; the
		// comparison is strict.
		String[] args = new String[]
		{
				nnumber,
				String.valueOf(System.currentTimeMillis()-ObratorTimers.getInstance().getLrdRelevantTime())
		};
		synchronized (lock)
		{
			try (Cursor cursor = ContactInfoDbHelper.getInstance(context).getReadableDatabase()
					.query("local_reverse_directory_list_table",
							COLUMNS,
							"phone_number=? AND last_update_time > ?",
							args, null, null, null))
			{
				// Returns null when no fresh row exists. The map key is the stored string, so
				// nnumber must equal it exactly.
				return readAll(cursor).get(nnumber);
			}
		}
	}

	/**
	 * Upserts the entry: an update keyed on the number, then an insert if no row matched, both in
	 * one transaction under the lock.
	 */
	public static void save(Context context, ZalviDorEvent itemHint)
	{
		String phoneNumber = itemHint.getNumber().getNumber();
		ContentValues values = toContentValues(phoneNumber,itemHint);
		synchronized (lock)
		{
			SQLiteDatabase database = ContactInfoDbHelper.getInstance(context).getWritableDatabase();
			database.beginTransaction();
			try
			{
				int count = database.update("local_reverse_directory_list_table", values, "phone_number=?", new String[]{phoneNumber});
				if (count == 0)
				{
					database.insert("local_reverse_directory_list_table", null, values);
				}
				database.setTransactionSuccessful();
			}
			finally
			{
				database.endTransaction();
			}
		}
	}

	/**
	 * Unlike save, this only inserts, so existing rows for the same numbers are not updated. The
	 * whole set goes in one transaction, so a thrown error rolls back every insert; an empty set
	 * commits nothing.
	 */
	public static void saveAll(Context context, Set<ZalviDorEvent> itemHints)
	{
		synchronized (lock)
		{
			SQLiteDatabase database = ContactInfoDbHelper.getInstance(context).getWritableDatabase();
			database.beginTransaction();
			try
			{
				for(ZalviDorEvent itemHint: itemHints)
				{
					String phoneNumber = itemHint.getNumber().getNumber();
					ContentValues values = toContentValues(phoneNumber, itemHint);
					database.insert("local_reverse_directory_list_table", null, values);
				}
				database.setTransactionSuccessful();
			}
			finally
			{
				database.endTransaction();
			}
		}
	}

	/**
	 * Empties the reverse directory list table
	 *
	 * @param context Application context.
	 */
	public static void reset(Context context)
	{
		reset(context, false);
	}

	/**
	 * Empties the reverse directory list table
	 *
	 * @param context Application context.
	 */
	public static void reset(Context context, boolean shouldResetEtag)
	{
		Log.v(logTag, "Reset LRD list database content");

		SQLiteDatabase writableDatabase = ContactInfoDbHelper.getInstance(context).getWritableDatabase();

		writableDatabase.beginTransaction();
		try
		{
			writableDatabase.delete("local_reverse_directory_list_table", null, null);
			writableDatabase.setTransactionSuccessful();
		}
		finally
		{
			writableDatabase.endTransaction();
		}
		// With shouldResetEtag set, the stored etag for getPublicLrdList is also cleared after the
		// rows are deleted.
		if (shouldResetEtag)
		{
			//reset etag to refresh all values
			MultiserviceSettings settings = MultiserviceSettings.getInstance();
			settings.setEtag("getPublicLrdList", "");
		}
	}

	/**
	 * Reset the LRD update date for all entries
	 */
	public static void touchLastUpdateTime(Context context)
	{
		final SQLiteDatabase writableDatabase = ContactInfoDbHelper.getInstance(context).getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("last_update_time", System.currentTimeMillis());

		synchronized (lock)
		{

			writableDatabase.beginTransaction();
			try
			{
				int updated = writableDatabase.update("local_reverse_directory_list_table", values, null, null);

				Log.d(logTag, "updateLastModifTime : " + updated + " updated");

				writableDatabase.setTransactionSuccessful();
			}
			finally
			{
				writableDatabase.endTransaction();
			}
		}
	}

}
