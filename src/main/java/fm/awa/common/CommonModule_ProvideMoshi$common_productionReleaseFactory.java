/*
 * A dependency-injection factory that obtains a Moshi instance from CommonModule. get forwards to
 * the static provide method, which needs no input beyond the module.
 */
package fm.awa.common;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideMoshi$common_productionReleaseFactory implements Factory<Moshi> {
    private final CommonModule module;

    public CommonModule_ProvideMoshi$common_productionReleaseFactory(CommonModule commonModule) {
        this.module = commonModule;
    }

    public static CommonModule_ProvideMoshi$common_productionReleaseFactory create(CommonModule commonModule) {
        return new CommonModule_ProvideMoshi$common_productionReleaseFactory(commonModule);
    }

    public static Moshi provideMoshi$common_productionRelease(CommonModule commonModule) {
        // Throws NullPointerException if the module returns null, and nothing is cached here, so
        // each get calls the module again.
        return Preconditions.checkNotNullFromProvides(commonModule.provideMoshi$common_productionRelease());
    }

    @Override
    public final Moshi get() {
        return provideMoshi$common_productionRelease(this.module);
    }
}
