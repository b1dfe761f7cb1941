package com.fenvirix.plan.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One recipe planned for a meal ("BREAKFAST", "LUNCH" or "DINNER") on an ISO day (1 = Monday) of
 * a week; rows are kept when the recipe is deleted.
 */
@Entity(tableName = "weekly_plans")
data class WeeklyPlanEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val year: Int,
    val weekNumber: Int,
    val dayOfWeek: Int,
    val meal: String,
    val recipeId: Long,
)
