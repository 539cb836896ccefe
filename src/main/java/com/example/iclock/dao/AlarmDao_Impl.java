/*
 * Maps Alarm objects to and from rows of the alarm table through a Room database, as the AlarmDao
 * interface requires. Writes go through three entity adapters and two reusable delete statements,
 * all built once in the constructor against the shared RoomDatabase. Each write then runs inside a
 * transaction that commits only when no exception escapes. Reads take pooled query objects, look
 * up every column position by name, and rebuild each Alarm field by field, turning stored 0/1
 * integers back into booleans and SQL NULL into null strings. The insert binding, the update
 * binding and all three read mappings use the same nineteen columns, so they must be changed
 * together.
 */
package com.example.iclock.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.iclock.model.Alarm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmDao_Impl implements AlarmDao {
    // Database that every adapter and shared statement below is tied to; it also opens and closes
    // the transactions used by each write method.
    private final RoomDatabase __db;

    // Supplies and binds the INSERT OR REPLACE statement used by insert(); the statement text
    // comes from its createQuery().
    private final androidx.room.EntityInsertionAdapter<Alarm> __insertionAdapterOfAlarm;

    // Supplies and binds the delete-by-id statement used by delete(Alarm); only the id of the
    // given Alarm is read.
    private final androidx.room.EntityDeletionOrUpdateAdapter<Alarm> __deletionAdapterOfAlarm;

    // Supplies and binds the full-row UPDATE used by update(); it binds all nineteen columns plus
    // the id again for the WHERE clause.
    private final androidx.room.EntityDeletionOrUpdateAdapter<Alarm> __updateAdapterOfAlarm;

    // Shared statement behind deleteItemAlarm, so a row can be removed by id without building an
    // Alarm first.
    private final SharedSQLiteStatement __preparedStmtOfDeleteItemAlarm;

    // Shared statement behind deleteItemAlarmbyMinus; it matches on timeInMinutes instead of the
    // key.
    private final SharedSQLiteStatement __preparedStmtOfDeleteItemAlarmbyMinus;

    // Builds all five writers against the same database up front, so each DAO method only binds
    // values and runs one of them.
    public AlarmDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAlarm = new androidx.room.EntityInsertionAdapter<Alarm>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so that row goes in without a key of
                // its own and the column's key rules decide it. A nonzero id is kept: id 5 becomes
                // 5, and OR REPLACE overwrites any existing row that already has key 5 instead of
                // failing.
                return "INSERT OR REPLACE INTO `alarm` (`id`,`checkRamdom`,`days`,`imageUri`,`isEnabled`,`label`,`powerAlarm`,`randomBefore`,`repeatOne`,`soundTitle`,`soundUri`,`timeInMinutes`,`timeRamdom`,`timeSnooze`,`var1`,`var2`,`var3`,`vibrate`,`checkSnooze`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Alarm value) {
                // Placeholder 1 is the id; the nullif in the SQL decides whether it is used as
                // given or dropped.
                stmt.bindLong(1, value.getId());
                final int _tmp;
                // Booleans are stored as 1 for true and 0 for false; the read methods below treat
                // any nonzero value as true.
                _tmp = value.checkRamdom ? 1 : 0;
                stmt.bindLong(2, _tmp);
                stmt.bindLong(3, value.days);
                // Each nullable string column checks for null first and binds SQL NULL in that
                // case, so an absent imageUri is stored as NULL rather than as text.
                if (value.imageUri == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imageUri);
                }
                final int _tmp_1;
                _tmp_1 = value.isEnabled ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                if (value.label == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.label);
                }
                final int _tmp_2;
                _tmp_2 = value.powerAlarm ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.randomBefore ? 1 : 0;
                stmt.bindLong(8, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.repeatOne ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                if (value.soundTitle == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.soundTitle);
                }
                if (value.soundUri == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.soundUri);
                }
                // Int fields are bound with bindLong; widening an int to a long loses nothing.
                stmt.bindLong(12, value.timeInMinutes);
                stmt.bindLong(13, value.timeRamdom);
                stmt.bindLong(14, value.timeSnooze);
                if (value.var1 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.var1);
                }
                if (value.var2 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.var2);
                }
                if (value.var3 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.var3);
                }
                final int _tmp_5;
                _tmp_5 = value.vibrate ? 1 : 0;
                stmt.bindLong(18, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.checkSnooze ? 1 : 0;
                // Placeholder 19 is the last one; the bind indexes must follow the column order
                // written in the INSERT text, or values land in the wrong columns.
                stmt.bindLong(19, _tmp_6);
            }
        };
        this.__deletionAdapterOfAlarm = new androidx.room.EntityDeletionOrUpdateAdapter<Alarm>(__db) {
            @Override
            public String createQuery() {
                // Matches on the primary key only, so an Alarm whose other fields differ from the
                // stored row still deletes that row.
                return "DELETE FROM `alarm` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Alarm value) {
                // The id is the single argument; an id that matches no row deletes nothing and
                // raises no error.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfAlarm = new androidx.room.EntityDeletionOrUpdateAdapter<Alarm>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail this statement with an error, which
                // the transaction in update() then rolls back. The twentieth placeholder is the
                // WHERE id, so the id is both rewritten and used to find the row.
                return "UPDATE OR ABORT `alarm` SET `id` = ?,`checkRamdom` = ?,`days` = ?,`imageUri` = ?,`isEnabled` = ?,`label` = ?,`powerAlarm` = ?,`randomBefore` = ?,`repeatOne` = ?,`soundTitle` = ?,`soundUri` = ?,`timeInMinutes` = ?,`timeRamdom` = ?,`timeSnooze` = ?,`var1` = ?,`var2` = ?,`var3` = ?,`vibrate` = ?,`checkSnooze` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Alarm value) {
                // Placeholders 1 to 19 repeat the insertion binding in the same order, so a change
                // to one bind method has to be mirrored in the other.
                stmt.bindLong(1, value.getId());
                final int _tmp;
                _tmp = value.checkRamdom ? 1 : 0;
                stmt.bindLong(2, _tmp);
                stmt.bindLong(3, value.days);
                if (value.imageUri == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.imageUri);
                }
                final int _tmp_1;
                _tmp_1 = value.isEnabled ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                if (value.label == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.label);
                }
                final int _tmp_2;
                _tmp_2 = value.powerAlarm ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.randomBefore ? 1 : 0;
                stmt.bindLong(8, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.repeatOne ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                if (value.soundTitle == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.soundTitle);
                }
                if (value.soundUri == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.soundUri);
                }
                stmt.bindLong(12, value.timeInMinutes);
                stmt.bindLong(13, value.timeRamdom);
                stmt.bindLong(14, value.timeSnooze);
                if (value.var1 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.var1);
                }
                if (value.var2 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.var2);
                }
                if (value.var3 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.var3);
                }
                final int _tmp_5;
                _tmp_5 = value.vibrate ? 1 : 0;
                stmt.bindLong(18, _tmp_5);
                final int _tmp_6;
                _tmp_6 = value.checkSnooze ? 1 : 0;
                stmt.bindLong(19, _tmp_6);
                // Binds the id a second time for the WHERE clause; if no stored row has this id,
                // the update changes nothing and does not fail.
                stmt.bindLong(20, value.getId());
            }
        };
        this.__preparedStmtOfDeleteItemAlarm = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same effect as the deletion adapter, but the caller supplies only the id value.
                final String _query = "DELETE FROM alarm WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteItemAlarmbyMinus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row whose timeInMinutes equals the bound value, which can be
                // several rows at once.
                final String _query = "DELETE FROM alarm WHERE timeInMinutes = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Alarm... Alarms) {
        // Room's guard that throws if this blocking call is made while a suspending transaction is
        // active.
        __db.assertNotSuspendingTransaction();
        // The transaction makes the whole varargs batch all-or-nothing: if any row fails,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row already
        // written in this call.
        __db.beginTransaction();
        try {
            // Runs the prepared statement once per Alarm in array order; an empty array writes
            // nothing and still commits. The method returns nothing, so a key assigned for an id
            // of 0 is not reported back to the caller.
            __insertionAdapterOfAlarm.insert(Alarms);
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both the normal and the exception path; the work is committed only if
            // setTransactionSuccessful ran before it.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final Alarm Alarm) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() binds the Alarm's id and runs the DELETE inside the open transaction.
            __deletionAdapterOfAlarm.handle(Alarm);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Alarm... Alarms) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per Alarm. The count of changed rows it returns
            // is discarded, so callers cannot tell whether any row matched.
            __updateAdapterOfAlarm.handleMultiple(Alarms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItemAlarm(final long userId) {
        __db.assertNotSuspendingTransaction();
        // acquire() hands out the shared compiled statement. The release() in the finally block
        // gives it back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemAlarm.acquire();
        int _argIndex = 1;
        // The value is bound before the transaction opens and is compared with the id column.
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
            // The number of rows removed is returned by executeUpdateDelete but dropped here;
            // deleting an id that is not stored is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, so the statement is returned whether the delete
            // committed or rolled back.
            __preparedStmtOfDeleteItemAlarm.release(_stmt);
        }
    }

    @Override
    public void deleteItemAlarmbyMinus(final int timeInMinutes) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemAlarmbyMinus.acquire();
        int _argIndex = 1;
        // The int is widened to a long for binding; for example, 450 removes every row whose
        // timeInMinutes is exactly 450 and leaves 449 or 451 alone.
        _stmt.bindLong(_argIndex, timeInMinutes);
        __db.beginTransaction();
        try {
            // All matching rows are removed in one statement inside this transaction, so a failure
            // leaves none of them deleted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteItemAlarmbyMinus.release(_stmt);
        }
    }

    @Override
    public List<Alarm> getAllAlarms() {
        // SQLite does the sorting, so the list runs from the smallest stored timeInMinutes up;
        // rows with equal values come back in no order this query fixes.
        final String _sql = "SELECT * FROM  alarm ORDER BY timeInMinutes ASC";
        // Takes a pooled query object with zero argument slots; releasing it in the finally block
        // lets the pool hand it out again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor as returned rather than a copied one, and null means the query
        // has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are found once by name before the loop. getColumnIndexOrThrow
            // throws if a column is absent, so a table without, for example, checkSnooze fails
            // here instead of yielding half-filled alarms.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCheckRamdom = CursorUtil.getColumnIndexOrThrow(_cursor, "checkRamdom");
            final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfPowerAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "powerAlarm");
            final int _cursorIndexOfRandomBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "randomBefore");
            final int _cursorIndexOfRepeatOne = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatOne");
            final int _cursorIndexOfSoundTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "soundTitle");
            final int _cursorIndexOfSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUri");
            final int _cursorIndexOfTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMinutes");
            final int _cursorIndexOfTimeRamdom = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRamdom");
            final int _cursorIndexOfTimeSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSnooze");
            final int _cursorIndexOfVar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "var1");
            final int _cursorIndexOfVar2 = CursorUtil.getColumnIndexOrThrow(_cursor, "var2");
            final int _cursorIndexOfVar3 = CursorUtil.getColumnIndexOrThrow(_cursor, "var3");
            final int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
            final int _cursorIndexOfCheckSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "checkSnooze");
            // Sized from the row count so the list does not grow while it fills; an empty table
            // gives an empty list, never null.
            final List<Alarm> _result = new ArrayList<Alarm>(_cursor.getCount());
            // Walks every row once from before the first; each pass builds one Alarm from the
            // current row.
            while(_cursor.moveToNext()) {
                final Alarm _item;
                final boolean _tmpCheckRamdom;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCheckRamdom);
                // Any nonzero stored value reads as true: 1 and 2 both give true, and only 0 gives
                // false.
                _tmpCheckRamdom = _tmp != 0;
                final int _tmpDays;
                _tmpDays = _cursor.getInt(_cursorIndexOfDays);
                final String _tmpImageUri;
                // isNull is checked before getString, so a SQL NULL always becomes a Java null in
                // the rebuilt Alarm.
                if (_cursor.isNull(_cursorIndexOfImageUri)) {
                    _tmpImageUri = null;
                } else {
                    _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpIsEnabled = _tmp_1 != 0;
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final boolean _tmpPowerAlarm;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPowerAlarm);
                _tmpPowerAlarm = _tmp_2 != 0;
                final boolean _tmpRandomBefore;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfRandomBefore);
                _tmpRandomBefore = _tmp_3 != 0;
                final boolean _tmpRepeatOne;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfRepeatOne);
                _tmpRepeatOne = _tmp_4 != 0;
                final String _tmpSoundTitle;
                if (_cursor.isNull(_cursorIndexOfSoundTitle)) {
                    _tmpSoundTitle = null;
                } else {
                    _tmpSoundTitle = _cursor.getString(_cursorIndexOfSoundTitle);
                }
                final String _tmpSoundUri;
                if (_cursor.isNull(_cursorIndexOfSoundUri)) {
                    _tmpSoundUri = null;
                } else {
                    _tmpSoundUri = _cursor.getString(_cursorIndexOfSoundUri);
                }
                final int _tmpTimeInMinutes;
                // Int columns are read directly; a stored NULL in one of them would come back as
                // whatever getInt yields for NULL, since no isNull check is made.
                _tmpTimeInMinutes = _cursor.getInt(_cursorIndexOfTimeInMinutes);
                final int _tmpTimeRamdom;
                _tmpTimeRamdom = _cursor.getInt(_cursorIndexOfTimeRamdom);
                final int _tmpTimeSnooze;
                _tmpTimeSnooze = _cursor.getInt(_cursorIndexOfTimeSnooze);
                final String _tmpVar1;
                if (_cursor.isNull(_cursorIndexOfVar1)) {
                    _tmpVar1 = null;
                } else {
                    _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
                }
                final String _tmpVar2;
                if (_cursor.isNull(_cursorIndexOfVar2)) {
                    _tmpVar2 = null;
                } else {
                    _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
                }
                final String _tmpVar3;
                if (_cursor.isNull(_cursorIndexOfVar3)) {
                    _tmpVar3 = null;
                } else {
                    _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
                }
                final boolean _tmpVibrate;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfVibrate);
                _tmpVibrate = _tmp_5 != 0;
                final boolean _tmpCheckSnooze;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCheckSnooze);
                _tmpCheckSnooze = _tmp_6 != 0;
                // Arguments follow the Alarm constructor's parameter order, which differs from the
                // column order in the SQL. Swapping two values of the same type here, such as
                // timeSnooze and timeRamdom, would still compile but fill the wrong fields.
                _item = new Alarm(_tmpTimeInMinutes,_tmpDays,_tmpIsEnabled,_tmpVibrate,_tmpSoundTitle,_tmpSoundUri,_tmpImageUri,_tmpTimeSnooze,_tmpLabel,_tmpRepeatOne,_tmpCheckRamdom,_tmpTimeRamdom,_tmpRandomBefore,_tmpPowerAlarm,_tmpVar1,_tmpVar2,_tmpVar3,_tmpCheckSnooze);
                final int _tmpId;
                // The id is not a constructor argument, so it is read separately as an int and set
                // after construction.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            // The list holds one Alarm per row, ordered as the query returned them.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if a column lookup or a row
            // conversion throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Alarm getItemAlarm(final int ids) {
        // Selects by primary key, so at most the first matching row is mapped below.
        final String _sql = "SELECT * FROM alarm WHERE id = ? ";
        // Pooled query with one argument slot, filled on the next lines.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id is widened to a long for the single placeholder.
        _statement.bindLong(_argIndex, ids);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same name-based column lookup as in getAllAlarms, so a missing column throws before
            // any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCheckRamdom = CursorUtil.getColumnIndexOrThrow(_cursor, "checkRamdom");
            final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfPowerAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "powerAlarm");
            final int _cursorIndexOfRandomBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "randomBefore");
            final int _cursorIndexOfRepeatOne = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatOne");
            final int _cursorIndexOfSoundTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "soundTitle");
            final int _cursorIndexOfSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUri");
            final int _cursorIndexOfTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMinutes");
            final int _cursorIndexOfTimeRamdom = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRamdom");
            final int _cursorIndexOfTimeSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSnooze");
            final int _cursorIndexOfVar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "var1");
            final int _cursorIndexOfVar2 = CursorUtil.getColumnIndexOrThrow(_cursor, "var2");
            final int _cursorIndexOfVar3 = CursorUtil.getColumnIndexOrThrow(_cursor, "var3");
            final int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
            final int _cursorIndexOfCheckSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "checkSnooze");
            final Alarm _result;
            // moveToFirst is false when no row matches, which leads to the null result below;
            // otherwise only the current first row is converted.
            if(_cursor.moveToFirst()) {
                final boolean _tmpCheckRamdom;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCheckRamdom);
                // As in the list query, any nonzero stored value maps to true.
                _tmpCheckRamdom = _tmp != 0;
                final int _tmpDays;
                _tmpDays = _cursor.getInt(_cursorIndexOfDays);
                final String _tmpImageUri;
                if (_cursor.isNull(_cursorIndexOfImageUri)) {
                    _tmpImageUri = null;
                } else {
                    _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpIsEnabled = _tmp_1 != 0;
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final boolean _tmpPowerAlarm;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPowerAlarm);
                _tmpPowerAlarm = _tmp_2 != 0;
                final boolean _tmpRandomBefore;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfRandomBefore);
                _tmpRandomBefore = _tmp_3 != 0;
                final boolean _tmpRepeatOne;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfRepeatOne);
                _tmpRepeatOne = _tmp_4 != 0;
                final String _tmpSoundTitle;
                if (_cursor.isNull(_cursorIndexOfSoundTitle)) {
                    _tmpSoundTitle = null;
                } else {
                    _tmpSoundTitle = _cursor.getString(_cursorIndexOfSoundTitle);
                }
                final String _tmpSoundUri;
                if (_cursor.isNull(_cursorIndexOfSoundUri)) {
                    _tmpSoundUri = null;
                } else {
                    _tmpSoundUri = _cursor.getString(_cursorIndexOfSoundUri);
                }
                final int _tmpTimeInMinutes;
                _tmpTimeInMinutes = _cursor.getInt(_cursorIndexOfTimeInMinutes);
                final int _tmpTimeRamdom;
                _tmpTimeRamdom = _cursor.getInt(_cursorIndexOfTimeRamdom);
                final int _tmpTimeSnooze;
                _tmpTimeSnooze = _cursor.getInt(_cursorIndexOfTimeSnooze);
                final String _tmpVar1;
                if (_cursor.isNull(_cursorIndexOfVar1)) {
                    _tmpVar1 = null;
                } else {
                    _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
                }
                final String _tmpVar2;
                if (_cursor.isNull(_cursorIndexOfVar2)) {
                    _tmpVar2 = null;
                } else {
                    _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
                }
                final String _tmpVar3;
                if (_cursor.isNull(_cursorIndexOfVar3)) {
                    _tmpVar3 = null;
                } else {
                    _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
                }
                final boolean _tmpVibrate;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfVibrate);
                _tmpVibrate = _tmp_5 != 0;
                final boolean _tmpCheckSnooze;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCheckSnooze);
                _tmpCheckSnooze = _tmp_6 != 0;
                // Same constructor argument order as in getAllAlarms; the two mappings must be
                // kept identical.
                _result = new Alarm(_tmpTimeInMinutes,_tmpDays,_tmpIsEnabled,_tmpVibrate,_tmpSoundTitle,_tmpSoundUri,_tmpImageUri,_tmpTimeSnooze,_tmpLabel,_tmpRepeatOne,_tmpCheckRamdom,_tmpTimeRamdom,_tmpRandomBefore,_tmpPowerAlarm,_tmpVar1,_tmpVar2,_tmpVar3,_tmpCheckSnooze);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The id is set after construction because the constructor takes no id.
                _result.setId(_tmpId);
            } else {
                // An id that is not stored yields null, so callers must check before using the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Cleanup runs whether a row was found, none was found, or the mapping threw.
            _statement.release();
        }
    }

    @Override
    public Alarm getItemAlarmbyMinus(final int timeInMinutes) {
        // There is no ORDER BY, so when several alarms share the same timeInMinutes, the row
        // returned is whichever one SQLite yields first.
        final String _sql = "SELECT * FROM alarm WHERE timeInMinutes = ? ";
        // Pooled query with one argument slot for the minute value.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int is widened to a long; for example, 450 matches only rows storing exactly 450.
        _statement.bindLong(_argIndex, timeInMinutes);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name, so the mapping does not depend on the column
            // order that SELECT * happens to return.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCheckRamdom = CursorUtil.getColumnIndexOrThrow(_cursor, "checkRamdom");
            final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
            final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
            final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfPowerAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "powerAlarm");
            final int _cursorIndexOfRandomBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "randomBefore");
            final int _cursorIndexOfRepeatOne = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatOne");
            final int _cursorIndexOfSoundTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "soundTitle");
            final int _cursorIndexOfSoundUri = CursorUtil.getColumnIndexOrThrow(_cursor, "soundUri");
            final int _cursorIndexOfTimeInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMinutes");
            final int _cursorIndexOfTimeRamdom = CursorUtil.getColumnIndexOrThrow(_cursor, "timeRamdom");
            final int _cursorIndexOfTimeSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSnooze");
            final int _cursorIndexOfVar1 = CursorUtil.getColumnIndexOrThrow(_cursor, "var1");
            final int _cursorIndexOfVar2 = CursorUtil.getColumnIndexOrThrow(_cursor, "var2");
            final int _cursorIndexOfVar3 = CursorUtil.getColumnIndexOrThrow(_cursor, "var3");
            final int _cursorIndexOfVibrate = CursorUtil.getColumnIndexOrThrow(_cursor, "vibrate");
            final int _cursorIndexOfCheckSnooze = CursorUtil.getColumnIndexOrThrow(_cursor, "checkSnooze");
            final Alarm _result;
            // Only the first matching row is converted, even if others share the same minute
            // value; with no match the result is null.
            if(_cursor.moveToFirst()) {
                final boolean _tmpCheckRamdom;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfCheckRamdom);
                // Any nonzero stored value reads as true, matching the 1/0 written by the insert
                // and update binders.
                _tmpCheckRamdom = _tmp != 0;
                final int _tmpDays;
                _tmpDays = _cursor.getInt(_cursorIndexOfDays);
                final String _tmpImageUri;
                if (_cursor.isNull(_cursorIndexOfImageUri)) {
                    _tmpImageUri = null;
                } else {
                    _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
                }
                final boolean _tmpIsEnabled;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabled);
                _tmpIsEnabled = _tmp_1 != 0;
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final boolean _tmpPowerAlarm;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfPowerAlarm);
                _tmpPowerAlarm = _tmp_2 != 0;
                final boolean _tmpRandomBefore;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfRandomBefore);
                _tmpRandomBefore = _tmp_3 != 0;
                final boolean _tmpRepeatOne;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfRepeatOne);
                _tmpRepeatOne = _tmp_4 != 0;
                final String _tmpSoundTitle;
                if (_cursor.isNull(_cursorIndexOfSoundTitle)) {
                    _tmpSoundTitle = null;
                } else {
                    _tmpSoundTitle = _cursor.getString(_cursorIndexOfSoundTitle);
                }
                final String _tmpSoundUri;
                if (_cursor.isNull(_cursorIndexOfSoundUri)) {
                    _tmpSoundUri = null;
                } else {
                    _tmpSoundUri = _cursor.getString(_cursorIndexOfSoundUri);
                }
                final int _tmpTimeInMinutes;
                _tmpTimeInMinutes = _cursor.getInt(_cursorIndexOfTimeInMinutes);
                final int _tmpTimeRamdom;
                _tmpTimeRamdom = _cursor.getInt(_cursorIndexOfTimeRamdom);
                final int _tmpTimeSnooze;
                _tmpTimeSnooze = _cursor.getInt(_cursorIndexOfTimeSnooze);
                final String _tmpVar1;
                if (_cursor.isNull(_cursorIndexOfVar1)) {
                    _tmpVar1 = null;
                } else {
                    _tmpVar1 = _cursor.getString(_cursorIndexOfVar1);
                }
                final String _tmpVar2;
                if (_cursor.isNull(_cursorIndexOfVar2)) {
                    _tmpVar2 = null;
                } else {
                    _tmpVar2 = _cursor.getString(_cursorIndexOfVar2);
                }
                final String _tmpVar3;
                if (_cursor.isNull(_cursorIndexOfVar3)) {
                    _tmpVar3 = null;
                } else {
                    _tmpVar3 = _cursor.getString(_cursorIndexOfVar3);
                }
                final boolean _tmpVibrate;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfVibrate);
                _tmpVibrate = _tmp_5 != 0;
                final boolean _tmpCheckSnooze;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCheckSnooze);
                _tmpCheckSnooze = _tmp_6 != 0;
                // Same constructor argument order as the other two read methods.
                _result = new Alarm(_tmpTimeInMinutes,_tmpDays,_tmpIsEnabled,_tmpVibrate,_tmpSoundTitle,_tmpSoundUri,_tmpImageUri,_tmpTimeSnooze,_tmpLabel,_tmpRepeatOne,_tmpCheckRamdom,_tmpTimeRamdom,_tmpRandomBefore,_tmpPowerAlarm,_tmpVar1,_tmpVar2,_tmpVar3,_tmpCheckSnooze);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The key read here lets the caller pass this Alarm to update() or delete(), which
                // both match on the id.
                _result.setId(_tmpId);
            } else {
                // No row with this timeInMinutes gives null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is returned to its pool after the cursor closes, on every path.
            _statement.release();
        }
    }

    // Reports that no type converters are needed, since every column maps to an int, a boolean
    // stored as an integer, or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
