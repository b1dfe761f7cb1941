/*
 * Renders a single onboarding page as a centered column: a tinted square badge holding the page
 * icon, then a bold centered title and a muted centered description. Every badge color is derived
 * from the page's accent color, so that one value styles the whole header.
 */
package app.ui.onboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppShapes

internal class OnboardingPageContent(
    private val page: OnboardingPage
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The badge fill uses the accent at 12% alpha and the border uses it at 22%, so the
            // outline reads slightly stronger than the fill. The icon content is wrapped by
            // rememberComposableLambda, which keeps one lambda instance across recompositions
            // while updating it with the current page.
            Surface(
                modifier = Modifier.size(96.dp),
                shape = AppShapes.iconBadge,
                color = page.color.copy(alpha = 0.12f),
                border = BorderStroke(1.dp, page.color.copy(alpha = 0.22f))
            ) {
                (rememberComposableLambda(589164280, true, OnboardingIconLambda(page)) as @Composable () -> Unit)()
            }
            // 24dp separates the badge from the title, while the 14dp gap below keeps the title
            // and description visually grouped.
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = page.title,
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                text = page.description,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
        }
    }
}
