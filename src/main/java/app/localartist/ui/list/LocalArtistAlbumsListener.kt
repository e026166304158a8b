/*
 * Combines sort-filter and shuffle callbacks with playing one album by index or a range of albums.
 */
package app.localartist.ui.list

import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterItem

interface LocalArtistAlbumsListener : SortFilterItem.SortFilterItemListener, ShuffleComponent.ShuffleListener {

    fun playAlbumAt(index: Int)

    fun playAlbumRange(startIndex: Int, endIndex: Int)

}
