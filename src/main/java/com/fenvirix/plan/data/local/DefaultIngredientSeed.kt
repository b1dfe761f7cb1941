/*
 * Holds an ingredient's name, with quantity and unit blank by default.
 */
package com.fenvirix.plan.data.local

data class DefaultIngredientSeed(val name: String, val quantity: String = "", val unit: String = "")
