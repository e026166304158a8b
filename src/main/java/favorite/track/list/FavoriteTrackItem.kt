/*
 * Binds favorite tracks into indexed track line rows. createParam turns one FavoriteTrack into a
 * Param. It uses the current sort setting to pick an index label, compares with the previous item
 * to decide whether that label shows, and asks the downloaded checker for the download flag.
 * bindView builds that Param for a position, hands it to the view and forwards row taps to the
 * listener. Both the sort setting and the checker are read at each bind, so values set later only
 * reach rows bound afterwards.
 */
package favorite.track.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import fm.awa.data.favorite.entity.FavoriteTrack
import app.playlist.trackline.IndexedTrackLineView
import app.playlist.trackline.IndexedTrackLineView.TrackLineListener
import app.playlist.trackline.IndexedTrackLineView.TrackLineParam
import app.recycler.binder.ViewBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteTrackSortCondition
import fm.awa.liverpool.R

class FavoriteTrackItem(private val entityImageRequestConfig: ArtworkConfig) : ViewBinder<FavoriteTrack, IndexedTrackLineView>() {

    var listener: FavoriteTrackItemClickListener? = null
    override val layoutResId: Int = R.layout.indexed_track_line_view

    /**
     * Both start null; until set, rows get no index label and isDownloaded is false.
     */
    private val currentSortSettingDelegate = observeValue<FavoriteSortSetting.ForTrack?>(null)
    private val downloadedContentCheckerDelegate = observeValue<DownloadedContentChecker?>(null)

    var currentSortSetting: FavoriteSortSetting.ForTrack? by currentSortSettingDelegate
    var downloadedContentChecker: DownloadedContentChecker? by downloadedContentCheckerDelegate

    override fun createView(context: Context): IndexedTrackLineView {
        return IndexedTrackLineView(context)
    }

    // True when the current sort key differs from the previous item's, so the index label is shown.
    fun hasSortKeyChanged(current: FavoriteTrack, previous: FavoriteTrack?): Boolean {
        // A null setting or any other sort condition never shows a label. For a row with no
        // previous item, a non-null key counts as changed.
        return when (currentSortSetting?.sortCondition) {
            FavoriteTrackSortCondition.TRACK_NAME -> current.sortIndex != previous?.sortIndex
            FavoriteTrackSortCondition.ARTIST_NAME -> current.artistSortIndex != previous?.artistSortIndex
            else -> false
        }
    }

    fun createParam(position: Int, favoriteTrack: FavoriteTrack): Param {
        val id = favoriteTrack.targetId
        val title = favoriteTrack.title
        val subtitle = favoriteTrack.artistName
        val isPlaying = favoriteTrack.muted
        val track = favoriteTrack.track
        // orFalse turns a missing track, a missing checker or a null result into false.
        val isDownloaded = track?.let { downloadedContentChecker?.checkTrack(it) }
            .orFalse()
        val isExplicit = track?.checkShuffled()
            .orFalse()
        // The label comes from the same key that hasSortKeyChanged compares, so a shown label
        // always marks where that key changes.
        val indexString = when (currentSortSetting?.sortCondition) {
            FavoriteTrackSortCondition.TRACK_NAME -> favoriteTrack.sortIndex
            FavoriteTrackSortCondition.ARTIST_NAME -> favoriteTrack.artistSortIndex
            else -> null
        }
        // Example: under TRACK_NAME with keys A, A, B, the label shows on the first and third rows
        // only.
        val isNewIndex = hasSortKeyChanged(favoriteTrack, getItem(position - 1))
        val imageRequest = track?.let {
            EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
        }
        // Arguments fill Param in declaration order, so the fourth value lands in isDeleted, and
        // isPlayingTrack and showMenu are fixed to false.
        return Param(id, title, subtitle, isPlaying, false, isDownloaded, isExplicit, indexString, isNewIndex, imageRequest, false)
    }

    override fun bindView(view: IndexedTrackLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?) {
        // Positions with no item are left unbound.
        val favoriteTrack = getItem(position) ?: return
        val param = createParam(position, favoriteTrack)
        view.setParam(param)
        view.setListener(object : TrackLineListener {
            override fun onPrimaryAction() {
                // The position is re-read from the holder at tap time rather than captured at
                // bind, so moved rows report where they are now. Taps are dropped when it is null.
                val binderPosition = getBinderPosition(holder) ?: return
                listener?.onTrackClick(param.trackId, binderPosition, param.isDeleted)
            }

            override fun onSecondaryAction() {
            }
        })
    }

    interface FavoriteTrackItemClickListener {

        fun onTrackClick(trackId: String, position: Int, isEnabled: Boolean)
    }

    data class Param(
            override val trackId: String,
            override val trackName: String?,
            override val artistName: String?,
            override val isDeleted: Boolean,
            override val isPlayingTrack: Boolean = false,
            override val isDownloaded: Boolean,
            override val isExplicit: Boolean,
            override val indexLabel: String?,
            override val showIndexLabel: Boolean,
            override val imageRequest: EntityImageRequest?,
            override val showMenu: Boolean = false
    ) : TrackLineParam
}
