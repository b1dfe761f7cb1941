/*
 * Maps the ingredients table for Room: each row points at a recipes row through recipeId, which is
 * indexed so that lookups and cascading deletes by recipe do not scan the whole table.
 */
package com.fenvirix.plan.data.local

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One ingredient of a recipe; deleting the recipe deletes its ingredients.
 */
@Entity(
    tableName = "ingredients",
    foreignKeys = [ForeignKey(entity = RecipeEntity::class, parentColumns = ["id"], childColumns = ["recipeId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("recipeId")]
)
data class IngredientEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val recipeId: Long,
    val name: String,
    val quantity: String,
    val unit: String,
)
