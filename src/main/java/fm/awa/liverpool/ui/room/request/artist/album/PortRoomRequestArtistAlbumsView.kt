/*
 * A FrameLayout that inflates its layout into itself and shows a vertically scrolling album list
 * driven by a SearchAlbumController. The init block wires the binding's recycler view to the
 * controller's listAdapter, and the view keeps no state besides the binding and the controller.
 * Each public setter passes its argument straight to one controller method, so all data and the
 * listener live in the controller, and the paging listener sends its callbacks to the controller
 * as well.
 */
package fm.awa.liverpool.ui.room.request.artist.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.discovery.model.ArtistCoverEntity
import app.ui.binding.RoomRequestArtistAlbumsBinding
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import room.request.artist.albums.AlbumSearchListener
import room.request.artist.albums.SearchAlbumController
import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView
import io.realm.RealmList

class PortRoomRequestArtistAlbumsView @JvmOverloads public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
	private val binding: RoomRequestArtistAlbumsBinding
	/**
	 * Created first in init, because the recycler view set up afterwards takes its adapter from
	 * this controller's listAdapter.
	 */
	private val controller: SearchAlbumController

	init {
		controller = SearchAlbumController(context)

		binding = RoomRequestArtistAlbumsBinding.inflate(LayoutInflater.from(context), this, true)
		// disableItemAnimations returns the recycler view it was called on, typed here as
		// SharedViewPoolRecyclerView, so the remaining setup can use it.
		val recyclerView: SharedViewPoolRecyclerView = binding.recyclerView.disableItemAnimations()
		recyclerView.hideKeyboardOnTouch()
		val layoutManager = LinearLayoutManager(context)

		recyclerView.layoutManager = layoutManager
		recyclerView.adapter = controller.listAdapter
		// Tells RecyclerView that adapter content changes do not change the list's own size, so it
		// can skip a full re-layout of the parent on each update.
		recyclerView.setHasFixedSize(true)

		// Both lambda arguments are ignored, and each paging callback only calls
		// controller.onBack(); the same layoutManager is passed so the listener reads positions
		// from the manager the list uses.
		recyclerView.addPagingListener(layoutManager) { _, _ ->
			controller.onBack()
		}
	}

	/**
	 * Each setter below forwards its argument unchanged, null included, to one controller method;
	 * the setter name and the controller method name need not match, for example
	 * setDownloadedAlbumIds goes to setFilterIds.
	 */
	public fun setAlbums(albums: RealmList<ArtistCoverEntity>?) {
		controller.setAlbums(albums)
	}

	public fun setDownloadedAlbumIds(downloadedAlbumIds: List<String>?) {
		controller.setFilterIds(downloadedAlbumIds)
	}

	public fun setFilterQuery(filterQuery: String?) {
		controller.setQuery(filterQuery)
	}

	public fun setFilteredArtistAlbums(filteredArtistAlbums: FilteredArtistAlbums?) {
		controller.setArtistAlbums(filteredArtistAlbums)
	}

	public fun setListener(listener: AlbumSearchListener?) {
		controller.setListener(listener)
	}
}
