/*
 * Binds user profile entities into UserLineView rows in the same way as the card binder. Each row
 * gets a thumbnail image and a description, plus a badge icon that is fixed for the whole adapter
 * by its BadgeType. createParam builds a UserLineItemParam, and bindView sets it on the view along
 * with a UserLineClickHandler. That handler's OnClickListener resolves the holder position only
 * when clicked and forwards the user id and position to the adapter's listener field.
 */
package app.ranking.userlist

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class UserLineAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val badgeType: BadgeType
) : ViewBinder<UserProfileEntity, UserLineView>() {

    interface UserLineClickListener {
        fun onUserClick(userId: String, position: Int)
    }

    override val layoutResId: Int get() {
        return R.layout.user_line_view
    }

    override fun createView(context: Context) = UserLineView(context)

    override fun bindView(view: UserLineView, holder: RecyclerView.ViewHolder, viewType: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        val item = getItem(viewType) ?: return

        val param = createParam(item)
        view.setParam(param)
        view.setListener(UserLineClickHandler(getBinderPosition, holder, this, param))
    }

    class UserLineClickHandler(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val vh: RecyclerView.ViewHolder,
        private val adapter: UserLineAdapter,
        private val param: UserLineItemParam
    ) : UserLineView.UserLineViewListener {

        @Suppress("JoinDeclarationAndAssignment")
        override val clickListener: View.OnClickListener

        init {
            // One listener is created per handler, so per bind; a null position from
            // getBinderPosition drops the click.
            clickListener = View.OnClickListener {
                val position = getBinderPosition(vh) ?: return@OnClickListener
                adapter.listener?.onUserClick(param.userId, position)
            }
        }
    }

    /**
     * Looked up on each click, so it may be set after binding; null ignores clicks.
     */
    var listener: UserLineClickListener? = null

    data class UserLineItemParam(
        val userId: String,
        override val userName: String?,
        override val playlistsCount: Int,
        override val description: String?,
        override val subMessage: String?,
        override val isOfficial: Boolean,
        override val userImageRequest: EntityImageRequest?,
        override val badgeImageRequest: EntityImageRequest?
    ) : UserLineView.UserLineParam

    fun createParam(item: UserProfileEntity): UserLineItemParam {
        val userImageRequest = EntityImageRequest.from(item, ImageSize.Type.THUMBNAIL, entityImageRequestConfig)
        // Every row of this adapter gets the same badge; NONE yields a null request, so no badge
        // image.
        val badgeImageRequest = this.badgeType.toImageRequest()
        val playlistsCount = item.stat?.counts?.count ?: 0
        val description = item.description
        // subMessage is always null from this adapter; the text under the name is built in the
        // view from playlistsCount and description.
        return UserLineItemParam(item.id, UserNames.getUserCardName(item, context = context), playlistsCount, description, null,
                item.isOfficial, userImageRequest, badgeImageRequest)
    }

    /**
     * Each constant maps to a drawable resource used as the badge image, or to null for NONE.
     */
    enum class BadgeType(private val iconResId: Int?) {
        NONE(null),
        FAVORITE(fm.awa.common.R.drawable.ic_noti_fav),
        LIKE(fm.awa.common.R.drawable.ic_noti_good);

        fun toImageRequest() = iconResId?.let { EntityImageRequest.from(it) }
    }
}
