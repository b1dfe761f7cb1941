package app.recipe.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Fixed labels of the recipe editor, wrapped by AddRecipeComposables.
object AddRecipeLambdas {
    @JvmField val addRecipeLambdaD: @Composable () -> Unit = { Text("菜名") }
    @JvmField val addRecipeLambdaE: @Composable () -> Unit = { Text("简介") }
    @JvmField val addRecipeLambdaF: @Composable () -> Unit = { Text("份量（人）") }
    @JvmField val addRecipeLambdaG: @Composable () -> Unit = { Text("总时长（分钟）") }
    @JvmField val addRecipeLambdaI: @Composable () -> Unit = { Text("名称") }
    @JvmField val addRecipeLambdaJ: @Composable () -> Unit = { Text("数量") }
    @JvmField val addRecipeLambdaK: @Composable () -> Unit = { Text("单位") }
    @JvmField val addRecipeLambdaP: @Composable () -> Unit = { Text("删除菜谱") }
    @JvmField val addRecipeLambdaQ: @Composable () -> Unit = { Text("删除后食材和步骤也会一并移除，无法恢复。") }
    @JvmField val addRecipeLambdaS: @Composable () -> Unit = { Text("秒") }
}
