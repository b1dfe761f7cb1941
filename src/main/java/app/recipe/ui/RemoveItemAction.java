/*
 * Removes one entry by position from the edit view model's ingredient list when kind is 0, or from
 * its step list for any other kind.
 */
package app.recipe.ui;

import java.util.List;
import java.util.Collection;

public final class RemoveItemAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final RecipeEditViewModel owner;
    public final int index;

    public RemoveItemAction(RecipeEditViewModel viewModel, int index, int kind) {
        this.kind = kind;
        this.owner = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlinx.coroutines.flow.MutableStateFlow ingredients = this.owner.ingredients;
                // The current list is copied into a new mutable list and the copy is set back, so
                // the held value is replaced instead of being changed in place.
                List list = kotlin.collections.CollectionsKt.toMutableList((Collection) ingredients.getValue());
                // Removal is by position, and an index outside the list throws.
                list.remove(this.index);
                ingredients.setValue(list);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.flow.MutableStateFlow steps = this.owner.steps;
                List list = kotlin.collections.CollectionsKt.toMutableList((Collection) steps.getValue());
                list.remove(this.index);
                steps.setValue(list);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
