package app.ui.foryou.notification

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.foryou.model.ForYouFeedItem
import fm.awa.liverpool.R
import app.recycler.binder.DataBinder
import app.recycler.binder.ItemBinder
import app.inview.InViewDetector

/**
 * Binds notification cards in the For You feed. createViewHolder builds a NotificationCardView,
 * and bindView turns the feed item into a Param that the view draws and that the click listener
 * reads from. The public listener property is read when an event fires, not when the card is
 * bound, so it can be assigned or replaced after binding.
 */
class NotificationCardBinder : ItemBinder<ForYouFeedItem>() {

    var listener: NotificationCardListener? = null

    private val layoutId: Int = R.layout.for_you_notification_card_view

    override val viewType: Int
        get() = layoutId

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = NotificationCardView(parent.context)
        applyLayoutParams(view)
        return DataBinder.ViewHolder(view, viewType)
    }

    override fun bindView(viewHolder: RecyclerView.ViewHolder, value: ForYouFeedItem?, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        if (viewHolder !is DataBinder.ViewHolder<*>) throw IllegalArgumentException("Must use DataBinder.ViewHolder<V>")
        // The card is bound only when the holder's spanSize equals this binder's viewType;
        // otherwise the holder keeps whatever it showed before.
        if (viewHolder.spanSize != viewType) return
        // A null item, or one with no details, leaves the view as it was, with no new param or
        // listener.
        val param = value?.toParam() ?: return

        (viewHolder.itemView as? NotificationCardView)?.run {
            setParam(param)
            setListener(
                CardClickListener(
                    getBinderPosition,
                    viewHolder,
                    this@NotificationCardBinder,
                    param
                )
            )
        }
    }

    /**
     * Takes the card text, colors and deep link from the item's generic detail slots and the
     * reason fields from feed; returns null without details, which stops the bind.
     */
    private fun ForYouFeedItem.toParam(): Param? {
        val details = details ?: return null

        return Param(
            forYouContentId = contentId,
            notificationId = details.detailsId,
            deepLink = details.subtitle,
            reasonType = feed?.title,
            reasonAlgorithm = feed?.description,
            banner = details.headline,
            backgroundColor = details.summary,
            textColor = details.caption,
            buttonTextColor = details.badge,
            buttonBackgroundColor = details.tag,
            title = details.description,
            description = details.label,
            buttonText = details.footer
        )
    }

    data class Param(
        val forYouContentId: String,
        val notificationId: String,
        val deepLink: String,
        val reasonType: String?,
        val reasonAlgorithm: String?,
        override val banner: String,
        override val backgroundColor: String,
        override val textColor: String,
        override val buttonTextColor: String,
        override val buttonBackgroundColor: String,
        override val title: String,
        override val description: String,
        override val buttonText: String
    ) : NotificationCardView.CardContent

    /**
     * Bound once per bind with its own Param, so each event reports the data of the item shown at
     * that bind.
     */
    private class CardClickListener(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val viewHolder: RecyclerView.ViewHolder,
        private val binder: NotificationCardBinder,
        private val cardParam: Param
    ) : NotificationCardView.Listener {
        override fun onClick() {
            // The adapter position is looked up when the click happens, so a moved row reports
            // where it is now; a null position drops the click.
            getBinderPosition(viewHolder)?.let {
                binder.listener?.onCardClicked(
                    cardParam.notificationId,
                    it,
                    cardParam.deepLink,
                    cardParam.reasonType,
                    cardParam.reasonAlgorithm
                )
            }
        }

        override fun onStateChanged(state: InViewDetector.ViewState) {
            // Same position lookup as for clicks, but this also sends forYouContentId and the
            // in-view state to onCardShown.
            getBinderPosition(viewHolder)?.let {
                binder.listener?.onCardShown(
                    cardParam.forYouContentId,
                    cardParam.notificationId,
                    it,
                    cardParam.deepLink,
                    cardParam.reasonType,
                    cardParam.reasonAlgorithm,
                    state
                )
            }
        }
    }

    interface NotificationCardListener {

        fun onCardShown(
            forYouContentId: String,
            notificationId: String,
            position: Int,
            deepLink: String,
            reasonType: String?,
            reasonAlgorithm: String?,
            state: InViewDetector.ViewState
        )

        fun onCardClicked(
            notificationId: String,
            position: Int,
            deepLink: String,
            reasonType: String?,
            reasonAlgorithm: String?
        )
    }
}
