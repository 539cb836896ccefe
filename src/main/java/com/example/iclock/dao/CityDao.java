package com.example.iclock.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.example.iclock.model.MyTimeZone;

import java.util.List;

/**
 * Implemented by hand in CityDao_Impl; the annotations record the SQL it runs. The list queries
 * return ArrayLists.
 */
@Dao
public interface CityDao {
    @Query("SELECT * FROM city WHERE oncCheck = :check ORDER BY title ASC")
    List<MyTimeZone> getAllCityCheck(boolean check);

    @Query("UPDATE city SET oncCheck = :check WHERE id = :id")
    void updateCityCheck(boolean check, int id);

    @Query("SELECT * FROM city")
    List<MyTimeZone> getAllCitys();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MyTimeZone myTimeZone);
}
