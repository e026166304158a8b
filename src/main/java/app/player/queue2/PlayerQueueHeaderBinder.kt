/*
 * Binds the queue's header. onBindPropertyChanged combines trackCount and isSaveButtonVisible into
 * one Param, and bindView hands it to PlayerQueueHeaderView. It also gives the view a listener
 * that forwards both header actions to this binder's listener.
 */
package app.player.queue2

import android.content.Context
import app.recycler.binder.VisibleBinder
import androidx.recyclerview.widget.DiffUtil
import fm.awa.liverpool.R

class PlayerQueueHeaderBinder : VisibleBinder<PlayerQueueHeaderView>() {
    var listener: Listener? = null
    var trackCount: String? by observeValue(null)
    var isSaveButtonVisible: Boolean by observeValue(true)
    var param: Param? by diffProperty(null, Param.ITEM_CALLBACK)

    override fun getViewType(): Int {
        return R.layout.player_queue_header_view
    }

    override fun onBindPropertyChanged() {
        // A null trackCount gives a null param, whatever isSaveButtonVisible is. The view then
        // clears its header and shows the save button.
        param = trackCount?.let {
            Param(it, isSaveButtonVisible)
        }
    }

    override fun createView(context: Context): PlayerQueueHeaderView {
        return PlayerQueueHeaderView(context)
    }

    override fun bindView(view: PlayerQueueHeaderView) {
        view.setParam(param)

        // The binder's listener is read at the moment each action fires, so a listener set after
        // binding still receives the actions without a rebind.
        val listener = object : PlayerQueueHeaderView.Listener {
            override fun onFirstAction() {
                this@PlayerQueueHeaderBinder.listener?.onFirstAction()
            }

            override fun onSecondAction() {
                this@PlayerQueueHeaderBinder.listener?.onSecondAction()
            }
        }
        view.setListener(listener)
    }

    data class Param(
        override val trackCount: String,
        override val isShowSaveButton: Boolean
    ) : PlayerQueueHeaderView.Param {
        companion object {
            /**
             * areContentsTheSame needs both fields equal, while areItemsTheSame looks only at trackCount, so params differing
             * only in save-button visibility still pass areItemsTheSame.
             */
            val ITEM_CALLBACK: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.trackCount == newItem.trackCount
                }
            }
        }
    }

    /**
     * Adds no members, so a host implementing it handles the same two actions the view declares.
     */
    interface Listener : PlayerQueueHeaderView.Listener
}
