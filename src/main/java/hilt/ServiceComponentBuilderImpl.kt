/*
 * Builds the service-level Dagger component: service is set first, and build then checks it and
 * creates the component from the application component alone.
 */
package hilt

import android.app.Service
import component.ApplicationComponentImpl
import component.ServiceComponentImpl
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.internal.Preconditions

/** Builds the service component under the application component. */
class ServiceComponentBuilderImpl(val applicationComponentImpl: ApplicationComponentImpl) : ServiceComponentBuilder {
    var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder {
        this.service = Preconditions.checkNotNull(service)
        return this
    }

    override fun build(): ServiceComponent {
        // The message reads "android.app.Service must be set" when service was never called.
        checkNotNull(service) { "${Service::class.java.canonicalName} must be set" }
        return ServiceComponentImpl(applicationComponentImpl)
    }
}
