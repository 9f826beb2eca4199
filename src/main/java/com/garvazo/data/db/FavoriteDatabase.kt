/*
 * Separate Room database for the like and unlike table, versioned independently of the history
 * database.
 */
package com.garvazo.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.garvazo.data.db.dao.favorite.FavoriteDao
import com.garvazo.data.db.entities.Favorite

@Database(entities = [Favorite::class], version = 1, exportSchema = false)
abstract class FavoriteDatabase : RoomDatabase() {
    abstract fun favoriteDao(): FavoriteDao
}
