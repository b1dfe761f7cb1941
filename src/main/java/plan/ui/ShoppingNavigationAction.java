package plan.ui;

public final class ShoppingNavigationAction implements A0.a_2 {
    public final int day;
    public final A0.g_2 onNavigate;
    public final PlanViewModel state;

    public ShoppingNavigationAction(A0.g_2 composableFunction4, PlanViewModel planViewModel, int i) {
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
        return n0.y_2.a;
    }
}
