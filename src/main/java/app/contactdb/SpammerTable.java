/*
 * Keeps an info string per phone number in spammer_table and looks it up by exact number match,
 * reading through ContactInfoDbHelper's database.
 */
package app.contactdb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.orange.phone.multiservice.CallNumber;

/**
 * Table used for spammer list
 */
@SuppressLint("Range")
public final class SpammerTable {
    // Spammer list: info stored per phone number
    public static final String SPAMMER_TABLE = "spammer_table";
    public static final String SPAMMER_TABLE_PHONE_NUMBER_COLUMN = "number";
    public static final String SPAMMER_TABLE_INFO_COLUMN = "info";

    public interface SpammerTableColumns {
        String[] COLUMNS = { "id", SPAMMER_TABLE_PHONE_NUMBER_COLUMN, SPAMMER_TABLE_INFO_COLUMN };
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + SPAMMER_TABLE + getColumnDefinitions());
    }

    public static void dropTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + SPAMMER_TABLE);
    }

    /**
     * Returns the column list with a leading space and closing semicolon, so createTable can
     * append it directly after the table name.
     */
    public static String getColumnDefinitions() {
        return " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + SPAMMER_TABLE_PHONE_NUMBER_COLUMN + " TEXT,"
                + SPAMMER_TABLE_INFO_COLUMN + " TEXT"
                + ");";
    }

    /**
     * Returns the info of the first row whose number equals callNumber.getNumber(), or null when
     * there is no cursor or no row. The Range lint warning covers getColumnIndex returning -1,
     * which cannot happen here because the info column is in the projection.
     */
    public static String getSpammerInfo(Context context, CallNumber callNumber) {
        SQLiteDatabase db = ContactInfoDbHelper.getInstance(context).getReadableDatabase();

        String whereClause = SPAMMER_TABLE_PHONE_NUMBER_COLUMN + "=?";
        String[] whereArgs = { callNumber.getNumber() };
        try (Cursor c = db.query(SPAMMER_TABLE, SpammerTableColumns.COLUMNS, whereClause, whereArgs, null, null, null)) {
            if ((c != null) && c.moveToFirst()) {
                return c.getString(c.getColumnIndex(SPAMMER_TABLE_INFO_COLUMN));
            }
        }
        return null;
    }
}
