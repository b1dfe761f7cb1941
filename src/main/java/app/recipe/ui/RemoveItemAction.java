package app.recipe.ui;

import java.util.ArrayList;
import java.util.Collection;

/**
 * kind 0 removes from ingredients. Any other value removes from steps.
 */
public final class RemoveItemAction implements A0.a_2 {
    public final int kind;
    public final RecipeEditViewModel owner;
    public final int index;

    public RemoveItemAction(RecipeEditViewModel recipeEditViewModel, int i, int kind) {
        this.kind = kind;
        this.owner = recipeEditViewModel;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                O0.V_2 ingredients = this.owner.ingredients;
                // Works on a copy, so this code never edits the list held in ingredients in place.
                ArrayList list = o0.q.u1((Collection) ingredients.getValue());
                // index is an int, so this removes by position. An index outside the list throws
                // IndexOutOfBoundsException.
                list.remove(this.index);
                ingredients.j(null, list);
                return n0.y_2.a;
            }
            default: {
                O0.V_2 steps = this.owner.steps;
                ArrayList list = o0.q.u1((Collection) steps.getValue());
                list.remove(this.index);
                steps.j(null, list);
                return n0.y_2.a;
            }
        }
    }
}
