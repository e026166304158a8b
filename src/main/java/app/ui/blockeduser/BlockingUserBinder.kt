/*
 * Turns each blocked user profile into one clickable row: bindView maps the entity to a Param
 * holding a thumbnail image request, a name resource and the official flag, hands it to the row
 * view, and attaches a fresh click handler for that row. The handler reads the adapter position
 * and the shared listener only when a click happens. A click is dropped when no position can be
 * resolved or no listener is set.
 */
package app.ui.blockeduser

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.user.UserNameStringResource
import fm.awa.liverpool.util.StringResource

class BlockingUserBinder(
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder<UserProfileEntity, BlockingUserLineView>() {

    /**
     * Positions passed here are the binder-relative positions resolved at click time, not the
     * position used during binding.
     */
    interface BlockingUserListener {
        fun onUserClicked(userId: String, position: Int)
        fun onUnblockClicked(userId: String, userName: StringResource, position: Int)
    }

    /**
     * Read on every click rather than captured, so replacing it also affects rows that are already
     * bound.
     */
    var listener: BlockingUserListener? = null

    // Resolves the adapter position at click time and forwards the click to the listener.
    class BlockingUserClickHandler(
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        holder: RecyclerView.ViewHolder,
        binder: BlockingUserBinder,
        param: Param,
    ) : BlockingUserLineView.BlockingUserViewListeners {

        /**
         * Wired to the row as a whole.
         */
        override val userClickListener: View.OnClickListener = View.OnClickListener { view ->
            handleUserClick(getBinderPosition, holder, binder, param, view)
        }

        /**
         * Wired to the unblock control, which also forwards the name so the receiver can show it
         * without another lookup.
         */
        override val unblockListener: View.OnClickListener = View.OnClickListener { view ->
            handleUnblockClick(getBinderPosition, holder, binder, param, view)
        }

        private fun handleUserClick(
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            holder: RecyclerView.ViewHolder,
            binder: BlockingUserBinder,
            param: Param,
            view: View,
        ) {
            val listener = binder.listener
            // When getBinderPosition yields null, neither callback fires.
            getBinderPosition(holder)?.let { position ->
                listener?.onUserClicked(
                    userId = param.userId,
                    position = position,
                )
            }
        }

        private fun handleUnblockClick(
            getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
            holder: RecyclerView.ViewHolder,
            binder: BlockingUserBinder,
            param: Param,
            view: View,
        ) {
            val listener = binder.listener
            getBinderPosition(holder)?.let { position ->
                listener?.onUnblockClicked(
                    userId = param.userId,
                    userName = param.userName,
                    position = position,
                )
            }
        }

    }

    /**
     * Adds userId to the view's param contract so the click handler can report which user was
     * tapped.
     */
    data class Param(
        val userId: String,
        override val userImageRequest: EntityImageRequest?,
        override val userName: StringResource,
        override val isOfficial: Boolean,
    ) : BlockingUserLineView.BlockingUserViewParam

    override val layoutResId: Int = R.layout.blocking_user_line_view

    override fun createView(context: Context): BlockingUserLineView = BlockingUserLineView(context)

    override fun bindView(view: BlockingUserLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // If getItem returns null, the view gets neither a new param nor a new handler.
        getItem(position)?.createParam()?.also {
            view.setParam(it)
            // A new handler per bind captures this row's Param, so the reported userId always
            // matches the data just shown.
            view.setListener(BlockingUserClickHandler(getBinderPosition, holder, this, it))
        }
    }

    /**
     * Always requests the THUMBNAIL size.
     */
    private fun UserProfileEntity.createParam() : Param {
        return Param(
            userId = id,
            userImageRequest = EntityImageRequest.from(
                this,
                ImageSize.Type.THUMBNAIL,
                entityImageRequestConfig
            ),
            userName = UserNameStringResource.createFromSummary(this),
            isOfficial = isOfficial
        )
    }
}
