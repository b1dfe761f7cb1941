package com.fenvirix.plan.data.local

/** The seed's name. */
fun ingredientNameOf(seed: DefaultIngredientSeed): String = seed.name

/** The seed as one label, e.g. "鸡蛋 2个". */
fun ingredientLabelOf(seed: DefaultIngredientSeed): String = "${seed.name} ${seed.quantity}${seed.unit}".trim()

/** The seed's quantity. */
fun ingredientAmountOf(seed: DefaultIngredientSeed): String = seed.quantity

/** Seeds carry no category. */
fun ingredientCategoryOf(seed: DefaultIngredientSeed): String = ""

/** The key a seed is grouped by: its trimmed name. */
fun ingredientKeyOf(seed: DefaultIngredientSeed): String = seed.name.trim()

/** The seed's unit. */
fun ingredientUnitOf(seed: DefaultIngredientSeed): String = seed.unit

/** Seeds carry no note. */
fun ingredientNoteOf(seed: DefaultIngredientSeed): String = ""
