package fm.awa.common;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Moshi value. Each get() calls the module again, and nothing is cached here.
 */
public final class CommonModule_ProvideMoshiFactory implements Factory<Moshi> {
    private final CommonModule module;

    public CommonModule_ProvideMoshiFactory(CommonModule module) {
        this.module = module;
    }

    public static CommonModule_ProvideMoshiFactory create(CommonModule module) {
        return new CommonModule_ProvideMoshiFactory(module);
    }

    /**
     * The value goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static Moshi provideMoshi(CommonModule module) {
        Moshi proxyProvideMoshi = module.provideMoshi();
        Preconditions.checkNotNullFromProvides(proxyProvideMoshi);
        return proxyProvideMoshi;
    }

    @Override
    public Moshi get() {
        return provideMoshi(module);
    }
}
