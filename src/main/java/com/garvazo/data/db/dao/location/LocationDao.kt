/*
 * Room queries for the search history: an observable stream and a one-shot list, both newest
 * first, plus an existence check, a delete and an insert keyed by city name.
 */
package com.garvazo.data.db.dao.location

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garvazo.data.db.entities.Location

/**
 * Newest first: a place picked again is deleted and inserted, so it moves to the top.
 */
@Dao
interface LocationDao {
    @Query("SELECT * FROM location ORDER BY id DESC")
    fun getAllLive(): LiveData<List<Location>>

    /**
     * This is a blocking call, and Room rejects it on the main thread unless the database allows
     * that.
     */
    @Query("SELECT * FROM location ORDER BY id DESC")
    fun getAll(): List<Location>

    /**
     * The city match is exact, so names cased differently count as separate places.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM location WHERE city = :city)")
    fun isExistsLocation(city: String): Boolean

    /**
     * Every row with that city is removed, so duplicates vanish together.
     */
    @Query("DELETE FROM location WHERE city = :city")
    fun delete(city: String)

    @Insert
    fun insert(location: Location)
}
