/*
 * Builds the stat row of a track detail list. When the bound track changes, onBindPropertyChanged
 * turns it into a Param of preformatted strings, and bindView hands that Param to a
 * TrackDetailStatView together with a click relay. Param also serves as the view's data interface
 * and carries a DiffUtil callback keyed on the track id. Clicks travel from the view through an
 * anonymous listener to this binder's listener field.
 */
package app.trackdetail

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.playback.track.PlaybackTrack
import app.recycler.binder.VisibleBinder
import app.playlist.trackline.formatCount
import app.playlist.trackline.formatDate
import app.playlist.trackline.formatDuration
import app.playlist.trackline.formatPlayCount
import fm.awa.liverpool.R

class TrackDetailStatBinder(private val context: Context) : VisibleBinder<TrackDetailStatView>() {
    var track: PlaybackTrack? by bindRealmObject(null)
    /**
     * Compared through Param.diffCallback: the same id counts as the same item, and full
     * data-class equality counts as the same content.
     */
    var param: Param? by diffProperty(null, Param.diffCallback)
    override fun getViewType(): Int = R.layout.track_detail_stat_view

    var listener: TrackDetailStatListener? = null

    override fun onBindPropertyChanged() {
        // A null track yields a null param, which makes bindView return early.
        param = track?.let {
            Param(
                id = it.trackId,
                releasedAt = it.formatDate(context),
                playbackTime = it.formatDuration(context),
                playbackCount = it.formatCount(context),
                favoritesCount = it.formatPlayCount(context)
            )
        }
    }

    override fun createView(context: Context): TrackDetailStatView = TrackDetailStatView(context)

    override fun bindView(view: TrackDetailStatView) {
        // With no param the view is left untouched and keeps whatever it last displayed.
        val param = param ?: return

        view.setParam(param)
        // The relay reads the listener field at click time, so a listener assigned after binding
        // still receives clicks.
        view.setListener(object : TrackDetailStatView.TrackDetailStatViewListener {
            override fun onStatClick() {
                listener?.onStatClick()
            }
        })
    }

    data class Param(
        val id: String,
        private val releasedAt: String?,
        private val playbackTime: String?,
        private val playbackCount: String?,
        private val favoritesCount: String?
    ) : TrackDetailStatView.TrackDetailStatData {
        override fun getReleasedAt(): String? = releasedAt

        override fun getPlaybackTime(): String? = playbackTime

        override fun getPlaybackCount(): String? = playbackCount

        override fun getFavoritesCount(): String? = favoritesCount

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                // Data-class equality compares the id and all four strings, so any changed text
                // marks the content as different.
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem == newItem

                // Only the track id decides identity, so one track with new counts is treated as
                // an update rather than a new row.
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem.id == newItem.id
            }
        }
    }

    interface TrackDetailStatListener : TrackDetailStatView.TrackDetailStatViewListener {
    }

}
