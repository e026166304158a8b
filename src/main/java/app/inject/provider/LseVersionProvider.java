package app.inject.provider;

import fm.awa.data.lyric.dto.LSEVersion;

public final class LseVersionProvider implements e.b.c_2<LSEVersion> {

    /**
     * Static, so no instance is needed; the value always passes through e.b.g_2.d before return.
     */
    public static LSEVersion provideLseVersion() {
        return e.b.g_2.d(AppProviders.Companion.provideLseVersion());
    }
}
