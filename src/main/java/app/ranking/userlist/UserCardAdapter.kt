/*
 * Shows users as fixed-width cards, one UserCardView each. Unlike the ranked list, it has no
 * source property of its own: callers set params directly with loadParams for ranking items or
 * setItems for user profiles. Both build the same Param shape, keeping the order of the source
 * list. bindView binds a card and sends clicks to listener with the user's id and the card's
 * current position. The diff callback matches cards by userId and compares contents by data-class
 * equality.
 */
package app.ranking.userlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2
import app.ui.util.dpToPx
import f.a.e.i3.user.model.UserProfileEntity
import f.a.e.i3.user.model.UserRankItem
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.user.UserCardView

class UserCardAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder2<UserCardView>() {
    var params: List<Param>? by listItemProperty(null, Param.diffCallback)

    var listener: OnUserCardClickListener? = null

    interface OnUserCardClickListener {
        fun onUserClick(userId: String, position: Int)
    }

    data class Param(
        val userId: String,
        override val userName: String?,
        override val isOfficial: Boolean,
        override val playlistsCount: Int,
        override val userImageRequest: EntityImageRequest
    ) : UserCardView.Param {

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.userId == newItem.userId
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }


    /**
     * Nothing is derived here, because params is assigned directly by loadParams and setItems.
     */
    override fun onBindPropertyChanged() = Unit

    override fun setDefaultLayoutParams(view: View) {
        // Cards have a fixed width of 132dp
        view.layoutParams = ViewGroup.MarginLayoutParams(context.dpToPx(132).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getViewType(): Int = R.layout.user_card_view_small

    override fun createView(context: Context): UserCardView = UserCardView(context)

    override fun bindView(view: UserCardView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // getOrNull means a position past the end of params, or a null params, binds nothing
        // instead of throwing.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        // The position is read when the click happens, so a card that has moved reports its
        // current place; a null position drops the click.
        view.setListener(object : UserCardView.Listener {
            override fun onClick() {
                getBinderPosition(holder)?.let {
                    listener?.onUserClick(param.userId, it)
                }
            }
        })
    }

    override fun getItemCount(): Int = params?.size ?: 0

    /**
     * Replaces every card with one per ranking item, in source order. Rank is not kept. The name
     * comes from getBadgeUserName, and a missing stat or counts gives 0 playlists. A null source
     * sets params to null, so getItemCount returns 0.
     */
    fun loadParams(source: List<UserRankItem>?) {
        params = source?.map {
            Param(
                userId = it.userId,
                userName = UserNames.getBadgeUserName(it, context),
                isOfficial = it.isOfficial,
                playlistsCount = it.stat?.counts?.count ?: 0,
                userImageRequest = EntityImageRequest.from(it, ImageSize.Type.USER_LARGE, entityImageRequestConfig)
            )
        }
    }

    /**
     * The same cards from user profiles, in the given order. A null source clears the cards.
     */
    fun setItems(source: List<UserProfileEntity>?) {
        // Differs from loadParams only in its source fields: the id comes from
        // UserProfileEntity.id and the name from getUserCardName.
        params = source?.map {
            Param(
                userId = it.id,
                userName = UserNames.getUserCardName(it, context),
                isOfficial = it.isOfficial,
                playlistsCount = it.stat?.counts?.count ?: 0,
                userImageRequest = EntityImageRequest.from(it, ImageSize.Type.USER_LARGE, entityImageRequestConfig)
            )
        }
    }
}
