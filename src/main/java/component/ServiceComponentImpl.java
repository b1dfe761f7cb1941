/*
 * Serves as the component for a service: it keeps the application component and, when
 * injectTimerService is called, assigns the service's timerManager from that component's provider.
 */
package component;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.timer.ServiceEntryPoint;
import app.timer.TimerManager;
import com.fenvirix.plan.data.timer.TimerService;

// class to implement the actual components for ServiceComponent
public final class ServiceComponentImpl implements ServiceEntryPoint, ServiceComponent, GeneratedComponent {
    public final ApplicationComponentImpl applicationComponentImpl;

    public ServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void injectTimerService(TimerService service) {
        // The provider is read on each call, so every injected service gets its field set at
        // injection time.
        service.timerManager = (TimerManager) this.applicationComponentImpl.timerManager.get();
    }
}
