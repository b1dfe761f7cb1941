package app.recipe.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ComposeFunction3
import theme.AppShapes

@ComposingFun
class SaveButtonItem(
    val viewModel: RecipeEditViewModel,
    val nameState: State<String>,
    val showHint: Boolean
) : ComposeFunction3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        Spacer(Modifier.height(8.dp))
        FilledTonalButton(
            onClick = viewModel::save,
            modifier = Modifier.fillMaxWidth(),
            enabled = !nameState.value.isBlank(),
            shape = AppShapes.large
        ) {
            // showHint is passed through as isEditMode.
            RecipeFormPlaceholders(
                action = 1,
                isEditMode = showHint
            )
        }
        // Bottom spacing after the button.
        Spacer(Modifier.height(16.dp))
    }
}
