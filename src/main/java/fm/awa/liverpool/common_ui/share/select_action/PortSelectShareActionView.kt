/*
 * A custom view that inflates a layout holding a RecyclerView and uses a ShareActionViewHolder,
 * whose adapter backs that list. The title, listener and share actions are forwarded to the
 * holder's sub-holders. The setters only write into those holders, and the view keeps no state of
 * its own.
 */
package fm.awa.liverpool.common_ui.share.select_action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import databinding.ShareActionBinding
import recyclerview.setup
import app.share.action.ShareActionListener

class PortSelectShareActionView(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet, 0) {

    /**
     * Initialized before the init block because initializers run in declaration order, so its
     * adapter already exists when the RecyclerView is wired up.
     */
    val viewHolder = ShareActionViewHolder(context)

    init {
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        val binding = DataBindingUtil.inflate<ShareActionBinding>(
            LayoutInflater.from(context),
            2131624860,
            this,
            true
        )
        binding.recyclerView.setup()
        binding.recyclerView.adapter = viewHolder.adapter
    }

    fun setListener(listener: ShareActionListener?) {
        viewHolder.actionsHolder.listener = listener
    }

    /**
     * A null list is passed straight through to the holder unchanged.
     */
    fun setShareActions(shareActions: List<ShareAction.App>?) {
        viewHolder.actionsHolder.actions = shareActions
    }

    fun setTitle(title: String?) {
        viewHolder.titleHolder.title = title
    }

}
