package app.di.lyrics;

import app.data.lyrics.cache.PlayerLyricsTriggerHolder;

import di.core.c_2;
import di.core.g_2;

public final class LyricsStoreProvider implements c_2<PlayerLyricsTriggerHolder> {
    /**
     * Takes no dependencies and delegates to RepositoryProvider.createLyricsHolder, then g_2.d.
     */
    public static PlayerLyricsTriggerHolder provideLyricsStore() {
        return g_2.d(RepositoryProvider.Companion.createLyricsHolder());
    }
}
