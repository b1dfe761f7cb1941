package app.home

import com.fenvirix.plan.data.local.RecipeEntity

class RecipeCategoryFn(
    val viewModel: HomeViewModel,
) : suspend (List<RecipeEntity>, String?) -> List<CategoryTabState> {

    override suspend fun invoke(recipes: List<RecipeEntity>, selected: String?): List<CategoryTabState> {
        val groups = recipes.groupBy { it.category }
        return buildList {
            add(CategoryTabState(label = "全部", count = recipes.size, selected = selected == null))
            // Categories missing from viewModel.categories sort after the listed ones, ties by name;
            // the leading tab is selected only when none is.
            groups.entries.sortedWith(IndexOrderComparator(viewModel, 0).thenBy { (it as Map.Entry<*, *>).key as String }).forEach { (category, list) ->
                add(CategoryTabState(label = category, count = list.size, selected = selected == category))
            }
        }
    }
}
