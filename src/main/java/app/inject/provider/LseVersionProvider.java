package app.inject.provider;

import fm.awa.data.lyric.dto.LSEVersion;

public final class LseVersionProvider {

    /**
     * Static, so no instance is needed; the value always passes through e.b.g_2.d before return.
     */
    public static LSEVersion provideLseVersion() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppProviders.Companion.provideLseVersion());
    }
}
