/*
 * Builds the message shown when the queue has nothing to list, choosing the text and padding from
 * three flags: hasMediaTrack, hasCurrentPlay and hasRequest. onBindPropertyChanged rebuilds param
 * through buildParam, and bindView applies that param to a MessageLineView. A null param means the
 * binder has nothing to show.
 */
package app.room.queue.management

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import app.recycler.binder.VisibleBinder
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.liverpool.ui.common.view.MessageLineView

class QuaraTiaEmptyBinder(private val context: Context) : VisibleBinder<MessageLineView>(false) {
    var hasCurrentPlay by observeValue(false)
    var hasMediaTrack by observeValue(false)
    var hasRequest by observeValue(false)

    /**
     * Initialised from buildParam() at construction, when all three flags are still false, so the
     * starting message is room_queue_management_empty_all with top padding 200.
     */
    private var param by diffProperty(buildParam(), Param.diffCallback)

    data class Param(
            val padding: Padding,
            @StringRes override val messageResId: Int,
            @ColorRes override val colorResId: Int = R.color.gray_999,
            override val gravity: MessageLineView.Alignment = MessageLineView.Alignment.CENTER
    ) : MessageLineView.MessageParam {

        companion object {
            /**
             * areItemsTheSame uses full data-class equality, but areContentsTheSame compares only
             * messageResId and padding. A change of colorResId or gravity alone is therefore not
             * seen as a content change.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.messageResId == newItem.messageResId && oldItem.padding == newItem.padding
                }
            }
        }
    }

    override fun onBindPropertyChanged() {
        param = buildParam()
    }

    override fun getViewType(): Int = layoutId

    override fun createView(context: Context): MessageLineView = MessageLineView(context)

    private val layoutId = fm.awa.liverpool.R.layout.message_line_view

    /**
     * Branch order sets priority. hasMediaTrack wins over every other flag, and a missing current
     * play comes before a request. For example, hasMediaTrack=false, hasCurrentPlay=true and
     * hasRequest=true gives the has_request message with top and bottom 20.
     */
    private fun buildParam(): Param? {
        return when {
            // Nothing to show while media tracks are queued
            hasMediaTrack -> {
                null
            }
            !hasCurrentPlay -> {
                Param(padding = Padding.fromDpIds(
                        context,
                        topId = 200
                ), messageResId = R.string.room_queue_management_empty_all)
            }
            hasRequest -> {
                Param(padding = Padding.fromDpIds(
                        context,
                        topId = 20,
                        bottomId = 20
                ), messageResId = R.string.room_queue_management_empty_has_request)
            }
            else -> {
                Param(padding = Padding.fromDpIds(
                        context,
                        topId = 40
                ), messageResId = R.string.room_queue_management_empty_only_current_play)
            }
        }
    }

    /**
     * A null param returns early without touching the view, so the view keeps whatever it showed
     * before.
     */
    override fun bindView(view: MessageLineView) {
        val param = param ?: return
        view.setParam(param)
        view.setPadding(param.padding)
    }
}
