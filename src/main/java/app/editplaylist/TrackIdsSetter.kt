package app.editplaylist

import g.a.u.b.c_2

interface TrackIdsSetter {
    /**
     * Sets the selection from track ids; ids without a playable track may be dropped.
     */
    fun setTrackIds(trackIds: List<String>): c_2
}
