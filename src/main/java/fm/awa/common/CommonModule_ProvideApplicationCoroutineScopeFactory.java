package fm.awa.common;

import Xb.a_2;

import fm.awa.common.coroutine.ApplicationCoroutineScope;

import kc.c_2;

/**
 * Factory for the ApplicationCoroutineScope dependency. It holds no cached instance, so each get()
 * asks the module again.
 */
public final class CommonModule_ProvideApplicationCoroutineScopeFactory implements c_2 {
    private final CommonModule module;

    public CommonModule_ProvideApplicationCoroutineScopeFactory(CommonModule module) {
        this.module = module;
    }

    public static CommonModule_ProvideApplicationCoroutineScopeFactory create(CommonModule module) {
        return new CommonModule_ProvideApplicationCoroutineScopeFactory(module);
    }

    /**
     * Static so callers can get the scope straight from a module without building a factory. The
     * result goes through a_2.t before it is returned.
     */
    public static ApplicationCoroutineScope provideApplicationCoroutineScope(CommonModule module) {
        ApplicationCoroutineScope proxyProvideApplicationCoroutineScope = module.provideApplicationCoroutineScope();
        a_2.t(proxyProvideApplicationCoroutineScope);
        return proxyProvideApplicationCoroutineScope;
    }

    @Override
    public ApplicationCoroutineScope get() {
        return provideApplicationCoroutineScope(module);
    }
}
