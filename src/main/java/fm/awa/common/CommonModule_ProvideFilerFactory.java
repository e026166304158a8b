package fm.awa.common;

import Cz.a_2;

import android.content.Context;

import fm.awa.common.util.Filer;

import kc.c_2;

/**
 * Factory for Filer. It takes the Context from contextProvider on every get() rather than once at
 * construction.
 */
public final class CommonModule_ProvideFilerFactory implements c_2 {
    private final CommonModule module;
    private final a_2 contextProvider;

    public CommonModule_ProvideFilerFactory(CommonModule module, a_2 provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public static CommonModule_ProvideFilerFactory create(CommonModule module, a_2 provider) {
        return new CommonModule_ProvideFilerFactory(module, provider);
    }

    /**
     * The module's result goes through Xb.a_2.t before it is returned. Note it is the Xb a_2, not
     * the Cz a_2 imported for the provider.
     */
    public static Filer provideFiler(CommonModule module, Context context) {
        Filer proxyProvideFiler = module.provideFiler(context);
        Xb.a_2.t(proxyProvideFiler);
        return proxyProvideFiler;
    }

    @Override
    public Filer get() {
        return provideFiler(module, (Context) this.contextProvider.get());
    }
}
