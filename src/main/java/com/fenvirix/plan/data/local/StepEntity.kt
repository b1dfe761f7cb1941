package com.fenvirix.plan.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One step of a recipe, numbered by order from 1, with an optional timer; deleting the recipe
 * deletes its steps.
 */
@Entity(
    tableName = "steps",
    foreignKeys = [ForeignKey(entity = RecipeEntity::class, parentColumns = ["id"], childColumns = ["recipeId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("recipeId")]
)
data class StepEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val recipeId: Long,
    @ColumnInfo(name = "order") val order: Int,
    val description: String,
    val timerSeconds: Int? = null,
    val timerType: String? = null,
)
