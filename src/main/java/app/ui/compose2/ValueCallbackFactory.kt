package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.components.KitchenBackground
import app.ui.components.KitchenTopBar

/** The beginner guide screen ("萌新厨房指引"). */
object ValueCallbackFactory {
    /** The guide's sections in a list under a top bar whose back button calls [onBack]. */
    @JvmStatic
    @Composable
    fun Screen(onBack: () -> Unit) {
        Scaffold(
            containerColor = Color.Transparent,
            topBar = {
                KitchenTopBar(
                    "萌新厨房指引",
                    "名词、分量、调味和基础操作",
                    navigationIcon = { IconButton(onClick = onBack, content = ComposableSingletons.backIconLambda as @Composable () -> Unit) }
                )
            }
        ) { padding ->
            KitchenBackground(null) {
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = padding.calculateTopPadding() + 8.dp, bottom = padding.calculateBottomPadding() + 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    item(content = GuideLambdas.lambda2)
                    item(content = GuideLambdas.lambda3)
                    item(content = GuideLambdas.lambda4)
                    item(content = GuideLambdas.lambda5)
                    item(content = GuideLambdas.lambda6)
                    item(content = GuideLambdas.lambda7)
                }
            }
        }
    }
}
