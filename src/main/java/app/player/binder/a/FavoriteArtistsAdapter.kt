/*
 * Binds favorite artist entries to IndexedArtistLineView rows, turning each entry into a Param and
 * forwarding row clicks to an optional listener. A row shows its index label only when the list is
 * sorted by artist name and its sort index differs from the row above, so each name group gets one
 * label.
 */
package app.player.binder.a

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import fm.awa.data.favorite.entity.FavoriteArtist
import app.artwork.ArtworkConfig
import app.artist.list.IndexedArtistLineView
import app.recycler.binder.ViewBinder
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.sort_filter.dto.favorite.FavoriteArtistSortCondition
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.liverpool.R

class FavoriteArtistsAdapter(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<FavoriteArtist, IndexedArtistLineView>() {

    /**
     * Receives the artist id, the row's current adapter position and the row's isDeleted value.
     */
    interface ArtistClickListener {
        fun onItemClick(artistId: String, position: Int, isCurrentObserve: Boolean)
    }

    // note: このsettingを見て，「アーティスト名順」のときにindex labelを表示するかどうかを判断する．
    var currentSortSetting: FavoriteSortSetting.ForArtist? by observableProperty(null)

    var listener: ArtistClickListener? = null

    override val layoutResId: Int = R.layout.indexed_artist_line_view

    override fun createView(context: Context): IndexedArtistLineView {
        return IndexedArtistLineView(context)
    }

    /**
     * Rows whose item is missing are left unbound. The click handler asks for the holder's
     * position at click time, so a row that has moved reports its current position, and the click
     * is dropped when no position is available.
     */
    override fun bindView(view: IndexedArtistLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        val param = getItem(position)?.let {
            createParam(position, it)
        } ?: return

        view.setParam(param)
        view.setListener(object : IndexedArtistLineView.Listener {
            override fun onClick() {
                getBinderPosition(holder)
                    ?.let {
                        listener?.onItemClick(param.artistId, it, param.isDeleted)
                    }
            }
        })
    }

    /**
     * Example under name sort: a previous index of "A" and a current index of "B" returns true,
     * while "A" followed by "A" returns false. With no previous item, its sortIndex counts as
     * null, so any non-null index shows.
     */
    fun isNameSortChanged(item: FavoriteArtist, previousItem: FavoriteArtist?): Boolean {
        return currentSortSetting?.sortCondition == FavoriteArtistSortCondition.ARTIST_NAME
                && item.sortIndex != previousItem?.sortIndex
    }

    // IndexedArtistLineView用の行モデル
    private fun createParam(position: Int, item: FavoriteArtist): Param {

        val bottomInfo = IndexedArtistLineView.Param.BottomInfo.FavoritesCount(count = item.artist?.getStats()?.getRank() ?: item.rank)
        return Param(
            artistId = item.targetId,
            artistName = item.artist?.getName() ?: item.name,
            bottomInfo = bottomInfo,
            isDeleted = item.saved,
            showOfflineIcon = false,
            indexLabel = item.sortIndex,
            showIndexLabel = isNameSortChanged(item, getItem(position - 1)), // 前のitemとindex labelが異なればshow
            artistImageRequest = EntityImageRequest.from(item, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
            isPlaying = false
        )
    }

    data class Param(
        val artistId: String,
        override val artistName: String?,
        override val bottomInfo: IndexedArtistLineView.Param.BottomInfo,
        override val isDeleted: Boolean,
        override val showOfflineIcon: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val artistImageRequest: EntityImageRequest?,
        override val isPlaying: Boolean
    ) : IndexedArtistLineView.Param
}
