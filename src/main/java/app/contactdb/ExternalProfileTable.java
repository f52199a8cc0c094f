/*
 * Stores external directory profiles in external_profile_table, one row per normalized phone
 * number. save normalizes the number and upserts a row inside a transaction, loadAll reads every
 * row back into a map keyed by the stored number, and remove deletes by number. createTable builds
 * the full schema, while the add*Column methods append columns to an older table during schema
 * upgrades. Callers share one lazily created instance.
 */
package app.contactdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import app.contacts.ExternalProfileInfo;

import com.orange.phone.database.ContactInfoDbHelper;
import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.multiservice.MultiserviceCache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import uris.PhotoUriParser;

public class ExternalProfileTable
{
	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully built object.
	 */
	public static volatile  ExternalProfileTable instance;

	public interface ExternalProfileColumns
	{
		/**
		 * Lists the columns loadAll queries; a new column must be added here as well as in
		 * createTable.
		 */
		String COLUMNS[] = new String[]
		{
				"id",
				"phone_number",
				"name",
				"contact_uri",
				"ext_dir_type",
				"ext_dir_name",
				"photo_uri",
				"phones",
				"emails",
				"title",
				"department",
				"locations",
				"company",
				"upd_time",
				"first_name",
				"last_name"
		};
	}

	public static final String logTag = "c";

	/**
	 * A set holding a single entry, built through SingletonLists.
	 */
	public static final Set<String>  skipNames = new HashSet<>(SingletonLists.asList("Nouvelles locales"));

	public ExternalProfileTable()
	{
	}

	/**
	 * The method itself is synchronized on the class, so every call takes the class lock before
	 * the null check.
	 */
	public static synchronized ExternalProfileTable getInstance()
	{
		if (instance == null)
		{
			synchronized (ExternalProfileTable.class)
			{
				if(instance==null) instance = new ExternalProfileTable();
			}
		}
		return instance;
	}

	public void createTable(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE external_profile_table (" +
				"id INTEGER PRIMARY KEY AUTOINCREMENT," +
				"phone_number TEXT," +
				"name TEXT," +
				"contact_uri TEXT," +
				"ext_dir_type TEXT DEFAULT NULL," +
				"ext_dir_name TEXT DEFAULT NULL," +
				"photo_uri TEXT DEFAULT NULL," +
				"phones TEXT DEFAULT NULL," +
				"emails TEXT DEFAULT NULL," +
				"title TEXT DEFAULT NULL," +
				"department TEXT DEFAULT NULL," +
				"locations TEXT DEFAULT NULL," +
				"company TEXT DEFAULT NULL," +
				"upd_time LONG," +
				"first_name TEXT DEFAULT NULL," +
				"last_name TEXT DEFAULT NULL);");
	}

	public void dropTable(SQLiteDatabase db)
	{
		db.execSQL("DROP TABLE IF EXISTS external_profile_table");
	}

	/**
	 * Returns every stored profile keyed by its phone_number value. An empty table gives an empty
	 * map, and if two rows share a number, the row read later replaces the earlier one.
	 */
	public Map<String, ExternalProfileInfo> loadAll()
	{
		Map<String, ExternalProfileInfo> map = new HashMap<>();
		SQLiteDatabase db = ContactInfoDbHelper.getInstance().getReadableDatabase();
		try (Cursor cursor = db.query("external_profile_table", ExternalProfileColumns.COLUMNS, null, null, null, null, null))
		{
			if (cursor != null)
			{
				//get column indexes
				int phoneIdx = cursor.getColumnIndex("phone_number");
				int nameIdx = cursor.getColumnIndex("name");
				int contactUriIdx = cursor.getColumnIndex("contact_uri");
				int extDirTypeIdx = cursor.getColumnIndex("ext_dir_type");
				int extDirNameIdx = cursor.getColumnIndex("ext_dir_name");
				int photoUriIdx = cursor.getColumnIndex("photo_uri");
				int phonesIdx = cursor.getColumnIndex("phones");
				int emailsIdx = cursor.getColumnIndex("emails");
				int locationsIdx = cursor.getColumnIndex("locations");
				int titleIdx = cursor.getColumnIndex("title");
				int deptIdx = cursor.getColumnIndex("department");
				int companyIdx = cursor.getColumnIndex("company");
				int timeIdx = cursor.getColumnIndex("upd_time");
				int firstNameIdx = cursor.getColumnIndex("first_name");
				int lastNameIdx = cursor.getColumnIndex("last_name");
				while (cursor.moveToNext())
				{
					String phoneNum = cursor.getString(phoneIdx);
					ExternalProfileInfo eInfo = new ExternalProfileInfo(cursor.getString(nameIdx),
							phoneNum,
							Uri.parse(cursor.getString(contactUriIdx)),
							cursor.getString(extDirTypeIdx),
							cursor.getString(extDirNameIdx),
							PhotoUriParser.parse(cursor.getString(photoUriIdx)),
							ExternalProfileInfo.PhoneNumber.parseList(cursor.getString(phonesIdx)),
							ExternalProfileInfo.ExternalAddress.parseList(cursor.getString(emailsIdx)),
							ExternalProfileInfo.PostalAddress.parseList(cursor.getString(locationsIdx)),
							cursor.getString(titleIdx),
							cursor.getString(deptIdx),
							cursor.getString(companyIdx),
							cursor.getLong(timeIdx),
							cursor.getString(firstNameIdx),
							cursor.getString(lastNameIdx));
					map.put(phoneNum, eInfo);
				}
			}
		}
		return map;
	}

	/**
	 * Keys the row on the number normalized through MultiserviceCache, so later lookups must use
	 * the same normalized form. Every column except photo_uri is written on each save.
	 */
	public void save(Context context, ExternalProfileInfo eInfo)
	{
		MultiserviceCache mmachine = MultiserviceCache.getInstance(context);
		String nnumber = mmachine.getNormalizedNumber(eInfo.getNumber()).getNumber();

		Log.v(logTag, "Persisting " + eInfo);
		ContentValues cv = new ContentValues();
		cv.put("phone_number", nnumber);
		cv.put("name", eInfo.getName());
		cv.put("contact_uri", eInfo.getImageUri().toString());
		cv.put("ext_dir_type", eInfo.getDirectoryType());
		cv.put("ext_dir_name", eInfo.getDirectoryName());
		cv.put("phones", ExternalProfileInfo.toJsonArray(eInfo.getPhones()));
		cv.put("emails", ExternalProfileInfo.toJsonArray(eInfo.getAddresses()));
		cv.put("locations", ExternalProfileInfo.toJsonArray(eInfo.getPostalAddresses()));
		cv.put("title", eInfo.getTitle());
		cv.put("department", eInfo.getDepartment());
		cv.put("company", eInfo.getCompany());
		// The stored time is when the row was saved, not a value taken from eInfo.
		cv.put("upd_time", System.currentTimeMillis());
		cv.put("first_name", eInfo.getFirstName());
		cv.put("last_name", eInfo.getLastName());
		Uri photoUri = eInfo.getPhotoUri();
		// When the photo is null, photo_uri is left out of the values, so an update keeps the
		// photo already stored and an insert leaves it NULL.
		if (photoUri != null)
			cv.put("photo_uri", photoUri.toString());

		SQLiteDatabase database = ContactInfoDbHelper.getInstance().getWritableDatabase();
		database.beginTransaction();
		try
		{
			// An update that matches zero rows means no row exists for this number, so a row is
			// inserted; the transaction commits the pair together.
			int count = database.update("external_profile_table", cv, "phone_number=?", new String[]{nnumber});
			if (count == 0)
			{
				database.insert("external_profile_table", null, cv);
			}
			database.setTransactionSuccessful();
		}
		finally
		{
			database.endTransaction();
		}
	}

	/**
	 * Deletes by callNumber.getNumber() as given, without normalizing it, so it matches only when
	 * that equals the normalized number save stored.
	 */
	public void remove(CallNumber callNumber)
	{
		final String nnumber = callNumber.getNumber();
		Log.v(logTag, "Removing external profile for " + nnumber);
		SQLiteDatabase database = ContactInfoDbHelper.getInstance().getWritableDatabase();
		database.beginTransaction();
		try
		{
			database.delete("external_profile_table", "phone_number=?", new String[]{nnumber});
			database.setTransactionSuccessful();
		}
		finally
		{
			database.endTransaction();
		}
	}

	/**
	 * Schema upgrade step for older tables; SQLite rejects ADD COLUMN for a column that already
	 * exists, so this runs once per database. Existing rows get upd_time 0 here, and the column is
	 * declared NOT NULL.
	 */
	public void addDetailColumns(SQLiteDatabase db)
	{
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN phones TEXT DEFAULT NULL");
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN emails TEXT DEFAULT NULL");
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN title TEXT DEFAULT NULL");
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN locations TEXT DEFAULT NULL");
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN company TEXT DEFAULT NULL");
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN upd_time INTEGER NOT NULL DEFAULT 0");
	}

	/**
	 * Upgrade step adding the department column; existing rows read it as NULL.
	 */
	public void addDepartmentColumn(SQLiteDatabase db)
	{
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN department TEXT DEFAULT NULL");
	}

	/**
	 * Upgrade step adding the first and last name columns; existing rows read them as NULL.
	 */
	public void addNameColumns(SQLiteDatabase db)
	{
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN first_name TEXT DEFAULT NULL");
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN last_name TEXT DEFAULT NULL");
	}

	/**
	 * Upgrade step adding photo_uri; existing rows read it as NULL.
	 */
	public void addPhotoUriColumn(SQLiteDatabase db)
	{
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN photo_uri TEXT DEFAULT NULL");

	}

	/**
	 * Upgrade step adding the directory type and name columns; existing rows read them as NULL.
	 */
	public void addExtDirColumns(SQLiteDatabase db)
	{
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN ext_dir_type TEXT DEFAULT NULL");
		db.execSQL("ALTER TABLE external_profile_table ADD COLUMN ext_dir_name TEXT DEFAULT NULL");
	}
}
