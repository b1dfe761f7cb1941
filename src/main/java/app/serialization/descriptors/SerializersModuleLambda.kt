/*
 * Function whose result depends on variant. Depending on the variant, it formats timer text, sets
 * navigation argument types, extracts fields from ingredient seeds, recipes, meal types, plan
 * entries or shopping items, or fills a lazy list with fixed guide sections. The NavType values
 * are read on every call, whatever the variant. Any variant not matched below falls to the
 * shopping-item branch.
 */
package app.serialization.descriptors

import app.format.formatRemainingTime
import app.ui.compose2.GuideLambdas
import app.timer.TimerInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.fenvirix.plan.data.local.DefaultIngredientSeed
import com.fenvirix.plan.data.local.RecipeEntity
import com.fenvirix.plan.data.local.ShoppingItemEntity
import com.fenvirix.plan.data.local.WeeklyPlanEntity
import com.fenvirix.plan.data.local.ingredientAmountOf
import com.fenvirix.plan.data.local.ingredientCategoryOf
import com.fenvirix.plan.data.local.ingredientKeyOf
import com.fenvirix.plan.data.local.ingredientLabelOf
import com.fenvirix.plan.data.local.ingredientNameOf
import com.fenvirix.plan.data.local.ingredientNoteOf
import com.fenvirix.plan.data.local.ingredientUnitOf
import plan.ui.MealType

class SerializersModuleLambda(val variant: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val longType = NavType.LongType
        val intType = NavType.IntType
        val stringType = NavType.StringType
        when (variant) {
            3 -> {
                // The unchecked cast throws ClassCastException if the argument is not a TimerInfo;
                // every branch casts its argument the same way.
                arg as TimerInfo
                val remaining = formatRemainingTime(arg.remainingSeconds)
                // The result is the step label, one space, then whatever formatRemainingTime
                // returns for the remaining seconds.
                return arg.stepLabel + " " + remaining
            }
            4 -> {
                arg as NavArgumentBuilder
                // Variants 4, 5 and 6 each set the argument to the integer type and return Unit;
                // they differ only in which variant number the caller chooses.
                arg.type = intType
                return Unit
            }
            5 -> {
                arg as NavArgumentBuilder
                arg.type = intType
                return Unit
            }
            6 -> {
                arg as NavArgumentBuilder
                arg.type = intType
                return Unit
            }
            7 -> {
                arg as NavArgumentBuilder
                // This is the only variant that sets a string argument type.
                arg.type = stringType
                return Unit
            }
            8 -> {
                arg as NavArgumentBuilder
                arg.type = longType
                return Unit
            }
            9 -> {
                arg as NavArgumentBuilder
                // Unlike variants 4 to 8, this argument also gets a default of 0L.
                arg.type = longType
                // The default makes the argument optional in navigation. It has to be a Long to
                // match LongType.
                arg.defaultValue = 0L
                return Unit
            }
            // Variants 10 to 16 each pass the seed to one accessor and return its result
            // unchanged.
            10 -> return ingredientNameOf(arg as DefaultIngredientSeed)
            11 -> return ingredientLabelOf(arg as DefaultIngredientSeed)
            12 -> return ingredientAmountOf(arg as DefaultIngredientSeed)
            13 -> return ingredientCategoryOf(arg as DefaultIngredientSeed)
            14 -> return ingredientKeyOf(arg as DefaultIngredientSeed)
            15 -> return ingredientUnitOf(arg as DefaultIngredientSeed)
            16 -> return ingredientNoteOf(arg as DefaultIngredientSeed)
            // Variants 17, 19 and 23 all return the same recipe id.
            17 -> return (arg as RecipeEntity).id
            18 -> {
                val scope = arg as LazyListScope
                // The six fixed items are added to the list in exactly this order. They are the
                // guide's lambda-2 to lambda-7 (lambda-1 is its back icon).
                scope.item(content = GuideLambdas.hero)
                scope.item(content = GuideLambdas.termsSection)
                scope.item(content = GuideLambdas.portionsSection)
                scope.item(content = GuideLambdas.seasoningSection)
                scope.item(content = GuideLambdas.basicsSection)
                scope.item(content = GuideLambdas.safetySection)
                return Unit
            }
            19 -> return (arg as RecipeEntity).id
            20 -> return (arg as MealType).id
            // Expects a Pair whose second element is a WeeklyPlanEntity. The first element is
            // ignored, and any other shape fails with ClassCastException.
            21 -> return ((arg as Pair<*, *>).second as WeeklyPlanEntity).id
            22 -> return (arg as RecipeEntity).name
            23 -> return (arg as RecipeEntity).id
            24 -> {
                arg as String
                return Unit
            }
            25 -> {
                arg as String
                return Unit
            }
            26 -> {
                arg as String
                return Unit
            }
            27 -> {
                arg as String
                return Unit
            }
            else -> return (arg as ShoppingItemEntity).id
        }
    }
}
