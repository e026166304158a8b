/*
 * Forwards fetch to EssentialsPlaylistsSync.refresh rather than loadMore, with the same id and a
 * fixed page size, returning that Completable as is.
 */
package app.genre.mood.essentials.playlists.command

import app.genre.sync.EssentialsPlaylistsSync
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import io.reactivex.rxjava3.core.Completable

class PagedGenreMoodEssentialsPlaylistsFetcher(private val genreMoodEssentialsPlaylistsCommand: EssentialsPlaylistsSync) :
    GenreMoodEssentialsPlaylistsFetcher {

    override fun fetch(id: GenreMoodEssentialsPlaylistsId): Completable {
        return genreMoodEssentialsPlaylistsCommand.refresh(id, PER_PAGE)
    }

    companion object {
        /**
         * Kept at 20, like the loadMore provider's constant; the two are separate, so changing one
         * leaves the other unchanged.
         */
        private const val PER_PAGE = 20
    }
}
