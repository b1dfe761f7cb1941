/*
 * Runs when the activity's context becomes available. It casts the activity's generated component
 * to ActivityComponentImpl, takes the application component from it, and sets settingsRepository
 * from that component's provider.
 */
package component;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.fenvirix.plan.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

import app.settings.AppRepository;

// Injects the fields of MainActivity once, on the first callback.
public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before the lookup, so any later callback returns at once.
            activity.injected = true;
            ActivityComponentEntry entry = ((ActivityComponentEntry) (activity.generatedComponent()));
            // The cast requires generatedComponent to return an ActivityComponentImpl; any other
            // type throws ClassCastException.
            ActivityComponentImpl impl = ((ActivityComponentImpl) (entry));
            ApplicationComponentImpl singletonImpl = impl.applicationComponentImpl;
            MainActivity instance = UnsafeCasts.unsafeCast(activity);
            instance.settingsRepository = (AppRepository) singletonImpl.settingsRepository.get();
        }
    }
}
