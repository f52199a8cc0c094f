/*
 * Room data access for the consumptionPlan table: each DAO method runs its SQL through
 * CoroutinesRoom.execute, and the Kotlin caller suspends until it completes. Writes use insertion,
 * deletion and shared statement objects built once in the constructor and run inside a
 * transaction. Reads borrow a pooled query, map each row with readConsumptionPlanDbo, and close
 * the cursor and release the query in finally blocks. bindConsumptionPlanDbo and both INSERT
 * queries share one column order, and the list and map columns are stored as JSON text through
 * CareDatabaseConverters.
 */
package com.orange.omnis.universe.care.database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.orange.omnis.library.invoices.domain.Invoice;
import com.orange.omnis.universe.care.domain.BalanceGroup;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsumptionPlanDao_Impl implements ConsumptionPlanDao {
  private final RoomDatabase __db;

  // Used by insert: INSERT OR REPLACE, so a row with the same id and userId is overwritten.
  private final EntityInsertionAdapter<ConsumptionPlanDbo> __insertionAdapterOfConsumptionPlanDbo;

  // One converter instance serves all reads and writes, turning invoices, balance groups and
  // string lists into JSON text and back.
  private final CareDatabaseConverters __careDatabaseConverters = new CareDatabaseConverters();

  // Used by insertIfNotExists: INSERT OR IGNORE keeps the stored row and drops the new one when
  // the keys clash.
  private final EntityInsertionAdapter<ConsumptionPlanDbo> __insertionAdapterOfConsumptionPlanDbo_1;

  // Deletes rows by key only, whatever the other fields of the passed objects hold.
  private final EntityDeletionOrUpdateAdapter<ConsumptionPlanDbo> __deletionAdapterOfConsumptionPlanDbo;

  // Compiled once and reused across deleteAll calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Every statement object is built here from the database, but each compiles its SQL only when it
  // is first used.
  public ConsumptionPlanDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConsumptionPlanDbo = new EntityInsertionAdapter<ConsumptionPlanDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Seven placeholders, in the order in which bindConsumptionPlanDbo fills indexes 1 to 7.
        return "INSERT OR REPLACE INTO `consumptionPlan` (`id`,`userId`,`label`,`invoices`,`balanceGroupsByBalanceId`,`preferredMsisdn`,`orderedMsisdns`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumptionPlanDbo entity) {
        // Both insertion adapters bind through the same helper, so their column order cannot drift
        // apart.
        bindConsumptionPlanDbo(statement, entity);
      }
    };
    this.__insertionAdapterOfConsumptionPlanDbo_1 = new EntityInsertionAdapter<ConsumptionPlanDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `consumptionPlan` (`id`,`userId`,`label`,`invoices`,`balanceGroupsByBalanceId`,`preferredMsisdn`,`orderedMsisdns`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumptionPlanDbo entity) {
        bindConsumptionPlanDbo(statement, entity);
      }
    };
    // The table's primary key is (id, userId), as created in CareDatabase_Impl.
    this.__deletionAdapterOfConsumptionPlanDbo = new EntityDeletionOrUpdateAdapter<ConsumptionPlanDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `consumptionPlan` WHERE `id` = ? AND `userId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ConsumptionPlanDbo entity) {
        // Indexes 1 and 2 match the two placeholders of the DELETE query: id, then userId.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getUserId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause: every user's plans are removed.
        final String _query = "DELETE FROM consumptionPlan";
        return _query;
      }
    };
  }

  // Fills the seven placeholders of either INSERT statement. Label and preferredMsisdn may be null
  // and become SQL NULL; the three collection columns go through the converters and are bound as
  // text.
  private void bindConsumptionPlanDbo(@NonNull final SupportSQLiteStatement statement,
      @NonNull final ConsumptionPlanDbo entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getUserId());
    // Statement bindString does not accept null, so nullable columns are split into bindNull and
    // bindString.
    if (entity.getLabel() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getLabel());
    }
    final String _tmp = __careDatabaseConverters.fromInvoiceListToJson(entity.getInvoices());
    statement.bindString(4, _tmp);
    // The map of balance id to BalanceGroup sets is stored whole in one text column.
    final String _tmp_1 = __careDatabaseConverters.fromStringBalanceGroupEnumSetMapToJson(entity.getBalanceGroupsByBalanceId());
    statement.bindString(5, _tmp_1);
    if (entity.getPreferredMsisdn() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getPreferredMsisdn());
    }
    final String _tmp_2 = __careDatabaseConverters.fromStringListToJson(entity.getOrderedMsisdns());
    statement.bindString(7, _tmp_2);
  }

  // Seen from Java, the suspend function takes its continuation last and returns Object.
  @Override
  public Object insert(final ConsumptionPlanDbo[] consumptionPlan,
      final Continuation<? super Unit> $completion) {
    // True marks the work as transactional, so Room runs it on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // An explicit transaction makes an array of plans all or nothing: if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConsumptionPlanDbo.insert(consumptionPlan);
          // Must stay last in the try block, because endTransaction commits only when this was
          // called.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure, so the transaction is always closed.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIfNotExists(final ConsumptionPlanDbo[] consumptionPlan,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Example: inserting plans A and B while a row with A's id and userId exists keeps the
          // stored A and adds B.
          __insertionAdapterOfConsumptionPlanDbo_1.insert(consumptionPlan);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ConsumptionPlanDbo[] consumptionPlan,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The DELETE runs once per passed object; keys with no matching row are simply skipped.
          __deletionAdapterOfConsumptionPlanDbo.handleMultiple(consumptionPlan);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement
        // returns to the shared slot even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected row count that executeUpdateDelete returns is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object findConsumptionPlansForUser(final String userId,
      final Continuation<? super List<ConsumptionPlanDbo>> $completion) {
    final String _sql = "SELECT * FROM consumptionPlan WHERE userId = ?";
    // Borrowed from Room's query pool with one argument slot, and released in finally once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1.
    _statement.bindString(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False: a plain read, run without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConsumptionPlanDbo>>() {
      @Override
      @NonNull
      public List<ConsumptionPlanDbo> call() throws Exception {
        // The false argument asks Room not to copy the cursor's rows before they are read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; an unknown user gives an empty list, never null.
          final List<ConsumptionPlanDbo> _result = new ArrayList<ConsumptionPlanDbo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readConsumptionPlanDbo(_cursor));
          }
          return _result;
        } finally {
          // The cursor closes before the pooled query is released, on success and on failure
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findById(final String id, final String userId,
      final Continuation<? super ConsumptionPlanDbo> $completion) {
    final String _sql = "SELECT * FROM consumptionPlan WHERE id = ? AND userId = ?";
    // Two slots, filled in the order of the WHERE clause: id, then userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    _argIndex = 2;
    _statement.bindString(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConsumptionPlanDbo>() {
      @Override
      @Nullable
      public ConsumptionPlanDbo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ConsumptionPlanDbo _result;
          // The key is (id, userId), so at most one row matches; moveToFirst returning false means
          // there is none.
          if (_cursor.moveToFirst()) {
            _result = readConsumptionPlanDbo(_cursor);
          } else {
            // With no match, the suspend call returns null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Maps the cursor's current row. Columns are found by name, so SELECT * works whatever the
  // table's column order, and a missing column makes the lookup throw IllegalArgumentException.
  @NonNull
  private ConsumptionPlanDbo readConsumptionPlanDbo(@NonNull final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
    final int _cursorIndexOfInvoices = CursorUtil.getColumnIndexOrThrow(_cursor, "invoices");
    final int _cursorIndexOfBalanceGroupsByBalanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "balanceGroupsByBalanceId");
    final int _cursorIndexOfPreferredMsisdn = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredMsisdn");
    final int _cursorIndexOfOrderedMsisdns = CursorUtil.getColumnIndexOrThrow(_cursor, "orderedMsisdns");
    // The key columns are read without a null check; writes always bind them with bindString.
    final String _tmpId = _cursor.getString(_cursorIndexOfId);
    final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
    final String _tmpLabel;
    // Nullable columns are checked with isNull before reading, mirroring bindNull on write.
    if (_cursor.isNull(_cursorIndexOfLabel)) {
      _tmpLabel = null;
    } else {
      _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
    }
    // JSON text is turned back into objects, the reverse of the conversions in
    // bindConsumptionPlanDbo.
    final List<Invoice> _tmpInvoices = __careDatabaseConverters.fromJsonToInvoiceList(_cursor.getString(_cursorIndexOfInvoices));
    final Map<String, EnumSet<BalanceGroup>> _tmpBalanceGroupsByBalanceId = __careDatabaseConverters.fromJsonToStringBalanceGroupEnumSetMap(_cursor.getString(_cursorIndexOfBalanceGroupsByBalanceId));
    final String _tmpPreferredMsisdn;
    if (_cursor.isNull(_cursorIndexOfPreferredMsisdn)) {
      _tmpPreferredMsisdn = null;
    } else {
      _tmpPreferredMsisdn = _cursor.getString(_cursorIndexOfPreferredMsisdn);
    }
    final List<String> _tmpOrderedMsisdns = __careDatabaseConverters.fromJsonToStringList(_cursor.getString(_cursorIndexOfOrderedMsisdns));
    // Arguments follow the table's column order, the same order the INSERT queries use.
    return new ConsumptionPlanDbo(_tmpId, _tmpUserId, _tmpLabel, _tmpInvoices, _tmpBalanceGroupsByBalanceId, _tmpPreferredMsisdn, _tmpOrderedMsisdns);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter has to be supplied from outside, because CareDatabaseConverters is created
    // directly in this class.
    return Collections.emptyList();
  }
}
