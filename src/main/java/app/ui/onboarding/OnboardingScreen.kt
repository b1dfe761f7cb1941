/*
 * Shows onboarding in one column: a header row, a horizontal pager over OnboardingPages.pages that
 * fills the spare height, a row of page dots, a full-width button and a footer hint. The pager
 * state is the single source of truth. The dots, the button label and the button action all read
 * its currentPage, so swiping and tapping keep them in step. Only the last page's button calls
 * onFinish; earlier pages animate one page forward in a coroutine tied to this composition.
 */
package app.ui.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** The onboarding screen: the pages in a pager, then a button that finishes with [Content]'s onFinish. */
object OnboardingScreen {
    /**
     * "下一步" moves to the next page; on the last page the button reads "开始使用" and calls
     * [onFinish].
     */
    @JvmStatic
    @Composable
    fun Content(onFinish: () -> Unit) {
        val pages = OnboardingPages.pages
        // The page count comes from the list's size, so adding a page to OnboardingPages needs no
        // change here.
        val pagerState = rememberPagerState { pages.size }
        // animateScrollToPage is a suspend function, so the click handler needs this scope to
        // launch it.
        val scope = rememberCoroutineScope()
        // Recomputed on each recomposition from currentPage; with five pages it is true only when
        // currentPage is 4.
        val last = pagerState.currentPage == pages.size - 1
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Surface(shape = CircleShape, color = MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)) {
                    (OnboardingLambdas.menuIconLambda as @Composable () -> Unit)()
                }
                Spacer(Modifier.width(12.dp))
                (OnboardingLambdas.headerLambda as @Composable () -> Unit)()
            }
            // weight(1f) lets the pager take whatever height the header, dots, button and footer
            // leave.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                pageContent = { page -> OnboardingPagerLambda.invoke(this, page) }
            )
            // One dot for each page; the current one is wider and in the primary colour.
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                pages.indices.forEach { index ->
                    val current = index == pagerState.currentPage
                    Box(
                        Modifier
                            .size(width = if (current) 20.dp else 8.dp, height = 8.dp)
                            .background(
                                if (current) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
                                CircleShape
                            )
                    )
                }
            }
            Spacer(Modifier.height(24.dp))
            // Scrolling to currentPage + 1 cannot pass the end, because on the last page the
            // branch calls onFinish instead.
            Button(
                onClick = {
                    if (last) onFinish() else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                },
                modifier = Modifier.fillMaxWidth().height(52.dp)
            ) {
                Text(if (last) "开始使用" else "下一步")
            }
            Spacer(Modifier.height(12.dp))
            (OnboardingLambdas.footerLambda as @Composable () -> Unit)()
        }
    }

    /** Same as [Content]. */
    @JvmStatic
    @Composable
    fun Screen(onFinish: () -> Unit) = Content(onFinish)
}
