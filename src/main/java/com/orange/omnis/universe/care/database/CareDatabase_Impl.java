/*
 * Room database implementation for CareDatabase with one table, consumptionPlan, at schema version
 * 7. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates that table
 * and records the identity hash, then hands this callback to the configured SQLite open-helper
 * factory. The invalidation tracker watches consumptionPlan so observers hear of changes. The DAO
 * is created lazily, once per database instance, behind double-checked locking on a volatile
 * field.
 */
package com.orange.omnis.universe.care.database;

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
public final class CareDatabase_Impl extends CareDatabase {
  // Volatile so the unlocked read in consumptionPlanDao sees a fully constructed DAO published by
  // another thread.
  private volatile ConsumptionPlanDao _consumptionPlanDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 7 is the schema version Room compares with the stored one to decide whether to migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key (id, userId) lets the same plan id be stored once per user;
        // several columns are NOT NULL, so inserts must fill them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `consumptionPlan` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `label` TEXT, `invoices` TEXT NOT NULL, `balanceGroupsByBalanceId` TEXT NOT NULL, `preferredMsisdn` TEXT, `orderedMsisdns` TEXT NOT NULL, PRIMARY KEY(`id`, `userId`))");
        // room_master_table holds the schema identity hash in a single fixed row, which Room
        // checks on open to detect a schema that no longer matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fc264244801986bf7b700615a14cede0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Destructive migration drops the table, then lets each registered callback react.
        _db.execSQL("DROP TABLE IF EXISTS `consumptionPlan`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened handle for the base class and starts change tracking on it before user
        // callbacks run, so they see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsConsumptionPlan = new HashMap<String, TableInfo.Column>(7);
        _columnsConsumptionPlan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionPlan.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionPlan.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionPlan.put("invoices", new TableInfo.Column("invoices", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionPlan.put("balanceGroupsByBalanceId", new TableInfo.Column("balanceGroupsByBalanceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionPlan.put("preferredMsisdn", new TableInfo.Column("preferredMsisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumptionPlan.put("orderedMsisdns", new TableInfo.Column("orderedMsisdns", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumptionPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumptionPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumptionPlan = new TableInfo("consumptionPlan", _columnsConsumptionPlan, _foreignKeysConsumptionPlan, _indicesConsumptionPlan);
        final TableInfo _existingConsumptionPlan = TableInfo.read(_db, "consumptionPlan");
        if (! _infoConsumptionPlan.equals(_existingConsumptionPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "consumptionPlan(com.orange.omnis.universe.care.database.ConsumptionPlanDbo).\n"
                  + " Expected:\n" + _infoConsumptionPlan + "\n"
                  + " Found:\n" + _existingConsumptionPlan);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fc264244801986bf7b700615a14cede0", "09c5f25570595ff4b6ebe0d724ef4e62");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configuration's factory supplies the actual SQLite helper, which invokes the callback
    // above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only consumptionPlan is observed; there are no shadow or view tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "consumptionPlan");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, and endTransaction in finally rolls it back if the
      // delete fails.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `consumptionPlan`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log, then runs VACUUM to reclaim space only when the
      // connection has no open transaction, since VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters the DAO declares, so Room can check they were supplied.
    _typeConvertersMap.put(ConsumptionPlanDao.class, ConsumptionPlanDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto migrations exist, so both are empty.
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
  public ConsumptionPlanDao consumptionPlanDao() {
    // Fast path without a lock; the second check inside synchronized stops two racing threads from
    // each creating a DAO.
    if (_consumptionPlanDao != null) {
      return _consumptionPlanDao;
    } else {
      synchronized(this) {
        if(_consumptionPlanDao == null) {
          _consumptionPlanDao = new ConsumptionPlanDao_Impl(this);
        }
        return _consumptionPlanDao;
      }
    }
  }
}
