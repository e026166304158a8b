/*
 * A dependency-injection factory that produces a Filer from CommonModule. get pulls a Context from
 * its provider and forwards both to the static provide method, which calls the module and rejects
 * a null result.
 */
package fm.awa.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.awa.common.util.Filer;

import javax.inject.Provider;

public final class CommonModule_ProvideFiler$common_productionReleaseFactory implements Factory<Filer> {
    private final Provider<Context> contextProvider;
    private final CommonModule module;

    public CommonModule_ProvideFiler$common_productionReleaseFactory(CommonModule commonModule, Provider<Context> provider) {
        this.module = commonModule;
        this.contextProvider = provider;
    }

    public static CommonModule_ProvideFiler$common_productionReleaseFactory create(CommonModule commonModule, Provider<Context> provider) {
        return new CommonModule_ProvideFiler$common_productionReleaseFactory(commonModule, provider);
    }

    public static Filer provideFiler$common_productionRelease(CommonModule commonModule, Context context) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // Filer returned here is never null.
        return Preconditions.checkNotNullFromProvides(commonModule.provideFiler$common_productionRelease(context));
    }

    @Override
    public final Filer get() {
        // The provider is queried on every call, and this factory adds no caching of its own.
        return provideFiler$common_productionRelease(this.module, this.contextProvider.get());
    }
}
