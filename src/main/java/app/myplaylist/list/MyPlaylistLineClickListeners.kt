package app.myplaylist.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.playlist.card.IndexedPlaylistLineView

/**
 * Click listeners for playlist line views.
 *
 * Each click resolves the current binder position of [holder] and, if there is one,
 * reports it with the playlist id to the delegate's listener.
 *
 * @param getBinderPosition Function to get the current binder position
 * @param holder The ViewHolder containing the playlist view
 * @param delegate The delegate whose listener receives the actions
 * @param param Playlist line parameters containing playlist data
 */
class MyPlaylistLineClickListeners(
    private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    private val holder: RecyclerView.ViewHolder,
    private val delegate: MyPlaylistLineDelegate,
    private val param: MyPlaylistLineDelegate.Param,
) : IndexedPlaylistLineView.PlaylistLineListener {

    /**
     * Handles primary click action
     */
    private val primaryClickListener = View.OnClickListener {
        // The position is looked up at click time because rows may have moved since binding; with
        // no position the click is dropped.
        val binderPosition = getBinderPosition(holder) ?: return@OnClickListener
        // The listener is read from the delegate on each click, so one set after binding still
        // receives it; with none set the click is ignored.
        delegate.listener?.onPrimaryAction(param.playlistId, binderPosition)
    }

    /**
     * Handles secondary click action
     */
    private val secondaryClickListener = View.OnClickListener {
        val binderPosition = getBinderPosition(holder) ?: return@OnClickListener
        delegate.listener?.onSecondaryAction(param.playlistId, binderPosition)
    }

    /**
     * Handles tertiary click action
     */
    private val tertiaryClickListener = View.OnClickListener {
        // The menu button goes through this tertiary path, not the row or primary one.
        val binderPosition = getBinderPosition(holder) ?: return@OnClickListener
        delegate.listener?.onTertiaryAction(param.playlistId, binderPosition)
    }

    /**
     * Returns the primary click listener for the playlist line
     */
    override val clickListener: View.OnClickListener get() = primaryClickListener

    /**
     * Returns the tertiary click listener for the playlist line
     */
    override val menuClickListener: View.OnClickListener? get() = tertiaryClickListener

    /**
     * Returns the secondary click listener for the playlist line
     */
    override val rowClickListener: View.OnClickListener get() = secondaryClickListener
}
