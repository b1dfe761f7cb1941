/*
 * Builds every object the component hands out, choosing by kind and then id. Kind 0 covers the
 * four application-wide bindings, which ApplicationComponentImpl wraps in DoubleCheck so each is
 * built once. Any other kind builds view models, taking the DAO from
 * ApplicationComponentImpl.appDao and the shared services from the component's cached providers.
 * Every call to get() builds a new object; only the DoubleCheck wrapper makes a binding a
 * singleton.
 */
package component

import com.fenvirix.plan.data.ai.AiService
import com.fenvirix.plan.data.local.AppDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider
import ui.favorites.FavoritesViewModel
import app.home.HomeViewModel
import plan.ui.PlanViewModel
import plan.ui.RecipeListViewModel
import plan.ui.RecipeStateViewModel
import app.ui.settings.SettingsViewModel
import app.recipe.ui.CookingSessionViewModel
import app.recipe.ui.RecipeEditViewModel
import app.settings.AppRepository
import shopping.ShoppingViewModel
import app.timer.TimerManager

/**
 * Creates application-scoped bindings when [kind] is 0 and view models otherwise;
 * [id] selects the binding within that group.
 */
class SwitchingProvider(
    val component: ApplicationComponentImpl,
    val id: Int,
    val kind: Int
) : Provider<Any> {

    /**
     * An unknown id in either group throws AssertionError carrying that id.
     */
    override fun get(): Any {
        // Only kind 0 selects the application-wide group; any other value, such as 1, selects view
        // models, so kind 1 with id 8 yields a ShoppingViewModel.
        when (kind) {
            0 -> {
                return when (id) {
                    // AppRepository
                    0 -> AppRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))

                    // AppDatabase
                    1 -> {
                        // The database comes from AppDatabase.getInstance with the application
                        // context; checkNotNullFromProvides throws if it returns null.
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                        val database = AppDatabase.getInstance(context)
                        Preconditions.checkNotNullFromProvides(database)
                        database
                    }

                    // AiService
                    2 -> AiService(component.settingsRepository.get() as AppRepository)

                    // TimerManager
                    3 -> TimerManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))

                    else -> throw AssertionError(id)
                }
            }

            else -> {
                return when (id) {
                    // Each view model gets a DAO taken from the one cached database, while
                    // AiService is the same instance every time because its field is a DoubleCheck
                    // provider.
                    0 -> RecipeEditViewModel(ApplicationComponentImpl.appDao(component), component.aiService.get() as AiService)

                    1 -> PlanViewModel(ApplicationComponentImpl.appDao(component))

                    2 -> FavoritesViewModel(ApplicationComponentImpl.appDao(component))

                    // HomeViewModel shares the cached AppRepository and AiService with the other
                    // view models that use them.
                    3 -> HomeViewModel(
                        ApplicationComponentImpl.appDao(component),
                        component.settingsRepository.get() as AppRepository,
                        component.aiService.get() as AiService
                    )

                    4 -> RecipeListViewModel(ApplicationComponentImpl.appDao(component))

                    5 -> RecipeStateViewModel(ApplicationComponentImpl.appDao(component))

                    // The Application object, rather than a plain Context, is passed here,
                    // together with the shared TimerManager.
                    6 -> CookingSessionViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
                        ApplicationComponentImpl.appDao(component),
                        component.settingsRepository.get() as AppRepository,
                        component.timerManager.get() as TimerManager
                    )

                    7 -> SettingsViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
                        component.settingsRepository.get() as AppRepository
                    )

                    // Ids 0 to 8 are the only valid view-model ids; 9 or higher reaches the
                    // AssertionError branch.
                    8 -> ShoppingViewModel(ApplicationComponentImpl.appDao(component))

                    else -> throw AssertionError(id)
                }
            }
        }
    }
}
