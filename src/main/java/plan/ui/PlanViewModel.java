package plan.ui;

import com.fenvirix.plan.data.local.AppDao;

import java.time.LocalDate;
import java.time.temporal.WeekFields;

public final class PlanViewModel extends androidx.lifecycle.ViewModel {
    public final kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenvirix.plan.data.local.WeeklyPlanEntity>> plansFlow;
    public final int currentWeek;

    public final int currentYear;
    public final int dayOfWeek;
    public final AppDao dao;

    public final int week;
    public final int year;
    public final kotlinx.coroutines.flow.StateFlow<java.util.List<com.fenvirix.plan.data.local.RecipeEntity>> recipesFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedSlot;

    public PlanViewModel(AppDao appDao) {
        this(appDao, LocalDate.now());
    }

    /** Plans the ISO week (Monday to Sunday) that holds today. */
    public PlanViewModel(AppDao appDao, LocalDate today) {
        this.dao = appDao;

        // ISO weeks, so the week and the ISO day numbers below agree: Sunday (7) closes the week.
        WeekFields weekFields = WeekFields.ISO;
        // The week-based year, so the last days of December in week 1 file under the new year.
        this.year = today.get(weekFields.weekBasedYear());
        this.week = today.get(weekFields.weekOfWeekBasedYear());
        // Always ISO numbering, 1 for Monday to 7 for Sunday, regardless of locale.
        this.dayOfWeek = today.getDayOfWeek().getValue();

        this.currentYear = this.year;
        this.currentWeek = this.week;

        // Year and week are fixed at construction, so this flow does not roll over to a new week.
        kotlinx.coroutines.flow.Flow weekPlansFlow = appDao.getPlansForWeek(this.currentYear, this.currentWeek);
        kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.flow.SharingStarted strategy = kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        java.util.List pendingList = kotlin.collections.CollectionsKt.emptyList();

        this.plansFlow = kotlinx.coroutines.flow.FlowKt.stateIn(weekPlansFlow, viewModelScope, strategy, pendingList);
        this.recipesFlow = kotlinx.coroutines.flow.FlowKt.stateIn(appDao.getAllRecipes(), viewModelScope, strategy, pendingList);
        this.selectedSlot = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }
}
