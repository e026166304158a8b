/*
 * Builds the play-history list as a fixed vertical stack of binders: a top spacer, an empty-state
 * message, the track rows, a spacer, a delete-all button and a bottom spacer. The stack is exposed
 * through helper. Callers attach a RecyclerView, then push playback state, the downloaded-content
 * checker, the history results and a listener. Each value is forwarded to the track section or
 * toggles which surrounding sections are visible.
 */
package app.playhistory

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.DragAwareBinderAdapter
import app.recycler.binder.MessageLineItem
import app.recycler.binder.RoundButtonBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import app.content.DownloadedContentChecker
import fm.awa.liverpool.util.StringResource
import io.realm.RealmResults
import playback.history.TrackPlaybackHistory

class PlayHistoryController(context: Context) {

    private val imageConfig = ArtworkConfig(context)
    /**
     * The message starts visible, so the list shows the empty state until updateTracks reports
     * data.
     */
    private val emptyMessage = MessageLineItem(R.string.library_empty_track_playback_history, Padding.FACTORY.fromDpIds(context, 20, 40, 20)).apply {
        visibility = true
    }
    private val trackSection = PlayHistoryTrackAdapter(imageConfig)
    private val spacer = SpaceLineBinder(16)
    private val deleteAllButton = RoundButtonBinder(StringResource.forResId(R.string.library_delete_all_histories))
    /**
     * The order of this list is the on-screen order, so moving an entry moves that section.
     */
    private val sections = DragAwareBinderAdapter(listOf(SpaceLineBinder(0), emptyMessage, trackSection, spacer, deleteAllButton, SpaceLineBinder(40)), true, false)
    val helper = BinderAdapter(sections)

    fun attachRecyclerView(recyclerView: RecyclerView) {
        sections.attachToRecyclerView(recyclerView)
    }

    fun updatePlayingState(state: MediaPlayingState?) {
        trackSection.currentMediaPlayingState = state
    }

    fun setDownloadedChecker(checker: DownloadedContentChecker?) {
        trackSection.downloadedContentChecker = checker
    }

    fun updateTracks(d: RealmResults<TrackPlaybackHistory>?) {
        // Null and empty results are treated alike. For example, an empty RealmResults shows the
        // message and hides both the spacer and the delete-all button.
        val hasData = !d.isNullOrEmpty()
        emptyMessage.visibility = !hasData

        spacer.visibility = hasData
        deleteAllButton.visibility = hasData

        trackSection.setItems(d)
    }

    fun setListener(actions: TrackPlaybackHistoryActions?) {
        trackSection.listener = actions
        // Passing null clears the button listener as well, so a tap no longer reaches an earlier
        // actions object.
        deleteAllButton.listener = if (actions == null) {
            null
        } else {
            DeleteAllListener(actions)
        }
    }

    private class DeleteAllListener(private val actions: TrackPlaybackHistoryActions) : RoundButtonBinder.ClickListener {
        override fun onClick() {
            actions.onDeleteAllClicked()
        }
    }
}
