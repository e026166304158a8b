/*
 * Static provider for the player lyrics trigger holder: it calls RepositoryProvider's
 * createRepository factory and fails if that factory returns null.
 */
package app.di.lyrics;

import app.data.lyrics.cache.PlayerLyricsTriggerHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LyricsStoreProvider {
    /**
     * Takes no dependencies and delegates to RepositoryProvider.createLyricsHolder, then Preconditions.checkNotNullFromProvides.
     */
    public static PlayerLyricsTriggerHolder provideLyricsStore() {
        return Preconditions.checkNotNullFromProvides(RepositoryProvider.Companion.createRepository());
    }
}
