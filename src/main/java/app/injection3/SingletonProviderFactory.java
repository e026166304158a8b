package app.injection3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SingletonProviderFactory {
    /**
     * Builds the injector from the builder, then passes it through Preconditions.checkNotNullFromProvides before returning it.
     */
    public static WorkerInjector provide(
        WorkerInjectorFactory instance,
        WorkerInjectorComponent.Builder builder
    ) {
        return Preconditions.checkNotNullFromProvides(instance.buildInjector(builder));
    }
}
