/*
 * Implements the official-playlisters command by calling
 * OfficialPlaylistersLoader.loadMoreOfficialPlaylisters with a fixed page size, and returns its
 * Completable.
 */
package app.genre.official.playlisters.command

import app.core.data.officialplaylister.OfficialPlaylistersLoader
import io.reactivex.rxjava3.core.Completable

class OfficialPlaylistersCommandProvider(
    private val officialPlaylistersCommand: OfficialPlaylistersLoader
) : OfficialPlaylistersProvider {

    override fun invoke(): Completable {
        return officialPlaylistersCommand.loadMoreOfficialPlaylisters(PER_PAGE)
    }

    companion object {
        /**
         * Page size for loadMore; the refresh implementation keeps its own constant with the same
         * value.
         */
        private const val PER_PAGE = 20
    }
}
