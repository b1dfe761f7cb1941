/*
 * Packs a branch number, two untyped argument slots and a flags value, so one class can replay
 * eleven different composable calls as a Function2 of Composer and changed bits. invoke casts the
 * two slots to the types the chosen composable takes. A router therefore only works if it was
 * built with objects that match its kind; a mismatch surfaces as a ClassCastException during
 * composition, not at construction.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import ui.favorites.FavoritesScreenKt;
import ui.favorites.FavoritesViewModel;

import app.home.CategoryTabsKt;

import plan.ui.DailyShoppingListScreenKt;
import plan.ui.DailyShoppingEntry;
import plan.ui.PlanScreenKt;
import plan.ui.PlanViewModel;

import app.ui.compose2.GuideSections;

import settings.SettingsComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import shopping.ShoppingScreenKt;

import java.util.List;

import kotlin.Unit;

// Composable lambda that calls one of several composables, chosen by kind.
public final class ComposableRouter implements Function2 {

    /**
     * Values 0 through 9 each have their own case. Every other value, negatives included, falls
     * through to AddItemDialog.
     */
    public final int kind;

    /**
     * First argument slot. Depending on kind it holds a String, ComposableLambda, Function1, List,
     * DailyShoppingEntry, Function4, settings view model, ImageVector or Function0.
     */
    public final Object content;

    /**
     * Second argument slot. Despite its name it holds a Modifier only for kinds 0 and 1; otherwise
     * it holds a view model, List, Function1, Function0, ImageVector or Function3.
     */
    public final Object modifier;

    /**
     * Changed bits from the replayed call. Every branch sets bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int flags;

    /**
     * Argument order differs from the fields: flags comes first and kind picks the branch.
     */
    public ComposableRouter(int flags, int kind, Object content, Object modifier) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Shortcut for the background wrapper that fixes kind to 1 and reorders the arguments. new
     * ComposableRouter(mod, lambda, 4) becomes this(4, 1, lambda, mod), and invoke later calls
     * KitchenBackground(mod, lambda, composer, updateChangedFlags(5)).
     */
    public ComposableRouter(Modifier modifier, ComposableLambda content, int flags) {
        this(flags, 1, content, modifier);
    }

    @Override
    public Object invoke(Object composer0, Object changed) {
        Composer composer = (Composer) composer0;
        int nn = (Integer) changed;
        switch (kind) {
            case 0: {
                KitchenComponents.RecipeBadge((String) this.content, (Modifier) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                KitchenComponents.KitchenBackground((Modifier) this.modifier, (ComposableLambda) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                FavoritesScreenKt.FavoritesScreen((Function1) this.content, (FavoritesViewModel) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                GuideSections.SectionCard((String) this.content, (List) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                CategoryTabsKt.CategoryTabs((List) this.content, (Function1) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                DailyShoppingListScreenKt.DailyShoppingItemCard((DailyShoppingEntry) this.content, (Function0) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                // PlanScreen takes one more int than the other composables, and it is always 0
                // here.
                PlanScreenKt.PlanScreen((Function4) this.content, (PlanViewModel) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0);
                return Unit.INSTANCE;
            }
            case 7: {
                SettingsComponents.SettingsContent((app.ui.settings.SettingsViewModel) this.content, (Function0) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                SettingsComponents.SettingsIconButton((ImageVector) content, (Function0) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                SettingsComponents.SettingsHeader((String) content, (ImageVector) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 10 or any other unlisted value. content must then be a
                // Function0 and modifier a Function3.
                ShoppingScreenKt.AddItemDialog((Function0) this.content, (Function3) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

}
