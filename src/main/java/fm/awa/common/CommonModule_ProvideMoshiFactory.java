package fm.awa.common;

import Ob.M_2;

import Xb.a_2;

import kc.c_2;

/**
 * Factory for the M_2 value. Each get() calls the module again, and nothing is cached here.
 */
public final class CommonModule_ProvideMoshiFactory implements c_2 {
    private final CommonModule module;

    public CommonModule_ProvideMoshiFactory(CommonModule module) {
        this.module = module;
    }

    public static CommonModule_ProvideMoshiFactory create(CommonModule module) {
        return new CommonModule_ProvideMoshiFactory(module);
    }

    /**
     * The value goes through a_2.t before it is returned.
     */
    public static M_2 provideMoshi(CommonModule module) {
        M_2 proxyProvideMoshi = module.provideMoshi();
        a_2.t(proxyProvideMoshi);
        return proxyProvideMoshi;
    }

    @Override
    public M_2 get() {
        return provideMoshi(module);
    }
}
