/*
 * Room implementation of NotificationDao over the notification table. The constructor builds its
 * statements once: an aborting insert, an ignoring insert, a delete by id and two shared bulk
 * deletes. Each suspend method runs its statement through CoroutinesRoom.execute inside its own
 * transaction, so a batch is kept whole or not at all. bindNotification fills the nine insert
 * parameters in column order, converting type and date with NotificationDatabaseConverters.
 * findByTypeAndUser reverses that mapping row by row, inside a LiveData that the invalidation
 * tracker re-runs after writes to the table.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.orange.omnis.notifications.NotificationType;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // All statements, transactions and LiveData queries go through this database.
  private final RoomDatabase __db;

  // Used by insert; a conflict aborts the statement.
  private final EntityInsertionAdapter<NotificationDbo> __insertionAdapterOfNotificationDbo;

  // One converter instance serves both binding and reading, so type and date are written and read
  // with the same mapping.
  private final NotificationDatabaseConverters __notificationDatabaseConverters = new NotificationDatabaseConverters();

  // Used by insertIfNotExists; conflicting rows are skipped.
  private final EntityInsertionAdapter<NotificationDbo> __insertionAdapterOfNotificationDbo_1;

  // Used by delete, which matches rows by id.
  private final EntityDeletionOrUpdateAdapter<NotificationDbo> __deletionAdapterOfNotificationDbo;

  // Compiled once, then acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTypeAndUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions follow the column list: type 1, title 2, message 3, imageUrl 4,
    // deepLinkUrl 5, date 6, isUnread 7, id 8, userId 9. bindNotification binds in exactly this
    // order.
    this.__insertionAdapterOfNotificationDbo = new EntityInsertionAdapter<NotificationDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `notification` (`type`,`title`,`message`,`imageUrl`,`deepLinkUrl`,`date`,`isUnread`,`id`,`userId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationDbo entity) {
        // Both inserts share bindNotification, since they differ only in their conflict clause.
        bindNotification(statement, entity);
      }
    };
    this.__insertionAdapterOfNotificationDbo_1 = new EntityInsertionAdapter<NotificationDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row whose id already exists, or whose type and non-null userId are already taken, is
        // dropped without an error. As in the other insert, an id of 0 still gets a new id.
        return "INSERT OR IGNORE INTO `notification` (`type`,`title`,`message`,`imageUrl`,`deepLinkUrl`,`date`,`isUnread`,`id`,`userId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationDbo entity) {
        bindNotification(statement, entity);
      }
    };
    this.__deletionAdapterOfNotificationDbo = new EntityDeletionOrUpdateAdapter<NotificationDbo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `notification` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationDbo entity) {
        // Only the id is bound, so the other fields of the passed object do not matter; an id that
        // is not in the table deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByTypeAndUser = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // IS is used rather than =, so that a null userId matches rows without a user; userId =
        // NULL would match no row at all.
        final String _query = "DELETE FROM notification WHERE `type` = ? AND `userId` IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notification";
        return _query;
      }
    };
  }

  // Shared by both insert adapters; each position here must match the column order in their SQL.
  private void bindNotification(final SupportSQLiteStatement statement,
      final NotificationDbo entity) {
    // The type is stored as the converter's text, which is the same text the queries below bind
    // for comparison.
    final String _tmp = __notificationDatabaseConverters.fromNotificationTypeToJson(entity.getType());
    statement.bindString(1, _tmp);
    // Nullable text fields are bound as SQL NULL when absent; the same pattern follows for
    // message, imageUrl, deepLinkUrl and userId.
    if (entity.getTitle() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getTitle());
    }
    if (entity.getMessage() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getMessage());
    }
    if (entity.getImageUrl() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getImageUrl());
    }
    if (entity.getDeepLinkUrl() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getDeepLinkUrl());
    }
    // The date goes through the converter as a Long; a null date, or a null from the converter, is
    // stored as NULL.
    final Long _tmp_1 = __notificationDatabaseConverters.fromDateToTimestamp(entity.getDate());
    if (_tmp_1 == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, _tmp_1);
    }
    // SQLite has no boolean type: true is stored as 1 and false as 0, and the read below treats
    // any non-zero value as true.
    final int _tmp_2 = entity.isUnread() ? 1 : 0;
    statement.bindLong(7, _tmp_2);
    // The id is bound as a plain number. For example, id 0 turns into NULL in the SQL and gets the
    // next id, while id 7 is written as 7.
    statement.bindLong(8, entity.getId());
    if (entity.getUserId() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getUserId());
    }
  }

  @Override
  public Object insert(final NotificationDbo[] notification,
      final Continuation<? super List<Long>> $completion) {
    // true makes CoroutinesRoom run the Callable on the database's transaction dispatcher, unless
    // the caller is already inside a transaction; the call suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached. An exception skips
        // that call, and endTransaction in finally then rolls back.
        __db.beginTransaction();
        try {
          // Returns the new row ids in array order; for example, two new notifications may give
          // [12, 13]. Because of OR ABORT, one conflicting row throws, and the rollback drops the
          // whole batch.
          final List<Long> _result = __insertionAdapterOfNotificationDbo.insertAndReturnIdsList(notification);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIfNotExists(final NotificationDbo[] notification,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // No ids are returned, so the caller cannot tell which rows were skipped.
          __insertionAdapterOfNotificationDbo_1.insert(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final NotificationDbo[] notification,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the delete once per entity inside the one transaction; the number of deleted rows
          // is not returned.
          __deletionAdapterOfNotificationDbo.handleMultiple(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByTypeAndUser(final NotificationType type, final String userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is taken before binding and given back in the outer finally, even
        // when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTypeAndUser.acquire();
        int _argIndex = 1;
        // Bound with the same converter text that is used when inserting, so the type comparison
        // matches stored rows.
        final String _tmp = __notificationDatabaseConverters.fromNotificationTypeToJson(type);
        _stmt.bindString(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        try {
          __db.beginTransaction();
          try {
            // For example, type PUSH_NOTIFICATION with a null userId removes every push
            // notification stored without a user.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByTypeAndUser.release(_stmt);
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
        // Removes every row whatever its type or user; rows of notificationType stay.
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

  // The SQL is prepared and both parameters are bound once, when the LiveData is created; every
  // later re-run reuses this bound statement.
  @Override
  public LiveData<List<NotificationDbo>> findByTypeAndUser(final NotificationType type,
      final String userId) {
    // Newest first; rows with a NULL date come last, because SQLite orders NULL below every other
    // value.
    final String _sql = "SELECT * FROM notification WHERE `type` = ? AND `userId` IS ? ORDER BY `date` DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = __notificationDatabaseConverters.fromNotificationTypeToJson(type);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The tracker re-runs the Callable whenever the notification table changes while the LiveData
    // is active. false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notification"}, false, new Callable<List<NotificationDbo>>() {
      @Override
      @Nullable
      public List<NotificationDbo> call() throws Exception {
        // The bound query runs afresh on each call of this Callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfDeepLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deepLinkUrl");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnread");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Sized from the cursor's row count.
          final List<NotificationDbo> _result = new ArrayList<NotificationDbo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationDbo _item;
            final NotificationType _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            final NotificationType _tmp_2 = __notificationDatabaseConverters.fromJsonToNotificationType(_tmp_1);
            // If the converter gives null for the stored text, the whole read fails rather than
            // yielding a row without a type.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.orange.omnis.notifications.NotificationType', but it was NULL.");
            } else {
              _tmpType = _tmp_2;
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpDeepLinkUrl;
            if (_cursor.isNull(_cursorIndexOfDeepLinkUrl)) {
              _tmpDeepLinkUrl = null;
            } else {
              _tmpDeepLinkUrl = _cursor.getString(_cursorIndexOfDeepLinkUrl);
            }
            final Date _tmpDate;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfDate);
            }
            // The date may stay null: a NULL column becomes a null Long, which is passed to the
            // converter as it is.
            _tmpDate = __notificationDatabaseConverters.fromTimestampToDate(_tmp_3);
            final boolean _tmpIsUnread;
            final int _tmp_4;
            // isUnread and id are NOT NULL columns, so they are read without a null check.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsUnread);
            _tmpIsUnread = _tmp_4 != 0;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            // The arguments follow the same order as the insert column list.
            _item = new NotificationDbo(_tmpType,_tmpTitle,_tmpMessage,_tmpImageUrl,_tmpDeepLinkUrl,_tmpDate,_tmpIsUnread,_tmpId,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a throw above does not leave the cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when the Callable is garbage-collected, since the
        // LiveData may re-run it at any time until then.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: the converters are created inside this class, so the caller supplies none.
    return Collections.emptyList();
  }
}
