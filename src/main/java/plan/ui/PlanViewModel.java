package plan.ui;

import com.fenvirix.plan.data.local.AppDao;

import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.Locale;

public final class PlanViewModel extends androidx.lifecycle.O_2 {
    public final O0.F_2 plansFlow;
    public final int currentWeek;

    public final int currentYear;
    public final int dayOfWeek;
    public final AppDao dao;

    public final int week;
    public final int year;
    public final O0.F_2 recipesFlow;
    public final O0.V_2 planState;
    public final O0.V_2 planStateFlow;

    public PlanViewModel(AppDao appDao) {
        this.dao = appDao;

        LocalDate today = LocalDate.now();
        // Week numbering follows the default locale, so one date can fall in different weeks under
        // different locales.
        WeekFields weekFields = WeekFields.of(Locale.getDefault());
        this.year = today.getYear();
        // Near New Year the week may belong to the adjacent week-based year, while year stays the
        // calendar year.
        this.week = today.get(weekFields.weekOfWeekBasedYear());
        // Always ISO numbering, 1 for Monday to 7 for Sunday, regardless of locale.
        this.dayOfWeek = today.getDayOfWeek().getValue();

        this.currentYear = this.year;
        this.currentWeek = this.week;

        // Year and week are fixed at construction, so this flow does not roll over to a new week.
        O0.f_2 weekPlansFlow = appDao.getPlansForWeek(this.currentYear, this.currentWeek);
        M.a_2 viewModelScope = androidx.lifecycle.J_2.i(this);
        O0.S_2 strategy = O0.N_2.a(2, 5000L);
        o0.y_2 pendingList = o0.y_2.b;

        this.plansFlow = O0.K_2.i(weekPlansFlow, viewModelScope, strategy, pendingList);
        this.recipesFlow = O0.K_2.i(appDao.getAllRecipes(), androidx.lifecycle.J_2.i(this), O0.N_2.a(2, 5000L), pendingList);
        this.planState = O0.K_2.b(null);
        this.planStateFlow = this.planState;
    }
}
