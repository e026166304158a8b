package app.injection3;

import di.core.c_2;
import di.core.g_2;

public final class SingletonProviderFactory implements c_2<WorkerInjector> {
    /**
     * Builds the injector from the builder, then passes it through g_2.d before returning it.
     */
    public static WorkerInjector provide(
        WorkerInjectorFactory instance,
        WorkerInjectorComponent.Builder builder
    ) {
        return g_2.d(instance.buildInjector(builder));
    }
}
