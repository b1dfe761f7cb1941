package component;

import com.fenvirix.plan.CookingPlanApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point marker installed in the singleton component.
 */
@GeneratedEntryPoint @InstallIn(SingletonComponent.class) @OriginatingElement(
    topLevelClass = CookingPlanApp.class
)
public interface SingletonComponentMarker {

}
