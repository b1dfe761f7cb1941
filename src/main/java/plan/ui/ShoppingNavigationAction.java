package plan.ui;

public final class ShoppingNavigationAction implements kotlin.jvm.functions.Function0 {
    public final int day;
    public final kotlin.jvm.functions.Function4 onNavigate;
    public final PlanViewModel state;

    public ShoppingNavigationAction(kotlin.jvm.functions.Function4 composableFunction4, PlanViewModel planViewModel, int i) {
        this.onNavigate = composableFunction4;
        this.state = planViewModel;
        this.day = i;
    }

    @Override
    public final Object invoke() {
        // Year and week come from the view model, the day from construction; the route tag is
        // always "SHOPPING".
        PlanViewModel viewModel = this.state;
        Integer year = viewModel.currentYear;
        Integer week = viewModel.currentWeek;
        Integer dayOfWeek = this.day;
        String str = "SHOPPING";
        this.onNavigate.invoke(year, week, dayOfWeek, str);
        return kotlin.Unit.INSTANCE;
    }
}
