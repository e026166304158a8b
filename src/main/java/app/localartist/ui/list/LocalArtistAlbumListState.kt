/*
 * Holds an album list with the filter that produced it and tells data-binding observers when
 * either changes.
 */
package app.localartist.ui.list

import androidx.databinding.BaseObservable
import app.local.library.model.LocalAlbum

class LocalArtistAlbumListState : BaseObservable() {

    var albums : List<LocalAlbum>? = null
        private set

    var filter : String? = null
        private set

    fun isEmptyUnfiltered() : Boolean = albums?.isEmpty() == true && filter.isNullOrEmpty()

    fun isEmptyFiltered() : Boolean = albums?.isEmpty() == true && filter.isNullOrEmpty().not()

    fun update(albums: List<LocalAlbum>?, filter: String?)  {
        // Albums compare by identity, so a new list with equal contents still notifies.
        if (this.albums !== albums || this.filter != filter) {
            this.albums = albums
            this.filter = filter
            notifyChange()
        }
    }
}
