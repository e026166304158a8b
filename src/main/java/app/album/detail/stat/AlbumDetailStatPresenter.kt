/*
 * Builds the statistics row for an album detail screen. The album and its track list are held as
 * bound properties, and onBindPropertyChanged turns them into a Param. bindView then pushes that
 * Param and the listener into an AlbumDetailStatView. The Param fields come from the album's
 * durationText, pageInfo.pageCount, pageSizeText and fetchedAtText, and from the tracks' total
 * duration.
 */
package app.album.detail.stat

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.album.card.fetchedAtText
import app.album.card.pageSizeText
import app.album.card.durationText
import app.album.detail.cache.AlbumDetailCache
import app.playback.track.PlaybackTrack
import app.playlist.trackline.formatTotalDuration
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R
import io.realm.RealmList

class AlbumDetailStatPresenter(val context: Context) :
    VisibleBinder<AlbumDetailStatView>() {
    interface Listener : AlbumDetailStatView.Listener

    var album: AlbumDetailCache? by bindRealmObject(null)
    var tracks: RealmList<PlaybackTrack>? by bindRealmList(null)

    var listener by observeValue<Listener?>(null)

    /**
     * diffProperty receives Param's diffCallback, so successive Params can be compared by albumId
     * for identity and by full equality for content.
     */
    var param: Param? by diffProperty(null, Param.Companion.diffCallback)

    /**
     * Every lookup is null-safe, so a Param is always produced. With album and tracks both null,
     * the result is Param(null, null, null, null, null, null) rather than no Param.
     */
    override fun onBindPropertyChanged() {
        val albumId = album?.albumId
        val raleasedDate = album?.durationText(context)
        val trackCount = album?.pageInfo?.pageCount
        val playbackTime = tracks?.formatTotalDuration(context)
        val playbackCount = album?.pageSizeText(context)
        val favoriteCount = album?.fetchedAtText(context)

        param = Param(albumId, raleasedDate, trackCount, playbackTime, playbackCount, favoriteCount)
    }

    override fun getViewType(): Int
        = R.layout.album_detail_stat_view

    override fun createView(context: Context): AlbumDetailStatView = AlbumDetailStatView(context)
    override fun bindView(view: AlbumDetailStatView) {
        // Until a Param exists, bindView returns early, so neither the stat data nor the listener
        // reaches the view.
        val param = param ?: return
        view.setParam(param)
        view.setListener(listener)
    }

    data class Param(
        val albumId: String?,
        override val releasedDate: String?,
        override val tracksCount: Int?,
        override val playbackTime: String?,
        override val playbackCount: String?,
        override val favoriteCount: String?
    ) : AlbumDetailStatView.StatData {
        companion object {
            /**
             * Two Params for the same albumId that differ only in playbackTime count as the same
             * item with changed contents. areContentsTheSame relies on data-class equality across
             * all six fields.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.albumId == newItem.albumId
                }
            }
        }
    }
}
