/*
 * Room queries for the like and unlike flags of each detail type: rows arrive through insertAll
 * and are afterwards changed in place by update.
 */
package com.garvazo.data.db.dao.favorite

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garvazo.data.db.entities.Favorite

/**
 * getAll is ordered by id, so its index is the detail type's index.
 */
@Dao
interface FavoriteDao {
    @Query("SELECT * FROM favorite ORDER BY id")
    fun getAll(): List<Favorite>

    /**
     * An id with no matching row changes nothing and raises no error.
     */
    @Query("UPDATE favorite SET isFavorite = :isFavorite, isUnFavorite = :isUnFavorite WHERE id = :id")
    fun update(id: Int, isFavorite: Boolean, isUnFavorite: Boolean)

    /**
     * The default conflict strategy is ABORT, so inserting an existing id throws.
     */
    @Insert
    fun insertAll(vararg favorites: Favorite)
}
