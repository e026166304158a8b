package app.media.root.content

import app.playback.FocusContentSync
import g.a.u.b.c_2

class FocusContentProvider(
        private val focusContentCommand: FocusContentSync
): FocusContentSource {

    /**
     * Each call delegates afresh, and nothing is cached in this provider.
     */
    override fun invoke(): c_2 = focusContentCommand.sync3()


}
