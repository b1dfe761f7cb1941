package navigation

import androidx.compose.ui.graphics.vector.ImageVector

/** A top-level destination of the bottom bar: its route, label and icon. */
data class RouteHolder(
    val route: String,
    val label: String,
    val icon: ImageVector
)
