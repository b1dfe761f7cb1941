package app.home

/**
 * One-off events from HomeViewModel to the screen: ShowMessage shows a snackbar, OpenRecipe opens
 * a recipe.
 */
interface HomeEvent
