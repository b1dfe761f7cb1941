/*
 * Room entity for daily_shopping_checks. Its unique index allows one row per itemKey per year,
 * week and day, and checked defaults to false.
 */
package com.fenvirix.plan.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "daily_shopping_checks",
    indices = [Index(value = ["year", "weekNumber", "dayOfWeek", "itemKey"], unique = true)]
)
data class DailyShoppingCheckEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val year: Int,
    val weekNumber: Int,
    val dayOfWeek: Int,
    val itemKey: String,
    val checked: Boolean = false,
)
