/*
 * Supplies a Filer to a dependency graph. Each get() pulls a Context from the injected provider
 * and passes it with the module to the static provideFiler, which callers that already hold a
 * module and a Context can also call directly.
 */
package fm.awa.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

import fm.awa.common.util.Filer;

public final class CommonModule_ProvideFilerFactory implements Factory<Filer> {
    private final CommonModule module;
    private final Provider<Context> contextProvider;

    public CommonModule_ProvideFilerFactory(CommonModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    public static CommonModule_ProvideFilerFactory create(CommonModule module, Provider<Context> provider) {
        return new CommonModule_ProvideFilerFactory(module, provider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static Filer provideFiler(CommonModule module, Context context) {
        // The module builds the Filer from the given Context. Provision fails here if it returns
        // null.
        Filer proxyProvideFiler = module.provideFiler(context);
        Preconditions.checkNotNullFromProvides(proxyProvideFiler);
        return proxyProvideFiler;
    }

    @Override
    public Filer get() {
        // A Context is fetched from the provider on every call and nothing is cached, so each
        // get() asks the module for a Filer again.
        return provideFiler(module, this.contextProvider.get());
    }
}
