/*
 * Shows a vertical list of share actions. ShareActionComponent builds the adapter, and the
 * listener, the action list and the title all pass through it. The RecyclerView is set up once at
 * inflation with a linear layout, item animations turned off and the presenter's chain as its
 * adapter, so later updates go only through the presenter.
 */
package fm.awa.liverpool.ui.share.select_action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SharedRecyclerBinding11
import app.share.action.ShareActionComponent
import app.share.action.ShareActionListener
import app.ui.util.disableItemAnimations
import fm.awa.liverpool.R

class PortSelectShareActionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The presenter is created before the binding because the binding's setup reads
     * presenter.chain.
     */
    private val presenter = ShareActionComponent(context)

    private val binding: SharedRecyclerBinding11 = DataBindingUtil.inflate<SharedRecyclerBinding11>(
        LayoutInflater.from(context),
        R.layout.select_share_action_view,
        this,
        true
    ).apply {
        // The layout manager and adapter are applied to the value returned by
        // disableItemAnimations.
        recyclerView.disableItemAnimations().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.chain
        }
    }

    fun setListener(listener: ShareActionListener?) {
        presenter.setListener(listener)
    }

    /**
     * The list is handed to the presenter, and null is passed on unchanged.
     */
    fun setShareActions(actions: List<ShareAction>?) {
        presenter.submitActions(actions)
    }

    fun setTitle(title: String?) {
        presenter.setShareTitle(title)
    }
}
