package app.media.root.content

import app.playback.EssentialsPlaylistsSync
import g.a.u.b.c_2

class EssentialsContentProvider(
        private val essentialsPlaylistsCommand: EssentialsPlaylistsSync
) : EssentialsContentSource {

    /**
     * Each call delegates afresh, and nothing is cached in this provider.
     */
    override fun invoke(): c_2 =
            essentialsPlaylistsCommand.syncFirst3(20)
}
