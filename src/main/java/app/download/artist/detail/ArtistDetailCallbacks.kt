/*
 * Declares the callbacks an artist detail screen needs: sort and filter, shuffle, track favorite
 * changes, artist title clicks, and track clicks.
 */
package app.download.artist.detail

import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterItem

interface ArtistDetailCallbacks : SortFilterItem.SortFilterItemListener, ShuffleComponent.ShuffleListener {
    fun onTrackFavoriteChanged(trackId: String, isFavorite: Boolean)
    fun onArtistTitleClick()
    fun onTrackClicked(trackId: String, isFavorite: Boolean, position: Int)
}
