package app.local.albums.compilation

import androidx.databinding.BaseObservable
import app.local.library.model.LocalAlbum

/**
 * Holds the latest search result together with the filter that produced it.
 */
class CompilationAlbumsFilterState : BaseObservable() {

    var albums: List<LocalAlbum>? = null
    var filter: String? = null

    /**
     * Null albums, meaning nothing has loaded yet, make both checks false.
     */
    fun isDefaultState(): Boolean {
        return albums?.isEmpty() == true && filter.isNullOrEmpty()
    }

    fun isNoResults(): Boolean {
        return albums?.isEmpty() == true && !filter.isNullOrEmpty()
    }

    fun update(albums: List<LocalAlbum>?, filter: String?) {
        // Albums are compared by reference, so a new list with equal contents still reaches notifyChange().
        if (this.albums !== albums || this.filter != filter) {
            this.albums = albums
            this.filter = filter
            notifyChange()
        }
    }
}
