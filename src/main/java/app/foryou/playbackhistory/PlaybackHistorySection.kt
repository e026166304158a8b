/*
 * Groups a playback-history track binder and a see-all binder into one composite section, with the
 * tracks first. setTracks passes the history results to the track binder, shows the see-all cell
 * only when the results are non-empty, and caches the non-null track ids. setListener wraps the
 * outer Listener so that both binders report clicks with that cached id list. View-state callbacks
 * are forwarded with the same ids, but only after tracks have been set.
 */
package app.foryou.playbackhistory

import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.inview.ViewStateCallback
import app.recycler.binder.CompositeBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import io.realm.RealmResults
import playback.history.TrackPlaybackHistory

class PlaybackHistorySection(
    entityImageRequestConfig: ArtworkConfig,
    itemWidth: Int,
) : CompositeBinder(), ViewStateCallback {

    private val tracksBinder = PlaybackHistoryTrackBinder(entityImageRequestConfig, itemWidth)
    private val seeAllBinder = SeeAllBinder(itemWidth)

    private var trackIds: List<String>? = null
    private var histories: RealmResults<TrackPlaybackHistory>? = null
    private var listener: Listener? = null

    init {
        addBinder(tracksBinder)
        addBinder(seeAllBinder)
    }

    fun setPlayingState(playingState: MediaPlayingState?) {
        tracksBinder.currentMediaPlayingState = playingState
    }

    fun setTracks(collection: RealmResults<TrackPlaybackHistory>?) {
        tracksBinder.setItems(collection)
        seeAllBinder.visibility = collection?.isNotEmpty().orFalse()
        // Entries whose track is null are dropped, so an index into trackIds can differ from the
        // adapter position of the same entry.
        trackIds = collection?.mapNotNull { it.track?.trackId }
        histories = collection
    }

    fun setListener(listener: Listener?) {
        if (listener != null) {
            tracksBinder.listener = object : PlaybackHistoryTrackBinder.TrackClickListener {
                override fun onTrackClick(trackId: String, position: Int) {
                    // Turns an adapter position into an index in trackIds by counting the non-null
                    // tracks before it. For example, with histories [A, null, B] and a click at
                    // position 2, take(2) gives [A, null] and the count is 1, which is B's index
                    // in trackIds. When histories is null, the raw position is used.
                    val index = histories?.take(position)?.count { it.track != null } ?: position
                    listener.onTrackClicked(trackId, index, trackIds ?: emptyList())
                }
            }
            seeAllBinder.listener = object : SeeAllBinder.SeeAllListener {
                override fun onSeeAllClick() {
                    listener.onHistorySeeAllClick(trackIds ?: emptyList())
                }
            }
        } else {
            tracksBinder.listener = null
            seeAllBinder.listener = null
        }
        // The outer listener is kept so that onStateAtPosition can report to it as well.
        this.listener = listener
    }

    override fun onStateAtPosition(state: InViewDetector.ViewState, position: Int) {
        // Nothing is reported before setTracks is called, or after setTracks(null).
        val trackIds = trackIds ?: return
        listener?.onPlayStateChanged(trackIds, state)
    }

    interface Listener {
        fun onTrackClicked(trackId: String, position: Int, trackIds: List<String>)
        fun onHistorySeeAllClick(trackIds: List<String>)
        fun onPlayStateChanged(trackIds: List<String>, state: InViewDetector.ViewState)
    }

}
