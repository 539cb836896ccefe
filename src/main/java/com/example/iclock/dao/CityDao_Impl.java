/*
 * Implements CityDao on top of the RoomDatabase passed to the constructor: inserts and check-flag
 * updates each run in their own transaction, while both reads share one private helper that turns
 * cursor rows into MyTimeZone objects. The insertion adapter and the shared update statement are
 * built once in the constructor and reused for every call. Every entry point first asserts it is
 * not inside a suspending transaction, and the boolean oncCheck is stored as the integer 1 or 0.
 */
package com.example.iclock.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.iclock.model.MyTimeZone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
    private final RoomDatabase __db;

    // Binds one MyTimeZone per call to the INSERT OR REPLACE statement defined below.
    private final androidx.room.EntityInsertionAdapter<MyTimeZone> __insertionAdapterOfMyTimeZone;

    // A reusable UPDATE statement: acquire hands it out and release returns it, so each use must
    // be paired with a release.
    private final SharedSQLiteStatement __preparedStmtOfUpdateCityCheck;

    public CityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyTimeZone = new androidx.room.EntityInsertionAdapter<MyTimeZone>(__db) {
            @Override
            public String createQuery() {
                // The seed list gives every city its own id, so a second insert of the same id
                // replaces that row instead of adding a duplicate.
                return "INSERT OR REPLACE INTO `city` (`id`,`oncCheck`,`time`,`title`,`zoneName`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyTimeZone value) {
                // Placeholder positions follow the column list of the query (1 id, 2 oncCheck, 3
                // time, 4 title, 5 zoneName); reordering either side would write values into the
                // wrong columns.
                stmt.bindLong(1, value.id);
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0; the reader
                // turns any non-zero value back into true.
                _tmp = value.oncCheck ? 1 : 0;
                stmt.bindLong(2, _tmp);
                // Null strings are bound as SQL NULL, which the nullable TEXT columns accept.
                if (value.time == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.time);
                }
                if (value.title == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.title);
                }
                if (value.zoneName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.zoneName);
                }
            }
        };
        this.__preparedStmtOfUpdateCityCheck = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE city SET oncCheck = ? WHERE id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final MyTimeZone myTimeZone) {
        __db.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing: if insert throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMyTimeZone.insert(myTimeZone);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateCityCheck(final boolean check, final int id) {
        __db.assertNotSuspendingTransaction();
        // Values are bound before the transaction starts. An id with no matching row updates zero
        // rows and raises no error, because the count from executeUpdateDelete is discarded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCityCheck.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = check ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released in finally, so the statement goes back for reuse even when the update
            // throws.
            __preparedStmtOfUpdateCityCheck.release(_stmt);
        }
    }

    @Override
    public List<MyTimeZone> getAllCityCheck(final boolean check) {
        // Sorted by title so the city list's sticky headers and alphabet follow the rows.
        final String _sql = "SELECT * FROM city WHERE oncCheck = ? ORDER BY title ASC";
        // The 1 is the number of bind arguments; query() releases this statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        _tmp = check ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        return query(_statement);
    }

    @Override
    public List<MyTimeZone> getAllCitys() {
        final String _sql = "SELECT * FROM city";
        // There are no arguments and no ORDER BY, so the rows come back in whatever order SQLite
        // returns them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return query(_statement);
    }

    // Reads every row of the query into a new ArrayList (callers may cast to it) and releases the
    // cursor and the query on every path.
    private ArrayList<MyTimeZone> query(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop; a missing column throws
            // here instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOncCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "oncCheck");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfZoneName = CursorUtil.getColumnIndexOrThrow(_cursor, "zoneName");
            // The list is sized to the row count; an empty table gives an empty list, never null.
            final ArrayList<MyTimeZone> _result = new ArrayList<MyTimeZone>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MyTimeZone _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final boolean _tmpOncCheck;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfOncCheck);
                _tmpOncCheck = _tmp != 0;
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpZoneName;
                if (_cursor.isNull(_cursorIndexOfZoneName)) {
                    _tmpZoneName = null;
                } else {
                    _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
                }
                // The constructor takes id, time, title, zoneName, oncCheck, which is a different
                // order from the table's columns.
                _item = new MyTimeZone(_tmpId,_tmpTime,_tmpTitle,_tmpZoneName,_tmpOncCheck);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No type converters are needed because every MyTimeZone field maps directly to an INTEGER or
    // TEXT column; AppDatabase_Impl registers this empty list for CityDao.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
