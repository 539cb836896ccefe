/*
 * Room DAO for the alarm table. It inserts with replace on conflict, deletes and updates Alarm
 * objects, and deletes or fetches rows by id or by timeInMinutes. getAllAlarms lists every alarm
 * sorted by timeInMinutes ascending.
 */
package com.example.iclock.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.example.iclock.model.Alarm;

import java.util.List;

/**
 * Implemented by hand in AlarmDao_Impl; the annotations record the SQL it runs.
 */
@Dao
public interface AlarmDao {
    /**
     * REPLACE: inserting an alarm whose primary key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Alarm... Alarms);

    @Delete
    void delete(Alarm Alarm);

    @Update
    void update(Alarm... Alarms);

    @Query("DELETE FROM alarm WHERE id = :userId")
    void deleteItemAlarm(long userId);

    /**
     * Removes every alarm set at that minute, not just one.
     */
    @Query("DELETE FROM alarm WHERE timeInMinutes = :timeInMinutes")
    void deleteItemAlarmbyMinus(int timeInMinutes);

    @Query("SELECT * FROM  alarm ORDER BY timeInMinutes ASC")
    List<Alarm> getAllAlarms();

    @Query("SELECT * FROM alarm WHERE id = :ids ")
    Alarm getItemAlarm(int ids);

    @Query("SELECT * FROM alarm WHERE timeInMinutes = :timeInMinutes ")
    Alarm getItemAlarmbyMinus(int timeInMinutes);
}
