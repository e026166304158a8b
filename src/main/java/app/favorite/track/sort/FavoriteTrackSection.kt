/*
 * Binds favorite tracks to queue-user row views in a recycler, turning each item into a TrackParam
 * whose fields are exposed through the UserViewParam slots. For each position, createParam reads
 * currentSortSetting to pick the sort-key text and compares that key with the previous item's to
 * decide whether the index label shows. Click handlers are attached only to playable rows. They
 * look up the holder's binder position when clicked and pass it, with the track id, to the
 * section's listener. The panel sets both currentSortSetting and listener from outside.
 */
package app.favorite.track.sort

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteTrack
import app.recycler.binder.ViewBinder
import app.room.queue.add.user.view.QueueUserView
import app.room.queue.add.user.view.QueueUserView.UserViewParam
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import fm.awa.liverpool.R

/**
 * トラックソートパネル用の Section
 */
class FavoriteTrackSection(private val imageRequestConfig: ArtworkConfig) : ViewBinder<FavoriteTrack, QueueUserView>() {

    override val layoutResId: Int = R.layout.room_queue_add_track_line_view

    override fun createView(context: Context): QueueUserView = QueueUserView(context)

    /**
     * Starts as null, and null means no sort condition: every row then gets a null label and
     * hidden label flag.
     */
    var currentSortSetting by observeValue<FavoriteSortSetting.ForTrack?>(null)
    var listener: TrackActionListener? = null

    override fun bindView(
        view: QueueUserView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // When getItem gives null for this position, nothing is set on the view and no listener is
        // attached.
        val param = getItem(position)?.let { createParam(position, it) } ?: return
        view.setParam(param)

        val playAction = TrackRowListeners(
            getBinderPosition = getBinderPosition,
            holder = holder,
            section = this,
            param = param
        )

        // Rows whose param is not playable get null instead of the listener object.
        view.setListener(if (param.isPlayable) playAction else null)
    }

    /**
     * 前のアイテムとソートキーが変わったかどうか
     */
    private fun FavoriteTrack.isSortKeyChanged(previous: FavoriteTrack?): Boolean {
        // Only track-name and artist-name sorts can report a change; any other condition or a null
        // setting yields false. Example under TRACK_NAME: previous sortName "A" and current "B"
        // gives true, and "B" after "B" gives false.
        return when (currentSortSetting?.sortCondition) {
            FavoriteTrackSortCondition.TRACK_NAME  -> sortName != previous?.sortName
            FavoriteTrackSortCondition.ARTIST_NAME -> artistSortName != previous?.artistSortName
            else                                   -> false
        }
    }

    /**
     * アイテムを表示用の Param に変換する
     */
    private fun createParam(position: Int, item: FavoriteTrack): TrackParam {
        val sortKeyText = when (currentSortSetting?.sortCondition) {
            FavoriteTrackSortCondition.TRACK_NAME  -> item.sortName
            FavoriteTrackSortCondition.ARTIST_NAME -> item.artistSortName
            else                                   -> null
        }
        // For the first row this asks for position -1. If that lookup yields null, a non-null key
        // differs from null, so the first row shows its label.
        val prevItem = getItem(position - 1)
        val isIndexLabelTemporaryVisible = item.isSortKeyChanged(prevItem)

        // When the entity track is null, there is no image request, the title and artist name fall
        // back to the favorite's own fields, and all three flags become false through orFalse.
        val trackEntity = item.track
        return TrackParam(
            trackId = item.targetId,
            indexLabel = sortKeyText,
            indexLabelVisible = isIndexLabelTemporaryVisible,
            isArtworkVisible = true,
            imageRequest = trackEntity?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig) },
            trackName = trackEntity?.title ?: item.title,
            subTitleInfo = UserViewParam.Subtitle.ArtistNameSubtitle(
                trackEntity?.artist?.getName() ?: item.artistName
            ),
            isOffline = trackEntity?.checkHidden().orFalse(),
            isExplicit = trackEntity?.checkShuffled().orFalse(),
            isPlayable = trackEntity?.isEnabledNotMuted.orFalse()
        )
    }

    /**
     * Holds display values for one row. The getters below re-expose them under UserViewParam's
     * property names so QueueUserView can render it.
     */
    data class TrackParam(
        val trackId: String,
        val indexLabel: String?,
        val indexLabelVisible: Boolean,
        val isArtworkVisible: Boolean,
        override val imageRequest: EntityImageRequest?,
        val trackName: String?,
        val subTitleInfo: UserViewParam.Subtitle?,
        val isOffline: Boolean,
        val isExplicit: Boolean,
        val isPlayable: Boolean
    ) : UserViewParam {
        // Track fields in the user-row slots, as QuaraTiaAddHistoryAdapter.ViewParam maps them.
        override val title: String? get() = indexLabel
        /**
         * The user-row live flag carries the index label's visibility, and the next slots carry
         * the artwork, offline, explicit and playable flags.
         */
        override val isLive: Boolean get() = indexLabelVisible
        override val isBlocked: Boolean get() = isArtworkVisible
        override val name: String? get() = trackName
        override val subtitle: UserViewParam.Subtitle? get() = subTitleInfo
        override val isSelected: Boolean get() = isOffline
        override val isPinned: Boolean get() = isExplicit
        override val isEnabled: Boolean get() = isPlayable
    }

    /**
     * Resolves the position at click time rather than at bind time, so a row that has moved
     * reports its current position. A null position drops the click.
     */
    class TrackRowListeners(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val section: FavoriteTrackSection,
        private val param: TrackParam
    ) : QueueUserView.QueueUserListener {

        override val playListener = View.OnClickListener {
            getBinderPosition(holder)?.let { section.listener?.onTrackMenuClick(param.trackId, it) }
        }

        override val addListener = View.OnClickListener {
            getBinderPosition(holder)?.let { section.listener?.onTrackClick(param.trackId, it) }
        }

    }

    /**
     * Callbacks receive the track id and the binder position resolved for the clicked row.
     */
    interface TrackActionListener {
        fun onTrackClick(trackId: String, position: Int)
        fun onTrackMenuClick(trackId: String, position: Int)
    }
}
