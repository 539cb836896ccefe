/*
 * Concrete database for the alarm and city tables. It builds the SQLite open helper, whose
 * callback creates, drops, opens and checks the schema, registers both tables with the
 * invalidation tracker, and hands out one lazily built DAO of each kind. On open, RoomOpenHelper
 * compares the stored identity hash with IDENTITY_HASH and, after a version change, runs the
 * migration steps and then onValidateSchema against the tables on disk. clearAllTables empties
 * both tables in one transaction and then compacts the file.
 */
package com.example.iclock.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.iclock.dao.AlarmDao;
import com.example.iclock.dao.AlarmDao_Impl;
import com.example.iclock.dao.CityDao;
import com.example.iclock.dao.CityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room loads this class by name (AppDatabase + "_Impl"). Schema version 1 with the tables alarm
 * and city. The identity hash is the md5 of the two CREATE TABLE statements; changing a table
 * means a new hash and a higher version (the builder falls back to a destructive migration).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Written to room_master_table when the tables are created and handed to RoomOpenHelper, which
    // compares it with the stored value on each open to detect a schema that does not match this
    // class.
    private static final String IDENTITY_HASH = "b3e0fae2404c04838ea05d61235a574c";

    // Volatile, so a DAO published by one thread is seen fully built by another thread without
    // taking the lock.
    private volatile AlarmDao _alarmDao;

    private volatile CityDao _cityDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version, which RoomOpenHelper compares with
        // the file's version to decide whether to create, migrate or just open the database.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names, types and nullability here must agree with onValidateSchema. Alarm
                // ids are assigned by SQLite through AUTOINCREMENT, which never reuses the id of a
                // deleted row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkRamdom` INTEGER NOT NULL, `days` INTEGER NOT NULL, `imageUri` TEXT, `isEnabled` INTEGER NOT NULL, `label` TEXT, `powerAlarm` INTEGER NOT NULL, `randomBefore` INTEGER NOT NULL, `repeatOne` INTEGER NOT NULL, `soundTitle` TEXT, `soundUri` TEXT, `timeInMinutes` INTEGER NOT NULL, `timeRamdom` INTEGER NOT NULL, `timeSnooze` INTEGER NOT NULL, `var1` TEXT, `var2` TEXT, `var3` TEXT, `vibrate` INTEGER NOT NULL, `checkSnooze` INTEGER NOT NULL)");
                // city ids have no AUTOINCREMENT, so each inserted MyTimeZone must bring its own
                // id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER NOT NULL, `oncCheck` INTEGER NOT NULL, `time` TEXT, `title` TEXT, `zoneName` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one hash row, even if this step runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Both tables are dropped before the callbacks are told about the destructive
                // migration.
                _db.execSQL("DROP TABLE IF EXISTS `alarm`");
                _db.execSQL("DROP TABLE IF EXISTS `city`");
                // mCallbacks is null when no callback was added to the builder, hence the check
                // before each loop.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before the user callbacks run,
                // so queries and observers used inside their onOpen already work.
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
                // Removes Room's FTS sync triggers before migrating; neither table here is an FTS
                // table, so this drops something only if such triggers exist on disk.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // No views or FTS tables to rebuild after a migration.
            }

            // After a migration the tables found on disk must match these descriptions exactly.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity of 19 equals the number of alarm columns put below.
                final HashMap<String, TableInfo.Column> _columnsAlarm = new HashMap<String, TableInfo.Column>(19);
                // Column arguments are the name, SQL type, NOT NULL flag, position in the primary
                // key (1 for id, 0 otherwise), default value and origin. For example, imageUri is
                // TEXT with notNull false, matching its nullable column in createAllTables.
                _columnsAlarm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("checkRamdom", new TableInfo.Column("checkRamdom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("days", new TableInfo.Column("days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("imageUri", new TableInfo.Column("imageUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("powerAlarm", new TableInfo.Column("powerAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("randomBefore", new TableInfo.Column("randomBefore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("repeatOne", new TableInfo.Column("repeatOne", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("soundTitle", new TableInfo.Column("soundTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("soundUri", new TableInfo.Column("soundUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("timeInMinutes", new TableInfo.Column("timeInMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("timeRamdom", new TableInfo.Column("timeRamdom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("timeSnooze", new TableInfo.Column("timeSnooze", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("var1", new TableInfo.Column("var1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("var2", new TableInfo.Column("var2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("var3", new TableInfo.Column("var3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("vibrate", new TableInfo.Column("vibrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAlarm.put("checkSnooze", new TableInfo.Column("checkSnooze", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAlarm = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAlarm = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAlarm = new TableInfo("alarm", _columnsAlarm, _foreignKeysAlarm, _indicesAlarm);
                // TableInfo.read describes the table as it exists on disk; equals then compares
                // its name, columns, foreign keys and indices with the expected description.
                final TableInfo _existingAlarm = TableInfo.read(_db, "alarm");
                // alarm is checked first. On a mismatch the result carries both descriptions, and
                // city is not checked at all.
                if (! _infoAlarm.equals(_existingAlarm)) {
                    return new RoomOpenHelper.ValidationResult(false, "alarm(com.example.iclock.model.Alarm).\n"
                            + " Expected:\n" + _infoAlarm + "\n"
                            + " Found:\n" + _existingAlarm);
                }
                // The same check for city; its five columns mirror its CREATE TABLE statement
                // above.
                final HashMap<String, TableInfo.Column> _columnsCity = new HashMap<String, TableInfo.Column>(5);
                _columnsCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCity.put("oncCheck", new TableInfo.Column("oncCheck", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCity.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCity.put("zoneName", new TableInfo.Column("zoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCity = new TableInfo("city", _columnsCity, _foreignKeysCity, _indicesCity);
                final TableInfo _existingCity = TableInfo.read(_db, "city");
                if (! _infoCity.equals(_existingCity)) {
                    return new RoomOpenHelper.ValidationResult(false, "city(com.example.iclock.model.MyTimeZone).\n"
                            + " Expected:\n" + _infoCity + "\n"
                            + " Found:\n" + _existingCity);
                }
                // Reached only when both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH);
        // configuration.name is the database name given to the builder. The callback is the
        // RoomOpenHelper above, so every create, upgrade and open goes through it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both table names are tracked, so observers of either table are notified after writes;
        // there are no FTS shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "alarm", "city");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since deleting and vacuuming can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Both DELETEs share one transaction, so either both tables are emptied or neither is.
            _db.execSQL("DELETE FROM `alarm`");
            _db.execSQL("DELETE FROM `city`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint copies the WAL contents back into the main file, and VACUUM then
            // frees the space. VACUUM cannot run inside a transaction, so it is skipped while an
            // outer transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes it needs; CityDao's list is empty.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AlarmDao.class, AlarmDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CityDao.class, CityDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public AlarmDao getAlarmDao() {
        // Double-checked locking: the unlocked read serves the common case, and the second null
        // check under the lock stops two threads from each building an AlarmDao_Impl.
        if (_alarmDao != null) {
            return _alarmDao;
        } else {
            synchronized(this) {
                if(_alarmDao == null) {
                    _alarmDao = new AlarmDao_Impl(this);
                }
                return _alarmDao;
            }
        }
    }

    @Override
    public CityDao getCityDao() {
        // Same pattern as getAlarmDao, with its own field but the same lock on this database.
        if (_cityDao != null) {
            return _cityDao;
        } else {
            synchronized(this) {
                if(_cityDao == null) {
                    _cityDao = new CityDao_Impl(this);
                }
                return _cityDao;
            }
        }
    }
}
