package app.editroom.action

import g.a.u.b.c_2

interface SwapTrackAction {
    /**
     * Both ids refer to media tracks already present in the selected contents.
     */
    fun build(mediaTrackId: String, destinationMediaTrackId: String): c_2
}
