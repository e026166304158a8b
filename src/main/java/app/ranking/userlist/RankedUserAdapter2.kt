/*
 * Shows a ranked list of users as rows, one row per RankedUserLineView. rankedUsers holds the
 * source ranking items; onBindPropertyChanged turns them into Param rows, numbering each row by
 * its place in the list. bindView pushes a row's Param into its view and wires a click back to
 * listener with the user's id and the row's current position. Param equality drives the list diff:
 * rows match by userId, and a matched row counts as changed when any field differs.
 */
package app.ranking.userlist

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2
import f.a.e.i3.user.model.UserRankItem
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.ranking.dto.Arrow
import fm.awa.liverpool.R

class RankedUserAdapter2(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder2<RankedUserLineView>() {
    /**
     * Input for onBindPropertyChanged; params, not this list, is what getItemCount and bindView
     * read.
     */
    var rankedUsers: List<UserRankItem>? by observeValue(null)

    var params: List<Param>? by listItemProperty(null, Param.diffCallback)

    var listener: OnRankedUserClickListener? = null

    interface OnRankedUserClickListener {
        fun onUserClick(userId: String, position: Int)
    }

    data class Param(
        val userId: String,
        override val rankOrder: Int,
        override val arrow: Arrow?,
        override val userName: String?,
        override val playlistsCount: Int,
        override val subMessage: String?,
        override val isFavorite: Boolean,
        override val isOfficial: Boolean,
        override val userImageRequest: EntityImageRequest
    ) : RankedUserLineView.RankedUserLineParams {

        companion object {
            /**
             * A user whose rank moves from 3 to 1 is still the same item, but its contents differ
             * because rankOrder is part of data-class equality.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.userId == newItem.userId
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }

    /**
     * Every row is built with subMessage null and isFavorite false; playlistsCount falls back to 0
     * when stat or counts is null. A null rankedUsers gives null params and so zero items.
     */
    override fun onBindPropertyChanged() {
        // Rank order is the 1-based position in the source list
        params = rankedUsers?.mapIndexed { index, it ->
            Param(
                userId = it.userId,
                rankOrder = index + 1,
                arrow = it.arrow,
                userName = UserNames.getBadgeUserName(it, context),
                playlistsCount = it.stat?.counts?.count ?: 0,
                subMessage = null,
                isFavorite = false,
                isOfficial = it.isOfficial,
                userImageRequest = EntityImageRequest.from(it, ImageSize.Type.USER_LARGE, entityImageRequestConfig)
            )
        }
    }

    override fun createView(context: Context): RankedUserLineView = RankedUserLineView(context)

    override fun getViewType(): Int = R.layout.ranked_user_line_view

    override fun bindView(view: RankedUserLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        val param = params?.get(position) ?: return
        view.setParam(param)
        // The position is looked up when the click happens, not captured at bind time, so a row
        // that has moved since binding reports where it is now. If no position is found, the click
        // is dropped. The userId comes from the Param captured at bind time.
        view.setListener(object : RankedUserLineView.LineClickListener {
            override fun onClick() {
                getBinderPosition(holder)?.let {
                    listener?.onUserClick(param.userId, it)
                }
            }
        })
    }

    override fun getItemCount(): Int = params?.size ?: 0
}
