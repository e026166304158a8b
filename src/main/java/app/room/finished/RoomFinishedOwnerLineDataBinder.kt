/*
 * Turns a room owner's user record and a favorite flag into a Param, then binds that Param onto an
 * OwnerLineView inside a recycler binder. Whenever the bound properties change,
 * onBindPropertyChanged rebuilds the Param, and the diff callback compares it with the previous
 * one. bindView pushes the Param into the view and wires clicks and in-view events to
 * OwnerLineCallback, each tagged with the owner's user id.
 */
package app.room.finished

import android.content.Context
import android.view.View
import app.artwork.ArtworkConfig
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import f.a.e.i3.user.model.UserRecord
import fm.awa.liverpool.R
import app.inview.InViewDetector
import app.recycler.binder.VisibleBinder
import app.ranking.userlist.UserNames

class RoomFinishedOwnerLineDataBinder(
    private val context: Context,
    private val imageRequestConfig: ArtworkConfig
) : VisibleBinder<OwnerLineView>() {
    /**
     * The listener is read when a click happens, not when the view is bound, so setting it after
     * binding still takes effect.
     */
    var listener: OwnerLineCallback? = null

    var user by observeValue<UserRecord?>(null)
    var isFavorite by observeValue(false)
    /**
     * Compared through DIFF_CALLBACK: same userId means the same item, and full data equality
     * means unchanged content.
     */
    var param by diffProperty<Param?>(null, Param.DIFF_CALLBACK)

    private val layoutId = R.layout.room_finished_owner_line_view

    /**
     * A null user gives a null param. A user with no stat or counts gets a count of 0. The
     * qualified this@ makes the binder's isFavorite be used rather than any same-named member of
     * the user.
     */
    override fun onBindPropertyChanged() {
        param = user?.run {
            Param(
                userId = id,
                imageRequest = EntityImageRequest.from(
                    this,
                    ImageSize.Type.THUMBNAIL,
                    imageRequestConfig
                ),
                userName = UserNames.getDetailUserName(this, context),
                isOfficial = isOfficial,
                publishedPlaylistCount = stat?.counts?.count ?: 0,
                isFavorite = this@RoomFinishedOwnerLineDataBinder.isFavorite
            )
        }
    }

    /**
     * The layout resource id also serves as the view type, so rows of this kind share one type
     * value.
     */
    override fun getViewType(): Int = layoutId

    override fun createView(context: Context): OwnerLineView {
        return OwnerLineView(context)
    }

    override fun bindView(view: OwnerLineView) {
        // With no param, the view is left untouched, still showing whatever it held before.
        val param = param ?: return

        with(view) {
            setParam(param)
            // The listener captures this param, so clicks and state changes report the userId that
            // was current at bind time.
            setListener(object : OwnerLineView.OwnerLineClickListener {
                override val primaryClickListener: View.OnClickListener =
                    View.OnClickListener { listener?.onPlaylistClick(param.userId) }
                override val secondaryClickListener: View.OnClickListener =
                    View.OnClickListener { listener?.onUserClick(param.userId) }

                override fun onStateChanged(state: InViewDetector.ViewState) {
                    listener?.onFavoriteStateChanged(param.userId, state)
                }
            })
        }
    }

    /**
     * Param implements OwnerLineData, so it goes straight into OwnerLineView.setParam and also
     * carries the userId the callbacks need.
     */
    data class Param(
        val userId: String,
        override val imageRequest: EntityImageRequest?,
        override val userName: String?,
        override val isOfficial: Boolean,
        override val publishedPlaylistCount: Int,
        override val isFavorite: Boolean
    ) : OwnerLineView.OwnerLineData {
        companion object {
            val DIFF_CALLBACK = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.userId == newItem.userId
                }

            }
        }
    }

    /**
     * The primary click maps to onPlaylistClick, the secondary click to onUserClick, and in-view
     * changes to onFavoriteStateChanged.
     */
    interface OwnerLineCallback {
        fun onPlaylistClick(userId: String)
        fun onUserClick(userId: String)
        fun onFavoriteStateChanged(userId: String, state: InViewDetector.ViewState)
    }
}
