/*
 * Shows user search results as rows of UserLineView. When bound properties change,
 * onBindPropertyChanged maps searchUsers into Param rows. These rows are held in a list property
 * with a diff callback, and getItemCount and bindView read from that list. Each bound row gets a
 * click handler that reports the user id and the holder's binder position, as looked up at click
 * time, to the section's listener.
 */
package app.search.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.ranking.userlist.UserLineView
import app.recycler.binder.ViewBinder2
import app.recycler.binder.ItemBinder2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.search.dto.SearchUser
import fm.awa.liverpool.R

class SearchUserSection(private val entityImageRequestConfig: ArtworkConfig) : ViewBinder2<UserLineView>() {

    var searchUsers by observeValue<List<SearchUser>?>(null)
    /**
     * Rows with the same userId count as the same item. A difference in any other field marks the
     * item as changed.
     */
    private var params by listItemProperty(null, SearchUserSection.Param.DIFF_CALLBACK)

    var listener: SearchUserSection.OnUserSelectedListener? = null

    override fun getViewType(): Int = R.layout.user_line_view

    override fun onBindPropertyChanged() {
        // A null searchUsers yields null params, which getItemCount treats as zero rows.
        // Description, subMessage and badge are always null for these rows.
        params = searchUsers?.map {
            Param(
                    userId = it.id,
                    userName = it.name,
                    playlistsCount = it.playlists,
                    description = null,
                    subMessage = null,
                    isOfficial = it.isOfficial,
                    userImageRequest = EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                    badgeImageRequest = null)
        }
    }

    override fun createView(context: Context): UserLineView = UserLineView(context)

    override fun bindView(view: UserLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position beyond the current params, or null params, leaves the view unchanged instead
        // of throwing.
        val item = params?.getOrNull(position) ?: return
        view.setParam(item)
        // A new handler is made on every bind and captures this row's Param. The position is not
        // captured here but looked up again when clicked.
        view.setListener(SearchUserClickHandler(getBinderPosition, holder, this, item))
    }

    override fun getItemCount(): Int = params?.size ?: 0

    private class SearchUserClickHandler(getBinderPosition: (RecyclerView.ViewHolder) -> Int?, holder: RecyclerView.ViewHolder,
            searchUserSection: SearchUserSection, param: Param) : UserLineView.UserLineViewListener {

        override val clickListener: View.OnClickListener = View.OnClickListener {
            // The position is resolved at click time because the holder may have moved since
            // binding; a null result drops the click.
            val position = getBinderPosition(holder)
            position ?: return@OnClickListener
            // The section's listener is read at click time, so a listener set after binding still
            // receives clicks.
            searchUserSection.listener?.onUserSelected(param.userId, position)
        }
    }

    private data class Param(val userId: String,
            override val userName: String?,
            override val playlistsCount: Int,
            override val description: String?,
            override val subMessage: String?,
            override val isOfficial: Boolean,
            override val userImageRequest: EntityImageRequest?,
            override val badgeImageRequest: EntityImageRequest?) : UserLineView.UserLineParam {

        companion object DiffCallbacks {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                // Data-class equality compares all eight fields, including both image requests, so
                // any difference counts as a content change.
                override fun areContentsTheSame(oldItem: Param, newItem: Param) = oldItem == newItem

                override fun areItemsTheSame(oldItem: Param, newItem: Param) = oldItem.userId == newItem.userId
            }
        }
    }

    interface OnUserSelectedListener {
        fun onUserSelected(userId: String, position: Int)
    }
}
