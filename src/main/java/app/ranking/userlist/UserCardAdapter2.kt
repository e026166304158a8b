/*
 * Binds user profile entities into UserCardView cards inside a RecyclerView. bindView fetches the
 * item, turns it through createParam into a Param, pushes that into the view and attaches a fresh
 * UserCardClickHandler. The handler holds the holder and the adapter, not a fixed position or
 * listener, so each click reads both when it happens. Param carries the id, the display name
 * (falling back to the no-name text), the official flag, the playlist count and a large user image
 * request.
 */
package app.ranking.userlist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.user.UserCardView

class UserCardAdapter2(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<UserProfileEntity, UserCardView>() {

    interface UserCardClickListener {
        fun onUserClick(userId: String, position: Int)
    }

    override val layoutResId: Int get() {
        return R.layout.user_card_view_match_parent
    }

    override fun createView(context: Context) = UserCardView(context)

    override fun bindView(view: UserCardView, holder: RecyclerView.ViewHolder, viewType: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // When getItem returns null nothing is set, so the view keeps the param and listener from
        // its previous bind.
        val item = getItem(viewType) ?: return

        val param = createParam(item)
        view.setParam(param)
        view.setListener(UserCardClickHandler(getBinderPosition, holder, this, param))
    }

    class UserCardClickHandler(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val vh: RecyclerView.ViewHolder,
        private val adapter: UserCardAdapter2,
        private val param: Param
    ) : UserCardView.Listener {
        override fun onClick() {
            // The position is resolved at click time rather than captured at bind time; a null
            // position drops the click.
            val position = getBinderPosition(vh) ?: return
            adapter.listener?.onUserClick(param.userId, position)
        }
    }

    /**
     * Read on every click through the handler, so it can be assigned or replaced after views are
     * bound; null means clicks do nothing.
     */
    var listener: UserCardClickListener? = null

    data class Param(val userId: String,
                     override val userName: String?,
                     override val isOfficial: Boolean,
                     override val playlistsCount: Int,
                     override val userImageRequest: EntityImageRequest
    ) : UserCardView.Param

    fun createParam(item: UserProfileEntity): Param {
        val userImageRequest = EntityImageRequest.from(item, ImageSize.Type.USER_LARGE, entityImageRequestConfig)

        // A missing stat or counts gives 0, e.g. a profile whose stat is null shows 0 playlists.
        val playlistsCount = item.stat?.counts?.count ?: 0
        return Param(item.id, UserNames.getUserCardName(item, context = context), item.isOfficial, playlistsCount, userImageRequest)
    }

}
