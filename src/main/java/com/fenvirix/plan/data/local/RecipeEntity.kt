package com.fenvirix.plan.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A recipe row; totalTime is in minutes, and id 0 lets Room assign the key.
 */
@Entity(tableName = "recipes")
data class RecipeEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String,
    val category: String,
    val description: String,
    val imageUri: String,
    val servings: Int,
    val totalTime: Int,
    val isFavorite: Boolean = false,
)
