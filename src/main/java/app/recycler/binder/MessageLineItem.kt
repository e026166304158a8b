/*
 * Shows one message line from a string resource, with colour, alignment and padding fixed at
 * construction. The Param the view renders is rebuilt from the current messageResId.
 */
package app.recycler.binder

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import app.ui.transition.Padding
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.MessageLineView

class MessageLineItem(
    @StringRes messageResId: Int? = null,
    private val padding: Padding? = null,
    private val gravity: MessageLineView.Alignment = MessageLineView.Alignment.CENTER,
    @ColorRes private val colorResId: Int = fm.awa.common.R.color.gray_999
) : VisibleBinder<MessageLineView>(false) {

    data class Param(
        override val messageResId: Int,
        override val colorResId: Int,
        override val gravity: MessageLineView.Alignment
    ) : MessageLineView.MessageParam {

        companion object {
            /**
             * Two Params count as the same item when their messageResId matches, and as unchanged
             * only when all three fields are equal under data class equality.
             */
            val diffCallback = object: DiffUtil.ItemCallback<Param>(){
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.messageResId == newItem.messageResId
                }
            }
        }
    }

    private val layoutId = R.layout.message_line_view

    var messageResId by observeValue(messageResId)
    /**
     * Starts from the constructor argument, and a null id gives a null param.
     */
    var param by diffProperty(messageResId?.let { Param(it, colorResId, gravity) }, Param.diffCallback)

    override fun createView(context: Context): MessageLineView {
        return MessageLineView(context)
    }

    @LayoutRes
    override fun getViewType(): Int = layoutId

    override fun bindView(view: MessageLineView) {
        // With no param, the view is left as it was and padding is not applied either.
        val currentParam = param ?: return
        view.setParam(currentParam)
        view.setPadding(padding)
    }

    override fun onBindPropertyChanged() {
        // Setting messageResId to null makes param null, so later binds return early.
        param = messageResId?.let { Param(it, colorResId, gravity) }
    }
}
