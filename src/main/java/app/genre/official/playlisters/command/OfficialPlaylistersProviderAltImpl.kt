/*
 * Implements the alternate command by calling OfficialPlaylistersLoader.refreshOfficialPlaylisters
 * instead of loadMore, with the same fixed page size.
 */
package app.genre.official.playlisters.command

import app.core.data.officialplaylister.OfficialPlaylistersLoader
import io.reactivex.rxjava3.core.Completable

class OfficialPlaylistersProviderAltImpl(
    private val officialPlaylistersCommand: OfficialPlaylistersLoader
) : OfficialPlaylistersProviderAlt {

    override fun invoke(): Completable {
        return officialPlaylistersCommand.refreshOfficialPlaylisters(PER_PAGE)
    }

    companion object {
        /**
         * Matches the 20 used by the loadMore provider, though the two constants are separate.
         */
        private const val PER_PAGE = 20
    }
}
