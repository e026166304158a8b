package app.inject.provider;

import fm.awa.data.build_version.dto.BuildVersion;

public final class BuildVersionProvider {

    /**
     * Static, so no instance is needed; the value always passes through e.b.g_2.d before return.
     */
    public static BuildVersion provideBuildVersion() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProviders.Companion.provideBuildVersion());
    }
}
