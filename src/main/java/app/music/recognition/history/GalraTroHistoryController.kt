/*
 * Builds the recycler list for the recognition history screen and exposes it as `adapter`. The
 * list is a fixed sequence of a spacer, the track rows, a gap, a delete-all button and a bottom
 * spacer. Track-row clicks and delete-all button clicks are sent on to the HistoryView passed to
 * setListener. Until setListener runs, neither binder has a click listener. setTracks hands the
 * results to the track binder and shows the button only when at least one result exists.
 */
package app.music.recognition.history

import android.content.Context
import fm.awa.common.R
import app.artwork.ArtworkConfig
import app.galratro.data.entity.RecognitionRequest
import app.content.DownloadedContentChecker
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.RoundButtonBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.util.dpToPx
import fm.awa.liverpool.util.StringResource
import io.realm.RealmResults

class GalraTroHistoryController(private val context: Context) {
    companion object

    private val entityImageRequestConfig = ArtworkConfig(context)
    private var listener: HistoryView? = null
    private val trackItem = RecognitionTrackItem(entityImageRequestConfig)
    private val deleteAllItem = RoundButtonBinder(StringResource.forResId(R.string.search_music_recognition_history_delete_all_button_label))

    /**
     * The order here is the order on screen. The rows sit between the 64 and 16 spacers, and the
     * button sits between the 16 and 48 spacers.
     */
    private val itemAdapter = CompositeBinder(mutableListOf(
        SpaceLineBinder(64),
        trackItem,
        SpaceLineBinder(16),
        deleteAllItem,
        SpaceLineBinder(48)
        )
    )
    val adapter = BinderAdapter(itemAdapter)

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        trackItem.downloadedContentChecker = downloadedContentChecker
    }

    fun setListener(listener: HistoryView?) {
        this.listener = listener

        // The listener objects capture the parameter, not the field. A later call replaces both
        // binder listeners, and passing null leaves listeners that do nothing.
        trackItem.trackClickListener = object : RecognitionTrackItem.OnTrackClickListener {
            override fun onTrackClick(galraTroTrack: RecognitionRequest) {
                listener?.onTrackReceived(galraTroTrack)
            }
        }
        deleteAllItem.listener = object : RoundButtonBinder.ClickListener {
            override fun onClick() {
                listener?.onDismissRequested()
            }
        }
    }

    fun setTracks(tracks: RealmResults<RecognitionRequest>?) {
        trackItem.setItems(tracks)
        // A null or empty result hides the button. Three results show it.
        deleteAllItem.visibility = (tracks != null && tracks.isEmpty().not())
    }

    fun notifyItemChanged(position: Int) {
        // The offset is 64 converted from dp to px, the same figure as the leading spacer.
        listener?.onOffsetChanged(position, context.dpToPx(64).toInt())
    }
}
