/*
 * Value holder for one onboarding page: its icon, title, description, and the accent color that
 * tints it.
 */
package app.ui.onboarding

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class OnboardingPage(
    @JvmField val icon: ImageVector,
    val title: String,
    val description: String,
    @get:JvmName("getColor") val color: Color
)
