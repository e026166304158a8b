/*
 * Lists an artist's albums in a RecyclerView driven by a SearchAlbumController that the view
 * creates for itself. Paged albums, downloaded album ids, a filter query and filtered results all
 * arrive through setters and are passed on to the controller. A paging listener on the list asks
 * the same controller for more items, so both data and loading go through one object.
 */
package fm.awa.liverpool.ui.room.queue.add.artist.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.discovery.model.ArtistCoverEntity
import app.ui.binding.QuaraTiaAddArtistAlbumsBinding
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.room.queue.add.artist.albums.QuaraTiaAddArtistAlbumsView
import app.room.queue.add.artist.albums.SearchAlbumController
import fm.awa.data.artist.dto.FilteredArtistAlbums
import io.realm.RealmList

class PortQuaraTiaAddArtistAlbumsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before binding and the init block, so controller.adapter exists when the list is
     * configured.
     */
    private val controller: SearchAlbumController = SearchAlbumController(context)
    private val binding: QuaraTiaAddArtistAlbumsBinding = QuaraTiaAddArtistAlbumsBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // This manager instance is both set on the list and passed to addPagingListener, so paging
        // is tied to the layout manager the list actually uses.
        val manager = LinearLayoutManager(context)
        val recyclerView = binding.recyclerView.apply {
            disableItemAnimations()
            hideKeyboardOnTouch()
            layoutManager = manager
            adapter = controller.adapter
            // This tells RecyclerView that adapter changes do not alter the list's own size,
            // letting it skip a full relayout on item updates.
            setHasFixedSize(true)
        }

        // Ask the controller for more albums when the list is scrolled to its end
        recyclerView.addPagingListener(manager) { _, _ ->
            controller.notifyLoadingRequested()
        }
    }

    fun setListener(listener: QuaraTiaAddArtistAlbumsView?) {
        controller.setCallbacks(listener)
    }

    fun setAlbums(albums: RealmList<ArtistCoverEntity>?) {
        controller.setPagingData(albums)
    }

    fun setDownloadedAlbumIds(downloadedAlbumIds: List<String>?) {
        controller.setSortedAlbums(downloadedAlbumIds)
    }

    fun setFilterQuery(filterQuery: String?) {
        controller.onFilterChanged(filterQuery)
    }

    fun setFilteredArtistAlbums(filteredArtistAlbums: FilteredArtistAlbums?) {
        controller.setFilteredAlbums(filteredArtistAlbums)
    }
}
