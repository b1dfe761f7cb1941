package ui.favorites

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.KitchenComponents
import com.fenvirix.plan.data.local.RecipeEntity

/**
 * The favourites destination, with its view model from Hilt.
 */
@Composable
fun FavoritesScreen(onRecipeClick: (Long) -> Unit) {
    FavoritesScreen(onRecipeClick, hiltViewModel())
}

/**
 * The favourite recipes under the "常做菜单" header; a tap opens one, the heart unfavourites it.
 */
@Composable
fun FavoritesScreen(onRecipeClick: (Long) -> Unit, viewModel: FavoritesViewModel) {
    val favorites = viewModel.favorites.collectAsState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = FavoritesListContent(favorites, onRecipeClick, viewModel, 0),
    )
}

/**
 * One favourite: the card opens the recipe; [onRemove] unfavourites it.
 */
@Composable
fun FavoriteCard(recipe: RecipeEntity, onClick: () -> Unit, onRemove: () -> Unit) {
    KitchenComponents.KitchenCard(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        FavoriteCardContent(MaterialTheme.colorScheme.primary, onRemove, recipe)
    }
}
