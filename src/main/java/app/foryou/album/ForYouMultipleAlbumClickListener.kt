/*
 * Forwards card events to the binder's listener, adding the captured album ids, content id, reason
 * type and algorithm. Each handler first resolves the holder's current adapter position and does
 * nothing when that position is null or the binder has no listener.
 */
package app.foryou.album

import androidx.recyclerview.widget.RecyclerView
import app.home.cards.ReasonParam
import app.inview.InViewDetector

class ForYouMultipleAlbumClickListener(
    private val albumIds: List<String>,
    private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    private val viewHolder: RecyclerView.ViewHolder,
    private val binder: ForYouMultipleAlbumBinder,
    private val param: ForYouMultipleAlbumBinder.Param,
    private val reasonParam: ReasonParam?
) : ForYouAlbumCardView.Listener {
    override fun onRefresh() {
        getBinderPosition(viewHolder)?.let {
            binder.getListener()?.onAlbumOptionsClick(albumIds, param.deepLink, it, reasonParam?.type, reasonParam?.algorithm)
        }
    }

    /**
     * Passes the reason's deep link, whereas onRefresh passes the card's own deep link taken from
     * the section title.
     */
    override fun onClick() {
        getBinderPosition(viewHolder)?.let {
            binder.getListener()?.onAlbumListReasonClicked(albumIds, it, reasonParam?.deepLink, reasonParam?.type, reasonParam?.algorithm)
        }
    }

    /**
     * The primary slot action is reported as a menu click, while the secondary one below is
     * reported as play.
     */
    override fun onSlotPrimaryClick(slotIndex: Int) {
        // Slot indexes map straight into albumIds; an index past the list, such as slot 3 when the
        // section held three albums, is ignored.
        val albumId = albumIds.getOrNull(slotIndex) ?: return
        getBinderPosition(viewHolder)?.let {
            binder.getListener()?.onAlbumMenuClick(param.forYouContentId, albumId, albumIds, it, slotIndex, reasonParam?.type, reasonParam?.algorithm)
        }
    }

    override fun onSlotSecondaryClick(slotIndex: Int) {
        val albumId = albumIds.getOrNull(slotIndex) ?: return
        getBinderPosition(viewHolder)?.let {
            binder.getListener()?.onAlbumPlay(param.forYouContentId, albumId, albumIds, it, slotIndex, reasonParam?.type, reasonParam?.algorithm)
        }
    }

    /**
     * Visibility changes are reported with every album id of the section rather than for a single
     * slot.
     */
    override fun onStateChanged(viewState: InViewDetector.ViewState) {
        getBinderPosition(viewHolder)?.let {
            binder.getListener()?.onAlbumStateChanged(param.forYouContentId, albumIds, it, reasonParam?.type, reasonParam?.algorithm, viewState)
        }
    }
}
