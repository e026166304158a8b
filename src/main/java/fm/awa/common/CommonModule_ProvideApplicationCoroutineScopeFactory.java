package fm.awa.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.awa.common.coroutine.ApplicationCoroutineScope;

/**
 * Factory for the ApplicationCoroutineScope dependency. It holds no cached instance, so each get()
 * asks the module again.
 */
public final class CommonModule_ProvideApplicationCoroutineScopeFactory implements Factory<ApplicationCoroutineScope> {
    private final CommonModule module;

    public CommonModule_ProvideApplicationCoroutineScopeFactory(CommonModule module) {
        this.module = module;
    }

    public static CommonModule_ProvideApplicationCoroutineScopeFactory create(CommonModule module) {
        return new CommonModule_ProvideApplicationCoroutineScopeFactory(module);
    }

    /**
     * Static so callers can get the scope straight from a module without building a factory. The
     * result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ApplicationCoroutineScope provideApplicationCoroutineScope(CommonModule module) {
        ApplicationCoroutineScope proxyProvideApplicationCoroutineScope = module.provideApplicationCoroutineScope();
        Preconditions.checkNotNullFromProvides(proxyProvideApplicationCoroutineScope);
        return proxyProvideApplicationCoroutineScope;
    }

    @Override
    public ApplicationCoroutineScope get() {
        return provideApplicationCoroutineScope(module);
    }
}
