/*
 * Adds play requests by album and track index, or by album index alone, to the shuffle and filter
 * callbacks.
 */
package app.local.albums.compilation

import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterItem

interface AlbumTrackActions : ShuffleComponent.ShuffleListener, SortFilterItem.SortFilterItemListener {

    fun playTrackAtPosition(albumIndex: Int, trackIndex: Int)
    fun playTrackAt(position: Int)

}
