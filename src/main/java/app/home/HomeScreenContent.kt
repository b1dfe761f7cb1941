package app.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.ui.components.KitchenComponents

/**
 * Content lambda that receives the scaffold padding and passes it, together with every constructor
 * value, to HomeScreenBody inside KitchenBackground.
 */
class HomeScreenContent(
    val viewModel: HomeViewModel,
    val recipes: State<*>,
    val categories: State<*>,
    val onRecipeClick: Function1<*, *>,
    val searchQuery: State<*>,
    val filters: State<*>,
    val isLoading: State<*>,
    val errorMessage: State<*>,
    val onFilterChange: Function1<*, *>,
    val settings: State<*>,
    val menuOpen: MutableState<*>,
) : (PaddingValues, Composer, Int) -> Unit {

    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When bits 1-2 of the mask are zero, the padding's change state is unknown, so the
        // composer is asked: 4 means it changed and 2 means it is the same.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping.
        // Any other result redraws the background and body.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked again at the end so each traceEventStart is paired with one
            // traceEventEnd.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-210659451, dirty, -1, "com.fenvirix.plan.ui.home.HomeScreen.<anonymous> (HomeScreen.kt:121)")
            }
            KitchenComponents.KitchenBackground(
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    -179601889,
                    true,
                    HomeScreenBody(
                        innerPadding,
                        viewModel,
                        recipes,
                        categories,
                        onRecipeClick,
                        searchQuery,
                        filters,
                        isLoading,
                        errorMessage,
                        onFilterChange,
                        settings,
                        menuOpen,
                    ),
                    composer,
                    54,
                ),
                composer,
                48,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
