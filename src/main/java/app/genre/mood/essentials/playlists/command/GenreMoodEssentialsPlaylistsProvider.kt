/*
 * Declares a second fetch command for essentials playlists, keyed by the same genre-mood id.
 */
package app.genre.mood.essentials.playlists.command

import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import io.reactivex.rxjava3.core.Completable

interface GenreMoodEssentialsPlaylistsProvider {
    fun fetch(id: GenreMoodEssentialsPlaylistsId): Completable
}
