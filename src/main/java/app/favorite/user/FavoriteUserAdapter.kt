/*
 * Binds favorite users into line views for a recycler list. bindView fetches the item, createParam
 * builds a Param from it and the item one row up, and the view renders that Param. The current
 * sort setting decides whether index labels show, and a click reaches the listener with the row
 * position looked up at click time.
 */
package app.favorite.user

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import fm.awa.data.favorite.entity.FavoriteUser
import app.recycler.binder.ViewBinder
import app.ranking.userlist.UserNames
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import fm.awa.data.sort_filter.dto.favorite.FavoriteUserSortCondition
import fm.awa.liverpool.R

class FavoriteUserAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder<FavoriteUser, FavoriteUserLineView>() {
    override val layoutResId = R.layout.favorite_user_line_view

    /**
     * Holds the sort setting that shouldShowIndexLabel reads on each bind; it starts null, which
     * hides every index label.
     */
    private val sortSettingDelegate = observableProperty<FavoriteSortSetting.ForUser?>(null)
    var currentSortSetting: FavoriteSortSetting.ForUser? by sortSettingDelegate
    var listener: FavoriteUserClickListener? = null

    override fun createView(context: Context): FavoriteUserLineView {
        return FavoriteUserLineView(context)
    }

    // The index label is shown only when sorted by name and it differs from the previous row's.
    private fun shouldShowIndexLabel(item: FavoriteUser, previous: FavoriteUser?): Boolean {
        // Example: sorted by USER_NAME with the previous row's sortIndex "A", a row with "A" hides
        // its label and a row with "B" shows it. Under any other condition, or with no setting,
        // the label stays hidden.
        val sortCondition = currentSortSetting?.sortCondition
        return sortCondition == FavoriteUserSortCondition.USER_NAME && item.sortIndex != previous?.sortIndex
    }

    /**
     * Compares with the item one position up, so only the first row in a run of equal sortIndex
     * values carries the label.
     */
    private fun createParam(position: Int, item: FavoriteUser): Param {
        return Param(
            userId = item.targetId,
            userName = UserNames.getUserNameOrDefault(item, context),
            isOfficial = item.official,
            isDeleted = item.deleted,
            playlistCount = item.followers,
            indexLabel = item.sortIndex,
            showIndexLabel = shouldShowIndexLabel(item, getItem(position - 1)),
            imageRequest = EntityImageRequest.from(item, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
        )
    }

    override fun bindView(view: FavoriteUserLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        val item = getItem(position) ?: return
        val param = createParam(position, item)
        view.setParam(param)
        // A new listener is set on every bind and captures this bind's Param, so a recycled view
        // reports the user it now shows.
        view.setListener(object : FavoriteUserLineView.LineClickListener {
            override fun onClick() {
                // The position comes from the holder at click time, not from the bind, so it stays
                // right after rows shift; the click is dropped when no position is found.
                val p = getBinderPosition(holder) ?: return
                listener?.onItemClick(param.userId, p, param.isDeleted)
            }
        })
    }

    /**
     * userId is not part of LineParam; only the click handler reads it.
     */
    data class Param(
        val userId: String,
        override val userName: String?,
        override val isOfficial: Boolean,
        override val isDeleted: Boolean,
        override val playlistCount: Int,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val imageRequest: EntityImageRequest?,
    ) : FavoriteUserLineView.LineParam

    interface FavoriteUserClickListener {
        fun onItemClick(userId: String, position: Int, isDeleted: Boolean)
    }
}
