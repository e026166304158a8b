/*
 * Turns a list of ranked users into card parameters and binds them to RankedUserCardView rows
 * inside a ViewBinder2. The owner sets rankedUsers, and onBindPropertyChanged rebuilds params from
 * it, giving each item a rank number, a playlist count, a display name and an image request.
 * bindView reads params by position and passes each card a click callback, which reports the user
 * id and the binder position to listener. RankedUserParam.DIFF_CALLBACK gives params DiffUtil
 * rules, matching items by userId and comparing contents with full equality.
 */
package app.ranking.userlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2
import f.a.e.i3.user.model.UserRankItem
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.ranking.dto.Arrow
import fm.awa.liverpool.R

class RankedUserAdapter(private val context: Context,
                        private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder2<RankedUserCardView>() {

    /**
     * Receives card clicks from bindView; while it is null, clicks are dropped.
     */
    var listener: OnRankedUserClickListener? = null

    var rankedUsers: List<UserRankItem>? by observeValue(null)
    var params: List<RankedUserParam>? by listItemProperty(null, RankedUserParam.DIFF_CALLBACK)

    private val layoutId: Int = R.layout.ranked_user_card_view

    /**
     * Maps rankedUsers to params; when rankedUsers is null, params becomes null and getItemCount
     * returns 0.
     */
    override fun onBindPropertyChanged() {
        params = rankedUsers?.mapIndexed { i, userRankItem ->
            val userId = userRankItem.userId
            val arrow = userRankItem.arrow
            val cardUserStat = userRankItem.stat
            val cardUserCounts = cardUserStat?.counts
            // The rank comes from list position, not from the item, so the third entry (index 2)
            // shows rank 3 whatever order the source used.
            val cardRankNumber = i + 1

            // A missing stat, or stat without counts, falls back to 0 rather than leaving the
            // count empty.
            val playlistsCount = cardUserCounts?.count ?: 0
            val userImageRequest = EntityImageRequest.from(userRankItem, ImageSize.Type.USER_LARGE, entityImageRequestConfig)
            val userName = context.let { c -> UserNames.getBadgeUserName(userRankItem, c) }

            RankedUserParam(
                    userId,
                    cardRankNumber,
                    arrow,
                    userName,
                    userRankItem.isOfficial,
                    playlistsCount,
                    userImageRequest
            )
        }
    }

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The layout resource id doubles as the view type, which keeps it distinct from binders that
     * use their own layouts.
     */
    override fun getViewType(): Int {
        return layoutId
    }

    override fun createView(context: Context): RankedUserCardView {
        return RankedUserCardView(context)
    }

    override fun bindView(view: RankedUserCardView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // getOrNull skips binding when position is outside params, including when params is null.
        val cardParam = params?.getOrNull(position) ?: return

        view.setParam(cardParam)
        view.setListener(object : RankedUserCardView.CardListener {
            override fun onClick() {
                // The position is resolved at click time from the holder rather than taken from
                // the bound position, and the click is ignored when no position can be found.
                val binderPosition = getBinderPosition(holder) ?: return
                listener?.onItemClick(cardParam.userId, binderPosition)
            }
        })
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    interface OnRankedUserClickListener {
        fun onItemClick(userId: String, position: Int)
    }

    /**
     * Card data for one row; equals, hashCode and toString are written by hand over all seven
     * fields, so a new field has to be added to all three.
     */
    class RankedUserParam(val userId: String,
                          override val rankOrder: Int,
                          override val arrow: Arrow?,
                          override val userName: String?,
                          override val isOfficial: Boolean,
                          override val playlistsCount: Int,
                          override val userImageRequest: EntityImageRequest
    ) : RankedUserCardView.CardParam {

        /**
         * Backs areContentsTheSame, so a change in any field, such as the arrow or the playlist
         * count, makes the row count as changed.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RankedUserParam) return false

            if (userId != other.userId) return false
            if (rankOrder != other.rankOrder) return false
            if (arrow != other.arrow) return false
            if (userName != other.userName) return false
            if (isOfficial != other.isOfficial) return false
            if (playlistsCount != other.playlistsCount) return false
            if (userImageRequest != other.userImageRequest) return false

            return true
        }

        /**
         * Standard 31-multiplier combination; a null arrow or userName adds 0, and isOfficial adds
         * 1 or 0.
         */
        override fun hashCode(): Int {
            var result = userId.hashCode()
            result = 31 * result + rankOrder
            result = 31 * result + (arrow?.hashCode() ?: 0)
            result = 31 * result + (userName?.hashCode() ?: 0)
            result = 31 * result + (if (isOfficial) 1 else 0)
            result = 31 * result + playlistsCount
            result = 31 * result + userImageRequest.hashCode()
            return result
        }

        override fun toString(): String {
            return "Param(userId=$userId, rankOrder=$rankOrder, arrow=$arrow, userName=$userName, isOfficial=$isOfficial, playlistsCount=$playlistsCount, userImageRequest=$userImageRequest)"
        }

        companion object {
            /**
             * Two rows are the same item when userId matches, so a user moving from rank 5 to rank
             * 2 counts as a move with changed contents rather than a new item.
             */
            val DIFF_CALLBACK: androidx.recyclerview.widget.DiffUtil.ItemCallback<RankedUserParam> = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<RankedUserParam>() {
                override fun areContentsTheSame(oldItem: RankedUserParam, newItem: RankedUserParam): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: RankedUserParam, newItem: RankedUserParam): Boolean {
                    return oldItem.userId == newItem.userId
                }
            }
        }
    }
}
