/*
 * Binds a list of notification users to UserLineView rows inside a recycler. onBindPropertyChanged
 * maps users into UserParam values. params is held through a delegate given
 * UserParam.diffCallback, which matches rows by id and compares their contents with UserParam's
 * equals. bindView fills each row by position and routes its click to listener with that user's
 * id.
 */
package app.notification.detail

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.ranking.userlist.UserLineView
import app.recycler.binder.ViewBinder2
import app.recycler.binder.ItemBinder2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.notification.dto.NotificationDetail
import fm.awa.liverpool.R

class UsersAdapter(private val imageRequestConfig: ArtworkConfig) : ViewBinder2<UserLineView>() {

    var users: List<NotificationDetail.User>? by observeValue(null)

    var listener: UserClickListener? = null

    var params: List<UserParam>? by listItemProperty(null, UserParam.diffCallback)

    override fun onBindPropertyChanged() {
        // Null users give null params and zero rows. subMessage is always null here, and
        // playlistsCount comes from the user's playlistNum.
        params = users?.map { user ->
            UserParam(
                id = user.id,
                userName = user.name,
                playlistsCount = user.playlistNum,
                description = user.descriptionOneLine,
                subMessage = null,
                isOfficial = user.isOfficial,
                userImageRequest = EntityImageRequest.from(user, imageRequestConfig),
                badgeImageRequest = user.badge?.let { badge ->
                    EntityImageRequest.from(badge, imageRequestConfig)
                }
            )
        }
    }

    override fun createView(context: Context): UserLineView {
        return UserLineView(context)
    }

    override fun getViewType(): Int {
        // The layout resource id is used as the view type.
        return R.layout.user_line_view
    }

    override fun bindView(view: UserLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // If params is null or the position is out of range, the view is left untouched.
        params?.getOrNull(position)?.let { param ->
            view.setParam(param)
            view.setListener(object : UserLineView.UserLineViewListener{
                // The click handler reads listener when tapped, so a listener set later is used,
                // and a null one ignores the tap.
                override val clickListener = View.OnClickListener {
                    listener?.onUserClick(param.id)
                }

            })
        }
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    interface UserClickListener {

        fun onUserClick(id: String)
    }

    class UserParam(
        val id: String,
        override val userName: String?,
        override val playlistsCount: Int,
        override val description: String?,
        override val subMessage: String?,
        override val isOfficial: Boolean,
        override val userImageRequest: EntityImageRequest?,
        override val badgeImageRequest: EntityImageRequest?,
    ) : UserLineView.UserLineParam {

        /**
         * Compares all eight fields, so any change, including a different badge request, makes
         * areContentsTheSame return false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserParam) return false

            if (id != other.id) return false
            if (userName != other.userName) return false
            if (playlistsCount != other.playlistsCount) return false
            if (description != other.description) return false
            if (subMessage != other.subMessage) return false
            if (isOfficial != other.isOfficial) return false
            if (userImageRequest != other.userImageRequest) return false
            if (badgeImageRequest != other.badgeImageRequest) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the same fields as equals using factor 31. playlistsCount is added as it
            // is, null values count as 0, and isOfficial counts as 1 or 0.
            var result = id.hashCode()
            result = 31 * result + (userName?.hashCode() ?: 0)
            result = 31 * result + playlistsCount
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (subMessage?.hashCode() ?: 0)
            result = 31 * result + (if (isOfficial) 1 else 0)
            result = 31 * result + (userImageRequest?.hashCode() ?: 0)
            result = 31 * result + (badgeImageRequest?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Param(id=$id, userName=$userName, playlistsCount=$playlistsCount, description=$description, subMessage=$subMessage, isOfficial=$isOfficial, userImageRequest=$userImageRequest, badgeImageRequest=$badgeImageRequest)"
        }

        companion object {

            val diffCallback = object : DiffUtil.ItemCallback<UserParam>() {

                // Two rows are the same item when their ids match, even if their other fields
                // differ.
                override fun areItemsTheSame(oldItem: UserParam, newItem: UserParam): Boolean = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: UserParam, newItem: UserParam) = oldItem == newItem


            }
        }
    }
}
