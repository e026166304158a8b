/*
 * Builds the list for an artist's albums that are not downloaded: an 8-unit spacer, a download-all
 * row, then an album row and a track list for each album, all added to one CompositeBinder that
 * listAdapter exposes. Clicks on these rows go to the listener set through setListener. The update
 * methods push pending downloads, playing state and download progress into the item lists kept
 * beside the adapter, so they only reach items built by the latest setTracks call.
 */
package app.download.artist.detail2

import android.content.Context
import app.artwork.ArtworkConfig
import fm.awa.data.download.dto.DownloadTrackProgress
import app.download.model.DownloadTarget
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.offline.model.NotDownloadedAlbum
import app.core.ValueHolder
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.download.status.DownloadAllBinder
import fm.awa.liverpool.ui.download.DownloadStatusView.DownloadStatus
import app.download.artist2.NotDownloadedAlbumItemAdapter
import app.download.trackitem.DownloadStatusTrackItem
import io.realm.RealmResults

class NotDownloadedArtistDetailController(val context: Context) {
	private val imageRequestConfig = ArtworkConfig(context)

	private val headerItem = SpaceLineBinder(8)
	private val downloadAllItem = DownloadAllBinder()

	/**
	 * Kept beside the adapter so the update methods can reach every album and track item directly;
	 * setTracks clears both lists together with the adapter.
	 */
	private val detailItems = mutableListOf<NotDownloadedAlbumItemAdapter>()
	private val trackItems = mutableListOf<DownloadStatusTrackItem>()

	private val adapter = CompositeBinder()
	val listAdapter = BinderAdapter(adapter)

	private var listener: NotDownloadedArtistDetailListener? = null

	/**
	 * The click reads the listener when it happens, so a listener set later still receives it, and
	 * a null listener drops the click.
	 */
	init {
		downloadAllItem.listener = object : DownloadAllBinder.DownloadAllListener {
			override fun onClick() {
				listener?.onDownloadAllRequested()
			}
		}
	}

	fun setListener(listener: NotDownloadedArtistDetailListener?) {
		this.listener = listener
	}

	private fun createDetailItem(): NotDownloadedAlbumItemAdapter {
		return NotDownloadedAlbumItemAdapter(
			context.applicationContext,
			imageRequestConfig
		).also {
			it.artistNameVisible = false
		}
	}

	private fun createTrackItem(): DownloadStatusTrackItem {
		return DownloadStatusTrackItem(
			imageRequestConfig,
			MediaPlaylistType.NotDownloadedArtist,
			false
		)
	}

	/**
	 * Rebuilds the whole list each call; with null albums only the spacer and the download-all row
	 * remain. Example: two albums give six binders in order spacer, download-all, album 0, tracks
	 * 0, album 1, tracks 1.
	 */
	fun setTracks(albums: RealmResults<NotDownloadedAlbum>?) {
		detailItems.clear()
		trackItems.clear()
		adapter.clearBinders()

		adapter.addBinder(headerItem)
		adapter.addBinder(downloadAllItem)

		albums?.forEachIndexed { index, album ->
			createDetailItem().also {
				// Each album row holds exactly one album, so each album gets its own row followed
				// by its own track list.
				it.setItems(listOf(album))
				this.detailItems.add(it)
				this.adapter.addBinder(it)
			}

			createTrackItem().also { item ->
				item.setItems(album.tracks)

				item.listener = object : DownloadStatusTrackItem.TrackItemListener {
					override fun onStatusClicked(
						trackId: String,
						availability: Boolean,
						status: DownloadStatus
					) {
						listener?.onTrackStatusChanged(trackId, availability, status)
					}

					override fun onMenuClicked(
						trackId: String,
						albumId: String,
						availability: Boolean,
						trackIndex: Int
					) {
						// index is this album's position in albums, captured when the list is
						// built and passed on as albumIndex, while trackIndex comes from the track
						// item.
						listener?.onTrackClicked(trackId, albumId, availability, index, trackIndex)
					}
				}
				this.trackItems.add(item)
				this.adapter.addBinder(item)
			}
		}

	}

	fun updateMediaQueue(pendingDownloads: ValueHolder<DownloadTarget>?) {
		// A null holder sets null on every item; album and track items receive the same value.
		detailItems.forEach { it.pendingDownloads = pendingDownloads?.value }
		trackItems.forEach {
			it.pendingDownloads = (
				pendingDownloads?.value
			)
		}
	}

	fun updatePlayingState(mediaPlayingState: MediaPlayingState?) {
		trackItems.forEach { it.mediaPlayingState = mediaPlayingState }
	}

	fun updateDownloadProgress(downloadTrackProgress: DownloadTrackProgress?) {
		trackItems.forEach { it.downloadTrackProgress = downloadTrackProgress }
	}


}
