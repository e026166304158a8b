/*
 * Declares a command that runs a fetch of essentials playlists for one genre-mood id.
 */
package app.genre.mood.essentials.playlists.command

import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import io.reactivex.rxjava3.core.Completable

interface GenreMoodEssentialsPlaylistsFetcher {
    fun fetch(id: GenreMoodEssentialsPlaylistsId): Completable
}
