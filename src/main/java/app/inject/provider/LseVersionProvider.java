package app.inject.provider;

import fm.awa.data.lyric.dto.LSEVersion;

public final class LseVersionProvider {

    /**
     * Static, so no instance is needed; the value always passes through Preconditions.checkNotNullFromProvides before return.
     */
    public static LSEVersion provideLseVersion() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProviders.Companion.provideLseVersion());
    }
}
