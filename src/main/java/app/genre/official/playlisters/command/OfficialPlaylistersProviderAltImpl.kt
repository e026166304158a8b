package app.genre.official.playlisters.command

import app.core.data.officialplaylister.OfficialPlaylistersLoader
import g.a.u.b.c_2

class OfficialPlaylistersProviderAltImpl(
    private val officialPlaylistersCommand: OfficialPlaylistersLoader
) : OfficialPlaylistersProviderAlt {

    override fun invoke(): c_2 {
        // The page size matches OfficialPlaylistersCommandProvider only because both constants are
        // 20.
        return officialPlaylistersCommand.refreshOfficialPlaylisters(PER_PAGE)
    }

    companion object {
        private const val PER_PAGE = 20
    }
}
