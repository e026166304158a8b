package app.genre.official.playlisters.command

import app.core.data.officialplaylister.OfficialPlaylistersLoader
import g.a.u.b.c_2

class OfficialPlaylistersCommandProvider(
    private val officialPlaylistersCommand: OfficialPlaylistersLoader
) : OfficialPlaylistersProvider {

    override fun invoke(): c_2 {
        // Uses loadMore, while OfficialPlaylistersProviderAltImpl uses refresh; each passes its
        // own PER_PAGE of 20.
        return officialPlaylistersCommand.loadMoreOfficialPlaylisters(PER_PAGE)
    }

    companion object {
        private const val PER_PAGE = 20
    }
}
