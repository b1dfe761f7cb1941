package com.fenvirix.plan

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenvirix.plan.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import plan.ui.AddPlanCoroutine
import plan.ui.PlanViewModel
import java.time.LocalDate

@RunWith(AndroidJUnit4::class)
class PlanTest {
    private val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())
    private val dao = db.dao()

    @After
    fun clear() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    /** Sunday closes its ISO week, and the last days of December in week 1 belong to the new year. */
    @Test
    fun weekIsTheIsoWeekOfTheWeekBasedYear() = runBlocking {
        val sunday = PlanViewModel(dao, LocalDate.of(2025, 1, 5))
        assertEquals(listOf(2025, 1, 7), listOf(sunday.currentYear, sunday.currentWeek, sunday.dayOfWeek))
        val monday = PlanViewModel(dao, LocalDate.of(2024, 12, 30))
        assertEquals(listOf(2025, 1, 1), listOf(monday.currentYear, monday.currentWeek, monday.dayOfWeek))

        // Planned on that Sunday for Sunday, twice: one row, in the week the Monday sees.
        AddPlanCoroutine(sunday, 7, "LUNCH", 3).invoke(this)
        AddPlanCoroutine(sunday, 7, "LUNCH", 3).invoke(this)
        assertEquals(listOf(7), dao.getPlansForWeek(monday.currentYear, monday.currentWeek).first().map { it.dayOfWeek })
    }
}
