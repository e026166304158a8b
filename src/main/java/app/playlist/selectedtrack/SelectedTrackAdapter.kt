/*
 * Turns the selected playlist tracks into card parameters for a RecyclerView binder and binds each
 * one to a SelectedTrackCardView. When a bound property changes, onBindPropertyChanged rebuilds
 * params from selectedTracks and isSelectedAnimating through buildTrackParams. The new params list
 * is then diffed with Param.DIFF_CALLBACK. bindView reads params by adapter position and sends
 * card clicks to the outer listener with the track id and the holder's current position.
 */
package app.playlist.selectedtrack

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class SelectedTrackAdapter(private val imageRequestConfig: ArtworkConfig) : ViewBinder2<SelectedTrackCardView>() {
    interface OnTrackClickListener {
        fun onTrackClick(trackId: String, position: Int)
    }

    data class Param(
        val trackId: String?,
        override val imageRequest: EntityImageRequest?,
        override val position: Int,
        override val trackName: String?,
    ) : SelectedTrackCardView.CardParam {
        companion object {
            val DIFF_CALLBACK: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                // Items match only on both track id and position, so the same track moved to
                // another index counts as a different item. The empty slot has a null id, so it
                // matches another empty slot only at the same position.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem.trackId == newItem.trackId &&
                            oldItem.position == newItem.position

                // Data class equality includes imageRequest, so a last track whose artwork is
                // dropped or restored during the animation is reported as changed and rebound.
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }

    var listener: OnTrackClickListener? = null

    var isSelectedAnimating by observeValue(false)
    var selectedTracks: List<EditPlaylistSelectedTrack>? by observeValue(null)

    var params: List<Param>? by listItemProperty(null, itemDiffCallback = Param.DIFF_CALLBACK)

    override fun getViewType(): Int = R.layout.edit_playlist_selected_track_card_view

    override fun onBindPropertyChanged() {
        // Below 100 tracks an empty slot is appended after the selected ones
        params = buildTrackParams().let {
            // Track positions are zero-based, but the slot gets size + 1. With three tracks at
            // positions 0, 1 and 2, the slot's position is 4, the next number in one-based
            // counting. At 100 or more tracks no slot is added.
            if (it.size < 100) it + Param(
                trackId = null,
                imageRequest = null,
                position = it.size + 1,
                trackName = null,
            ) else it
        }
    }

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun createView(context: Context): SelectedTrackCardView = SelectedTrackCardView(context)

    override fun bindView(view: SelectedTrackCardView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // If params is still null or the position is past its end, the view is left unbound.
        val param = params?.getOrNull(position) ?: return

        view.setParam(param)
        view.setListener(object : SelectedTrackCardView.OnCardClickListener {
            override fun onClick() {
                // The empty slot has no track id, so clicks on it are ignored.
                val trackId = param.trackId ?: return
                // The position is looked up when the click happens rather than captured at bind
                // time, so it reflects later moves. A null result drops the click.
                val pos = getBinderPosition(holder) ?: return
                listener?.onTrackClick(trackId, pos)
            }
        })
    }

    /**
     * Stays zero until params is first assigned.
     */
    override fun getItemCount(): Int = params?.size ?: 0

    // While the selection animates, the last track is shown without artwork
    fun buildTrackParams(): List<Param> =
        selectedTracks?.mapIndexed { i, t ->
            Param(
                trackId = t.trackId,
                imageRequest = if (isSelectedAnimating && i == selectedTracks?.lastIndex) null else EntityImageRequest.from(t, imageRequestConfig),
                position = i,
                trackName = t.trackName,
            )
        } ?: emptyList()
}
