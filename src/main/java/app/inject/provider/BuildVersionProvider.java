package app.inject.provider;

import fm.awa.data.build_version.dto.BuildVersion;

public final class BuildVersionProvider {

    /**
     * Static, so no instance is needed; the value always passes through Preconditions.checkNotNullFromProvides before return.
     */
    public static BuildVersion provideBuildVersion() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProviders.Companion.provideBuildVersion());
    }
}
