package com.fenvirix.plan.data.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * An item on the shopping list, optionally from a recipe.
 */
@Entity(tableName = "shopping_items", indices = [Index("recipeId")])
data class ShoppingItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val recipeId: Long? = null,
    val name: String,
    val quantity: String,
    val unit: String,
    val checked: Boolean = false,
)
