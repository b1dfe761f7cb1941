package app.recipe.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Fixed labels of the recipe editor, wrapped by AddRecipeComposables.
object AddRecipeLambdas {
    @JvmField val nameLabel: @Composable () -> Unit = { Text("菜名") }
    @JvmField val descriptionLabel: @Composable () -> Unit = { Text("简介") }
    @JvmField val servingsLabel: @Composable () -> Unit = { Text("份量（人）") }
    @JvmField val totalTimeLabel: @Composable () -> Unit = { Text("总时长（分钟）") }
    @JvmField val ingredientNameLabel: @Composable () -> Unit = { Text("名称") }
    @JvmField val quantityLabel: @Composable () -> Unit = { Text("数量") }
    @JvmField val unitLabel: @Composable () -> Unit = { Text("单位") }
    @JvmField val deleteDialogTitle: @Composable () -> Unit = { Text("删除菜谱") }
    @JvmField val deleteDialogText: @Composable () -> Unit = { Text("删除后食材和步骤也会一并移除，无法恢复。") }
    @JvmField val secondsLabel: @Composable () -> Unit = { Text("秒") }
}
