/*
 * A FrameLayout that shows an artist's tracks in a vertical list driven by an
 * ArtistTracksController. The init block sets the controller's adapter on the binding's recycler
 * view, adds hide-keyboard-on-touch and a paging listener, and fixes the list size. Every public
 * setter forwards its argument to a single controller method, often one with a different name, so
 * a maintainer has to follow the calls rather than the names to see which controller input each
 * one feeds.
 */
package fm.awa.liverpool.ui.room.request.artist.track

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack
import app.playback.track.PlaybackTrack
import app.ui.binding.RoomRequestArtistTracksBinding
import app.ui.util.addPagingListener
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import fm.awa.data.artist.dto.FilteredArtistTracks
import app.room.request.artist.tracks.ArtistTracksCallback
import app.room.request.artist.tracks.ArtistTracksController
import io.realm.RealmList

class PortRoomRequestArtistTracksView @JvmOverloads public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
	private val binding: RoomRequestArtistTracksBinding
	private val controller: ArtistTracksController

	init {
		// Built before the binding because its adapter is attached to the recycler view later in
		// this block.
		controller = ArtistTracksController(context)

		binding = RoomRequestArtistTracksBinding.inflate(LayoutInflater.from(context), this, true)
		val recyclerView = binding.recyclerView.disableItemAnimations()
		recyclerView.hideKeyboardOnTouch()
		val layoutManager = LinearLayoutManager(context)

		recyclerView.layoutManager = layoutManager
		recyclerView.adapter = controller.adapter
		// The adapter's changes are declared not to resize the recycler view, which lets it skip
		// re-layout of its parent.
		recyclerView.setHasFixedSize(true)

		// Both callback arguments are ignored, and each paging event only calls
		// controller.onClear().
		recyclerView.addPagingListener(layoutManager) { _, _ ->
			controller.onClear()
		}
	}

	/**
	 * Forwards to setSortOrder, not to a method named after the checker.
	 */
	public fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
		controller.setSortOrder(downloadedContentChecker)
	}

	/**
	 * Forwards to setSelection.
	 */
	public fun setDownloadedContentCheckerForSearchTrack(downloadedContentChecker: DownloadedContentCheckerForSearchTrack?) {
		controller.setSelection(downloadedContentChecker)
	}

	public fun setFilterQuery(filterQuery: String?) {
		controller.setFilterText(filterQuery)
	}

	/**
	 * setFilteredArtistTracks feeds controller.setTracks, while setTracks below feeds
	 * controller.setFilterResult.
	 */
	public fun setFilteredArtistTracks(filteredArtistTracks: FilteredArtistTracks?) {
		controller.setTracks(filteredArtistTracks)
	}

	public fun setListener(listener: ArtistTracksCallback?) {
		controller.setListener(listener)
	}

	public fun setTracks(tracks: RealmList<PlaybackTrack>?) {
		controller.setFilterResult(tracks)
	}
}
