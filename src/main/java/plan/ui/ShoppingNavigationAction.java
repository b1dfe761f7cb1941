/*
 * Click action that passes onNavigate four values: the view model's current year and week, the
 * captured day, and the string SHOPPING. The ints are boxed for Function4.
 */
package plan.ui;

public final class ShoppingNavigationAction implements kotlin.jvm.functions.Function0 {
    public final int day;
    public final kotlin.jvm.functions.Function4 onNavigate;
    public final PlanViewModel viewModel;

    public ShoppingNavigationAction(kotlin.jvm.functions.Function4 onNavigate, PlanViewModel viewModel, int day) {
        this.onNavigate = onNavigate;
        this.viewModel = viewModel;
        this.day = day;
    }

    @Override
    public final Object invoke() {
        this.onNavigate.invoke(viewModel.currentYear, viewModel.currentWeek, this.day, "SHOPPING");
        return kotlin.Unit.INSTANCE;
    }
}
