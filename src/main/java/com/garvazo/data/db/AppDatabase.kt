/*
 * Room database holding only the search-history table; Room supplies the DAO accessor's
 * implementation.
 */
package com.garvazo.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garvazo.data.db.dao.location.LocationDao
import com.garvazo.data.db.entities.Location

@Database(entities = [Location::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun locationDao(): LocationDao
}
