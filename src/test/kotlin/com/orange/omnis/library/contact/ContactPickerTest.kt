/*
 * Tests the beneficiary picker on top of its own contacts provider. DeviceContacts registers under
 * the contacts authority and keeps raw contacts and their data rows in an in-memory SQLite
 * database. It answers the contacts, phone and phone-lookup URIs from views built over those two
 * tables. The test installs three contacts and opens the picker for a prepaid line in the credit
 * transfer journey. A pick with a number of the line's country passes name and number on to the
 * amount screen. A pick with a foreign number shows an alert and starts nothing.
 */
package com.orange.omnis.library.contact

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import com.orange.myorange.AppTestRunner
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.topup.contacts.SelectOtherBeneficiaryActivity
import com.orange.omnis.topup.credittransfer.CreditTransferFillAmountActivity
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.topup.ui.R as TopupR
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** J13 (and J10's picker): the beneficiary of a credit transfer picked from the device's contacts. */
@RunWith(AppTestRunner::class)
class ContactPickerTest {

    @Test
    fun aContactPickedInTheListBecomesTheTransferBeneficiaryWhenItsNumberIsOfTheCountry() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the picker opens, so its first query of the contacts is allowed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Two of the numbers start with the same 373 prefix as the plan's line and the third
        // starts with +33, which gives the accepted and refused picks below.
        DeviceContacts.install("Ion Popescu" to "+37360000003", "Maria Rusu" to "+37360000004", "Jean Dupont" to "+33698765430")
        ShadowChoreographer.setPaused(true)
        // The plan is the line the transfer comes from, and it travels to the picker in its
        // intent.
        val plan = ConsumptionPlan(id = "37360000001", name = "Me", type = Plan.Type.PREPAID, msisdn = "37360000001")
        val picker = Robolectric.buildActivity(SelectOtherBeneficiaryActivity::class.java,
            SelectOtherBeneficiaryActivity.buildIntent(app, plan, isFromCreditTransferJourney = true)).setup().get()
        // Contacts load asynchronously, so the list is awaited through one name before all three
        // are checked.
        UserSteps.waitForText(picker, "Maria Rusu")
        assertTrue(UserSteps.texts(picker).containsAll(listOf("Ion Popescu", "Maria Rusu", "Jean Dupont")))
        fun pick(name: String) {
            UserSteps.tap(picker.window.decorView, name)
        }
        // the screens started, the start-up screens of a first start aside
        fun started() = generateSequence { shadowOf(picker).nextStartedActivity }.filterNot(UserSteps::isStartUpScreen).toList()
        pick("Maria Rusu")
        // single requires exactly one screen started by the pick, the start-up screens aside.
        val next = started().single()
        assertEquals(CreditTransferFillAmountActivity::class.java.name, next.component!!.className)
        // The beneficiary arrives as a parcelable under "selected_beneficiary", with the name and
        // number exactly as stored.
        val beneficiary = next.getParcelableExtra<Beneficiary>("selected_beneficiary")!!
        assertEquals("Maria Rusu" to "+37360000004", beneficiary.name to beneficiary.phoneNumber)
        // a number of another country: an alert, and the journey stays on the list
        pick("Jean Dupont")
        val alert = UserSteps.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(alert.toString(), alert.contains(app.getString(TopupR.string.consumption_topup_select_beneficiary_error_format_phone_number)))
        // The queue was drained by the call above, so an empty list means the foreign number
        // started nothing new.
        assertEquals(emptyList<Intent>(), started())
    }

    /** The device's contacts provider: contacts and their phone numbers in SQLite, queried as the platform's is. */
    class DeviceContacts : ContentProvider() {
        /**
         * Created in onCreate, which runs when Robolectric sets the provider up. The database
         * lives in memory only, so each install starts with an empty address book.
         */
        private lateinit var db: SQLiteDatabase

        companion object {
            /** Installs the provider and fills the user's address book as a contacts app does. */
            fun install(vararg contacts: Pair<String, String>) {
                // Registers a new provider under the contacts authority, so the app's contacts
                // queries reach this database.
                Robolectric.setupContentProvider(DeviceContacts::class.java, ContactsContract.AUTHORITY)
                val resolver = RuntimeEnvironment.getApplication().contentResolver
                contacts.forEach { (name, number) ->
                    val id = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues())!!)
                    // Each contact is one raw contact row, and its generated id links two data
                    // rows: one for the name and one for the mobile number.
                    resolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
                        put(ContactsContract.Data.RAW_CONTACT_ID, id)
                        put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                        put(StructuredName.DISPLAY_NAME, name)
                    })
                    resolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
                        put(ContactsContract.Data.RAW_CONTACT_ID, id)
                        put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                        put(Phone.NUMBER, number)
                        // The normalized number repeats the number as given. For "+37360000004", a
                        // phone lookup compares "0000004" with the last seven characters of this
                        // value.
                        put(Phone.NORMALIZED_NUMBER, number)
                        put(Phone.TYPE, Phone.TYPE_MOBILE)
                    })
                }
            }
        }

        override fun onCreate(): Boolean {
            db = SQLiteDatabase.create(null)
            // The column names follow the platform's: data1 holds the name or the number, data2
            // the phone type, data3 the label and data4 the normalized number.
            db.execSQL("CREATE TABLE raw (_id INTEGER PRIMARY KEY, account_type TEXT)")
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT, data2 INTEGER, data3 TEXT, data4 TEXT)")
            // names gives each raw contact the display name from its name row, or null when it has
            // none.
            db.execSQL("CREATE VIEW names AS SELECT raw._id, (SELECT data1 FROM data WHERE raw_contact_id = raw._id " +
                "AND mimetype = '${StructuredName.CONTENT_ITEM_TYPE}') AS display_name FROM raw")
            // contacts adds the columns the platform's contacts table offers. The lookup key is
            // "r" followed by the id, has_phone_number is 1 only when a phone row exists, and the
            // photo columns are empty.
            db.execSQL("CREATE VIEW contacts AS SELECT _id, display_name, 'r' || _id AS lookup, display_name AS sort_key, " +
                "EXISTS (SELECT 1 FROM data WHERE raw_contact_id = names._id AND mimetype = '${Phone.CONTENT_ITEM_TYPE}') AS has_phone_number, " +
                "1 AS in_visible_group, NULL AS photo_uri, NULL AS photo_thumb_uri, 0 AS photo_id FROM names")
            // phones joins each phone row to its contact's columns, so a contact with two numbers
            // would give two rows.
            db.execSQL("CREATE VIEW phones AS SELECT data._id, contacts.*, data1, data2, data3, data4 FROM data " +
                "JOIN contacts ON contacts._id = data.raw_contact_id WHERE mimetype = '${Phone.CONTENT_ITEM_TYPE}'")
            // phone_lookup gives the data columns the PhoneLookup names: number, type, label and
            // normalized_number.
            db.execSQL("CREATE VIEW phone_lookup AS SELECT contacts.*, data1 AS number, data2 AS type, data3 AS label, data4 AS normalized_number " +
                "FROM data JOIN contacts ON contacts._id = data.raw_contact_id WHERE mimetype = '${Phone.CONTENT_ITEM_TYPE}'")
            // Returning true reports that the provider loaded.
            return true
        }

        /**
         * An insert on the raw_contacts path goes to raw, and any other insert goes to data. The
         * answer appends the new row's id to the URI, and install reads it back as the raw
         * contact's id.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, db.insert(if (uri.path == "/raw_contacts") "raw" else "data", "_id", values))

        /** The contacts (Contacts.CONTENT_URI), their phone numbers (Phone.CONTENT_URI) or the contact of a number (PhoneLookup, matched on its last 7 digits as the platform's loose match). */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            when (uri.pathSegments.first()) {
                "contacts" -> db.query("contacts", projection, selection, args, null, null, sortOrder)
                "phone_lookup" -> db.query("phone_lookup", projection, "substr(normalized_number, -7) = ?",
                    arrayOf(uri.lastPathSegment!!.filter(Char::isDigit).takeLast(7)), null, null, sortOrder)
                else -> db.query("phones", projection, selection, args, null, null, sortOrder)
            }

        /**
         * No MIME type is given, and updates and deletes change nothing and report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }
}
