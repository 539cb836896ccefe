/*
 * Keeps one lazily built Room database for the app and hands out its alarm and city DAOs. A
 * separate check reports whether the database file is already on disk.
 */
package com.example.iclock.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.iclock.dao.AlarmDao;
import com.example.iclock.dao.CityDao;

import java.io.File;

public abstract class AppDatabase extends RoomDatabase {
    private static final String DB_NAME = "iclock.db";

    private static AppDatabase instance;

    public abstract AlarmDao getAlarmDao();
    public abstract CityDao getCityDao();

    public static AppDatabase getInstance(final Context context) {
        if (instance == null)
        {
            // When the schema version changes and no migration is given, tables are dropped and
            // recreated, so stored rows are lost.
            instance = Room.databaseBuilder(context, AppDatabase.class, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .allowMainThreadQueries()
                    .build();
            // Opens the writable database right away, so the file is created at the first
            // getInstance call rather than at the first query.
            instance.getOpenHelper().getWritableDatabase();
        }
        return instance;
    }

    /**
     * Only looks at the file path, so it does not open the database or create the file.
     */
    public static  boolean doesDatabaseExist(Context context) {
        File dbFile = context.getDatabasePath(DB_NAME).getAbsoluteFile();
        if (dbFile.exists())
            return true;
        else
            return false;
    }
}
