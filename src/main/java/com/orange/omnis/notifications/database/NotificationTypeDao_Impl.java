/*
 * Implements NotificationTypeDao with Room for the notificationType table, whose rows hold an id
 * and an isPelletVisible flag. The constructor builds the insert, delete and delete-all statements
 * once, and every call reuses them. Each write is a suspend call sent through
 * CoroutinesRoom.execute and wrapped in its own transaction. The read returns LiveData from the
 * invalidation tracker, so it runs again whenever anything changes notificationType. The flag is
 * stored as an integer, 1 for true and 0 for false, and read back with the same mapping.
 */
package com.orange.omnis.notifications.database;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Boolean;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationTypeDao_Impl implements NotificationTypeDao {
  // This database runs every statement here and also supplies the transactions and the
  // invalidation tracker the LiveData read depends on.
  private final RoomDatabase __db;

  // Because the insert uses INSERT OR IGNORE, a row that breaks a table constraint is skipped
  // without an error, and the stored row stays as it was rather than being replaced.
  private final EntityInsertionAdapter<NotificationTypeDbo> __insertionAdapterOfNotificationTypeDbo;

  private final EntityDeletionOrUpdateAdapter<NotificationTypeDbo> __deletionAdapterOfNotificationTypeDbo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationTypeDbo = new EntityInsertionAdapter<NotificationTypeDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `notificationType` (`id`,`isPelletVisible`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationTypeDbo entity) {
        statement.bindLong(1, entity.getId());
        // SQLite has no boolean column, so the flag is written as 1 or 0, and isPelletVisible
        // decodes it as nonzero means true.
        final int _tmp = entity.isPelletVisible() ? 1 : 0;
        statement.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfNotificationTypeDbo = new EntityDeletionOrUpdateAdapter<NotificationTypeDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `notificationType` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationTypeDbo entity) {
        // The delete matches on id alone, so the other fields of the passed entity have no effect
        // on which row is removed.
        statement.bindLong(1, entity.getId());
      }
    };
    // This one statement is shared by every deleteAll call, which borrows it with acquire and must
    // give it back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notificationType";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final NotificationTypeDbo[] notificationType,
      final Continuation<? super Unit> $completion) {
    // The true argument is the inTransaction flag of CoroutinesRoom.execute, and the callable
    // below also opens its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationTypeDbo.insert(notificationType);
          // The whole array commits together. If any row throws, endTransaction runs without this
          // mark, and every row of the call is rolled back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final NotificationTypeDbo[] notificationType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per entity, and an id with no stored row simply
          // deletes nothing.
          __deletionAdapterOfNotificationTypeDbo.handleMultiple(notificationType);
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
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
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
  public LiveData<Boolean> isPelletVisible(final int id) {
    final String _sql = "SELECT isPelletVisible FROM notificationType WHERE id = ?";
    // The id is bound once, here, and the same query object is reused every time the LiveData runs
    // the callable again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Naming notificationType makes any write to that table rerun the callable below, and false
    // means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notificationType"}, false, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // For example, a stored 1 gives true and a stored 0 gives false. An id with no row, or a
          // NULL column, gives null rather than false.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only once this callable is finalized, because every rerun
        // of the LiveData needs it until then.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed, since the only columns are an int and a boolean that Room
    // maps on its own.
    return Collections.emptyList();
  }
}
