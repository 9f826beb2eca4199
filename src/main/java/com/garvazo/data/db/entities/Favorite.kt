/*
 * Room entity for the flags of one detail type; the fields stay private and are read through the
 * isFavorite and isUnFavorite getters.
 */
package com.garvazo.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Like / unlike state of one detail type; id is the detail type's index.
 */
@Entity(tableName = "favorite")
class Favorite(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "isFavorite") private val favorite: Boolean,
    @ColumnInfo(name = "isUnFavorite") private val unFavorite: Boolean
) {
    fun isFavorite() = favorite

    fun isUnFavorite() = unFavorite
}
