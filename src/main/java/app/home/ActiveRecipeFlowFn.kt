package app.home

import com.fenvirix.plan.data.local.RecipeEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.settings.AppSettings

// Follows the recipe whose id is stored in the settings, or emits a single null when none is set
class ActiveRecipeFlowFn(
    val viewModel: HomeViewModel,
) : suspend (AppSettings) -> Flow<RecipeEntity?> {

    /**
     * Ids of zero or below count as unset; flatMapLatest switches source whenever settings change.
     */
    override suspend fun invoke(settings: AppSettings): Flow<RecipeEntity?> =
        if (settings.activeRecipeId > 0L) viewModel.dao.getRecipeByIdFlow(settings.activeRecipeId) else flowOf(null)
}
