package com.garvazo.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A searched place in the history. Ids only grow, so the newest row has the highest id.
 */
@Entity(tableName = "location")
data class Location(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val city: String,
    val latitude: Float,
    val longitude: Float
)
