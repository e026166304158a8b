package app.media.root.content

import app.playback.NewMusicContentSync
import g.a.u.b.c_2

class NewMusicContentProvider(
        private val newMusicContentCommand: NewMusicContentSync
) : NewMusicContentSource {

    /**
     * Each call delegates afresh, and nothing is cached in this provider.
     */
    override fun invoke(): c_2 =
            newMusicContentCommand.sync()
}
