/*
 * Creates and drops search_history_table, which holds non-null search texts with a last-used time,
 * through one lazily created shared instance.
 */
package app.contactdb;

import android.database.sqlite.SQLiteDatabase;

public class SearchHistoryTable {
    public static volatile SearchHistoryTable instance = null;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static SearchHistoryTable getInstance() {
        if (instance == null) {
            instance = new SearchHistoryTable();
        }
        return instance;
    }

    public void createTable(SQLiteDatabase db) {
        String createTableSql =
            "CREATE TABLE search_history_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "search_text TEXT NOT NULL,"
                + "last_time_used LONG"
                + ");";
        db.execSQL(createTableSql);
    }

    public void dropTable(SQLiteDatabase db) {
        String dropTableSql = "DROP TABLE IF EXISTS search_history_table";
        db.execSQL(dropTableSql);
    }
}
