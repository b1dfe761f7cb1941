package app.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * The category tabs: "全部" and each category with its count; a tap passes the tab's label.
 */
@Composable
fun CategoryTabs(tabs: List<Any?>, onTabClick: (String) -> Any) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(tabs.size) { index ->
            val tab = tabs[index] as CategoryTabState
            FilterChip(
                selected = tab.selected,
                onClick = { onTabClick(tab.label) },
                label = { Text("${tab.label} ${tab.count}") },
            )
        }
    }
}
