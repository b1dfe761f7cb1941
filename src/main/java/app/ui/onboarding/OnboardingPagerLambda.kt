/*
 * Supplies the content of each pager page by looking up the onboarding page at that index and
 * showing it inside a full-width kitchen card centered on the page.
 */
package app.ui.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.KitchenComponents

internal object OnboardingPagerLambda {
    @Composable
    fun invoke(pagerScope: PagerScope, pageIndex: Int) {
        // pageIndex must fall within OnboardingPages.pages, so the pager's page count has to match
        // that list's size or this lookup throws.
        val onboardingPage = OnboardingPages.pages[pageIndex]
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            KitchenComponents.KitchenCard(Modifier.fillMaxWidth()) {
                OnboardingPageContent(onboardingPage)()
            }
        }
    }
}
