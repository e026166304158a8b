/*
 * A FrameLayout that shows artist detail content in a two-column grid driven by an
 * ArtistDetailController. In init it gives the grid the controller's spanSizeLookup and
 * itemDecoration and sets the controller's adapterHolder as the adapter. The public setters are
 * one-line forwards to controller update and bind methods, so the view itself holds only the
 * binding and the controller.
 */
package fm.awa.liverpool.ui.room.request.artist.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.content.DownloadedContentChecker
import app.playback.track.PlaybackTrack
import app.discovery.model.ArtistCoverEntity
import app.room.request.artist.detail.ArtistDetailController
import app.room.request.artist.detail.ArtistDetailListener
import app.ui.binding.RoomRequestArtistDetailBinding
import app.ui.util.disableItemAnimations
import io.realm.RealmList

class PortRoomRequestArtistDetailView @JvmOverloads public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
	private val binding: RoomRequestArtistDetailBinding
	private val controller: ArtistDetailController

	init {
		controller = ArtistDetailController(context)

		binding = RoomRequestArtistDetailBinding.inflate(LayoutInflater.from(context), this, true)
		val recyclerView = binding.recyclerView.disableItemAnimations()
		// Two columns: an item whose spanSizeLookup size is 1 shares a row with one other item,
		// and an item of size 2 takes the whole row.
		val gridLayoutManager = GridLayoutManager(context, 2)
		gridLayoutManager.spanSizeLookup = controller.spanSizeLookup

		recyclerView.layoutManager = gridLayoutManager
		// Added once in init; calling addItemDecoration again would stack a second copy of the
		// same decoration.
		recyclerView.addItemDecoration(controller.itemDecoration)
		recyclerView.adapter = controller.adapterHolder
	}

	/**
	 * Expression bodies make each setter's return type whatever the controller method returns. As
	 * the names show, setDownloadedContentChecker reaches updateNowPlaying and setListener reaches
	 * bindListeners.
	 */
	public fun setAlbums(albums: RealmList<ArtistCoverEntity>?) = controller.updateAlbums(albums)

	public fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) = controller.updateNowPlaying(downloadedContentChecker)

	public fun setListener(listener: ArtistDetailListener?) = controller.bindListeners(listener)

	public fun setPopularTracks(popularTracks: RealmList<PlaybackTrack>?) = controller.updatePopularTracks(popularTracks)
}
