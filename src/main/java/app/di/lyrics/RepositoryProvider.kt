/*
 * Supplies a new LyricsHolder, typed as PlayerLyricsTriggerHolder, on each createRepository call.
 */
package app.di.lyrics

import app.data.lyrics.cache.LyricsHolder
import app.data.lyrics.cache.PlayerLyricsTriggerHolder

interface RepositoryProvider {

    companion object {

        fun createRepository(): PlayerLyricsTriggerHolder = LyricsHolder()
    }
}
