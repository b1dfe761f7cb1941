/*
 * Replays one of three composable calls, a recipe gradient card, the recipe edit content or a
 * shopping item card, from three stored argument slots plus flags. invoke casts each slot to the
 * type the selected composable expects. It also sets bit 0 of flags before passing them through
 * updateChangedFlags.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.fenvirix.plan.data.local.ShoppingItemEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.recipe.ui.RecipeEditScreen;
import app.recipe.ui.RecipeEditViewModel;

import shopping.ShoppingScreenKt;

import kotlin.Unit;

// Composable lambda that calls one of several composables, chosen by kind.
public final class DispatchingContent implements Function2 {

    public final int kind;

    /**
     * A String for kind 0, a Long for kind 1 and a ShoppingItemEntity for any other kind.
     */
    public final Object payload;

    /**
     * A Modifier for kind 0 and a Function0 for every other kind.
     */
    public final Object first;

    /**
     * A ComposableLambda for kind 0, a RecipeEditViewModel for kind 1 and a Function0 otherwise.
     */
    public final Object second;

    public final int flags;

    /**
     * kind selects the composable: 0 is RecipeGradientCard, 1 is RecipeEditContent, and any
     * other value is ShoppingItemCard.
     */
    public DispatchingContent(Object payload, Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer0, Object changed) {
        Composer composer = (Composer) composer0;
        int nn = (Integer) changed;
        switch (kind) {
            case 0: {

                KitchenComponents.RecipeGradientCard((String) this.payload, (Modifier) this.first, (ComposableLambda) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                RecipeEditScreen.RecipeEditContent((Long) this.payload, (Function0) this.first, (RecipeEditViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here, so a wrong kind shows up as a
            // ClassCastException on payload.
            default: {
                ShoppingScreenKt.ShoppingItemCard((ShoppingItemEntity) this.payload, (Function0) this.first, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
