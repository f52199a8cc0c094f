/*
 * Room database for the notification and notificationType tables, at schema version 1.
 * createOpenHelper supplies the callbacks that create, drop, open and validate the schema.
 * createInvalidationTracker names the tables whose changes refresh LiveData queries, and
 * clearAllTables empties both tables. The two dao getters each build one dao lazily and keep it.
 * Every connection turns on foreign key enforcement when it opens, and onValidateSchema compares
 * the tables on disk with the expected layout and reports both when they differ.
 */
package com.orange.omnis.notifications.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDatabase_Impl extends NotificationDatabase {
  // volatile, so the unlocked first check in notificationDao sees a dao fully built by another
  // thread.
  private volatile NotificationDao _notificationDao;

  // Plays the same role for notificationTypeDao.
  private volatile NotificationTypeDao _notificationTypeDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1; RoomOpenHelper calls its methods as the file is
    // created, opened or migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The type column holds the converter's JSON text of the NotificationType.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`type` TEXT NOT NULL, `title` TEXT, `message` TEXT, `imageUrl` TEXT, `deepLinkUrl` TEXT, `date` INTEGER, `isUnread` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, FOREIGN KEY(`type`) REFERENCES `notificationType`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // SQLite counts NULLs as distinct in a unique index, so this forbids a second row only for
        // the same type and the same non-null userId. Many push notifications with a NULL userId
        // can therefore share one type.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_notification_type_userId` ON `notification` (`type`, `userId`)");
        // One row per type id, with its pellet flag. ON DELETE CASCADE on the notification table's
        // foreign key means that deleting a type row also deletes its notifications.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notificationType` (`id` INTEGER NOT NULL, `isPelletVisible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_notificationType_id` ON `notificationType` (`id`)");
        // Room stores the schema's identity hash here. The value written is the first hash passed
        // to RoomOpenHelper below, which checks it when the database opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88aaaa7b0a13e06c202fb465f2a84be4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped, and the registered callbacks are then told about the
        // destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `notificationType`");
        // mCallbacks is null when no callback was registered with the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Lets registered callbacks act on a newly created database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Kept before the steps below, so the database is usable while they run.
        mDatabase = _db;
        // The schema declares a foreign key, so its enforcement is switched on for each connection.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker on this connection; without it the LiveData queries would not learn
        // of changes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text search sync triggers before migrating; this schema declares no
        // FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to do after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Mirrors the CREATE statement. In each Column, true means NOT NULL and the number is the
        // primary key position: 1 for id and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(9);
        _columnsNotification.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("deepLinkUrl", new TableInfo.Column("deepLinkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("isUnread", new TableInfo.Column("isUnread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments, in order: referenced table, ON DELETE action, ON UPDATE action, local
        // columns, referenced columns.
        _foreignKeysNotification.add(new TableInfo.ForeignKey("notificationType", "CASCADE", "NO ACTION", Arrays.asList("type"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(1);
        _indicesNotification.add(new TableInfo.Index("index_notification_type_userId", true, Arrays.asList("type", "userId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        // Reads the live table from SQLite; equals compares the columns, foreign keys and indices.
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          // The failure message carries both the expected and the found layout, so the differing
          // part can be seen.
          return new RoomOpenHelper.ValidationResult(false, "notification(com.orange.omnis.notifications.database.NotificationDbo).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationType = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationType.put("isPelletVisible", new TableInfo.Column("isPelletVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationType = new HashSet<TableInfo.Index>(1);
        _indicesNotificationType.add(new TableInfo.Index("index_notificationType_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoNotificationType = new TableInfo("notificationType", _columnsNotificationType, _foreignKeysNotificationType, _indicesNotificationType);
        final TableInfo _existingNotificationType = TableInfo.read(_db, "notificationType");
        if (! _infoNotificationType.equals(_existingNotificationType)) {
          return new RoomOpenHelper.ValidationResult(false, "notificationType(com.orange.omnis.notifications.database.NotificationTypeDbo).\n"
                  + " Expected:\n" + _infoNotificationType + "\n"
                  + " Found:\n" + _existingNotificationType);
        }
        // Both tables match the expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "88aaaa7b0a13e06c202fb465f2a84be4", "31465eaf4ab390d92771f743d315b188");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views. Both tables are watched, so LiveData over either one
    // refreshes after writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification","notificationType");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Foreign key checks wait for the commit (before API 21 they are switched off), so the two
    // tables can be cleared in either order.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The referencing table is cleared first, then the referenced one, inside the one
      // transaction.
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `notificationType`");
      super.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran. On older systems, foreign keys are switched
      // back on afterwards even if a delete threw.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log into the database file before the file is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when clearAllTables was called from
      // within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, per dao, the converters that must be supplied to the builder; Room checks them when
    // the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationTypeDao.class, NotificationTypeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations at version 1, so both lists are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  @Override
  public NotificationDao notificationDao() {
    // The fast path takes no lock; the second check inside synchronized keeps two threads from
    // each building a dao.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public NotificationTypeDao notificationTypeDao() {
    // Same double-checked pattern as notificationDao.
    if (_notificationTypeDao != null) {
      return _notificationTypeDao;
    } else {
      synchronized(this) {
        if(_notificationTypeDao == null) {
          _notificationTypeDao = new NotificationTypeDao_Impl(this);
        }
        return _notificationTypeDao;
      }
    }
  }
}
