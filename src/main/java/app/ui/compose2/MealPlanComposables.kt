@file:JvmName("MealPlanComposables")

package app.ui.compose2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The guide's sixth item, as ComposableSingletons names it (lambda-7). */
@JvmField
val INSTANCE: @Composable LazyItemScope.() -> Unit = GuideLambdas.lambda7
