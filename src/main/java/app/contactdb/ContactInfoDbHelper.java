/*
 * Opens the contact information SQLite database and keeps one shared helper per process, created
 * lazily by getInstance. On a fresh database, onCreate drops and then creates the seven tables. On
 * an upgrade, onUpgrade runs, in ascending order, each schema step newer than the old version, so
 * an existing database reaches the same schema a new one gets.
 */
package app.contactdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ContactInfoDbHelper extends SQLiteOpenHelper
{
	public static final String logTag = "e";

	/**
	 * Volatile so the double-checked locking in getInstance never hands out a partly built helper.
	 */
	public static volatile ContactInfoDbHelper instance;

	public ContactInfoDbHelper(Context context, String name)
	{
		// Version 16 is the highest step handled in onUpgrade; raising it needs a matching new
		// step there.
		this(context, name, 16);
	}

	public ContactInfoDbHelper(Context context, String name, int version)
	{
		super(context,name,null,version);
	}

	public static ContactInfoDbHelper getInstance(Context context)
	{
		if (instance == null)
		{
			synchronized (ContactInfoDbHelper.class)
			{
				// The application context is stored, so the shared helper does not keep an
				// activity alive.
				if(instance==null) instance = new ContactInfoDbHelper(context.getApplicationContext(), "multiserviceContactInfo.db");
			}
		}
		return instance;
	}

	public final void dropTables(SQLiteDatabase db)
	{
		Log.v(logTag, "Drop tables");

		ZalviDorTable.getInstance().dropTable(db);
		SpamTable.getInstance().dropTable(db);
		PremiumNumberTable.getInstance().dropTable(db);
		TopSpamListTable.dropTable(db);
		LocalZalviDorTable.dropTable(db);
		RangeTypeTable.dropTable(db);
		SpammerTable.dropTable(db);
	}

	public final void createTables(SQLiteDatabase db)
	{
		Log.v(logTag, "Creating tables");
		// Dropping first lets createTables rebuild from any state, because each CREATE would fail
		// on a table that already exists.
		dropTables(db);
		ZalviDorTable.getInstance().createTable(db);
		SpamTable.getInstance().createTable(db);
		PremiumNumberTable.getInstance().createTable(db);
		TopSpamListTable.createTable(db);
		LocalZalviDorTable.createTable(db);
		RangeTypeTable.createTable(db);
		SpammerTable.createTable(db);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		PremiumNumberTable premiumTable = PremiumNumberTable.getInstance();
		ZalviDorTable reverseTable = ZalviDorTable.getInstance();

		// Each block runs when the old version predates its step. For example, oldVersion 12 runs
		// only the blocks for versions below 13, 14, 15 and 16, in that order.
		if (oldVersion < 2)
		{
			reverseTable.addNormalizedCategoryColumn(db);
		}
		if (oldVersion < 4)
		{
			try
			{
				reverseTable.addIsPersonColumn(db);
			}
			catch (SQLiteException ignored) {  /* column may already exist */}
		}
		if (oldVersion < 5)
		{
			premiumTable.addIncrementCostColumn(db);
		}
		if (oldVersion < 6)
		{
			premiumTable.addTypeColumn(db);
		}
		if (oldVersion < 7)
		{
			reverseTable.addModifiedByUserColumn(db);
		}
		if (oldVersion < 8)
		{
			reverseTable.addIsCallerPresentationColumn(db);
		}
		if (oldVersion < 9)
		{
			TopSpamListTable.createTable(db);
		}
		if (oldVersion < 10)
		{
			reverseTable.addProfileImageColumns(db);
		}
		if (oldVersion < 12)
		{
			reverseTable.addLogoColumns(db);
		}
		if (oldVersion < 13)
		{
			LocalZalviDorTable.createTable(db);
		}
		if (oldVersion < 14)
		{
			RangeTypeTable.createTable(db);
		}
		if (oldVersion < 15)
		{
			SpamTable.getInstance().addRangeTypeColumn(db);
		}
		if (oldVersion < 16)
		{
			SpammerTable.createTable(db);
		}
	}
}
