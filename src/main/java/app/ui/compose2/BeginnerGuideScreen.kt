package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.KitchenBackground
import app.serialization.descriptors.SerializersModuleLambda

/** The beginner guide screen ("萌新厨房指引"). */
object BeginnerGuideScreen {
    /** The guide's sections in a list under a top bar whose back button calls [onBack]. */
    @JvmStatic
    @Composable
    fun Screen(onBack: () -> Unit) {
        Scaffold(
            containerColor = Color.Transparent,
            // ScreenLambda 1 is the KitchenTopBar "萌新厨房指引" whose back button (ScreenLambda 0) calls onBack.
            topBar = { (rememberComposableLambda(1403869578, true, ScreenLambda(1, onBack)) as @Composable () -> Unit)() }
        ) { padding ->
            KitchenBackground(null) {
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = padding.calculateTopPadding() + 8.dp, bottom = padding.calculateBottomPadding() + 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The hero and the five sections of GuideLambdas.
                    SerializersModuleLambda(18)(this)
                }
            }
        }
    }
}
