/*
 * A configuration screen that lists quick-play widget types. It inflates a data-bound layout into
 * itself and shows the list through a RecyclerView backed by WidgetListController.stateHolder.
 * Each setter forwards state to the controller, and some also update the binding. The same
 * listener serves as the binding's presenter and as the controller's callbacks.
 */
package fm.awa.liverpool.ui.quick_play.configure

import app.player.quickplay.configure.WidgetListController

import app.player.quickplay.configure.WidgetDialogListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.data.quick_play.dto.QuickPlayWidgetType
import fm.awa.liverpool.R
import app.ui.binding.ViewPoolBinding
import app.ui.util.disableItemAnimations

class PortQuickPlayWidgetConfigureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPoolBinding
    private val configureAdapter: WidgetListController

    init {
        configureAdapter = WidgetListController(context)

        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate<ViewPoolBinding>(inflater, R.layout.quick_play_widget_configure_view, this, true)

        // Setup RecyclerView
        binding.recyclerView.disableItemAnimations().apply {
            // LinearLayoutManager is vertical by default, and the divider reads that same
            // orientation so the lines run between rows.
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager

            val dividerItemDecoration = DividerItemDecoration(context, linearLayoutManager.orientation).apply {
                // If the drawable cannot be resolved, DividerItemDecoration keeps its default
                // divider.
                ContextCompat.getDrawable(context, R.drawable.shape__height_1dp_gray_333)?.let { setDrawable(it) }
            }
            addItemDecoration(dividerItemDecoration)

            // Adapater
            adapter = configureAdapter.stateHolder
            // The list's own size is treated as fixed, so item changes do not trigger a relayout
            // of the RecyclerView itself.
            setHasFixedSize(true)
        }
    }

    fun setActiveWidgetKey(widgetKey: String?) {
        // The binding flag is true for any non-null key; passing null clears it.
        binding.selected = widgetKey != null
        configureAdapter.setActiveWidgetKey(widgetKey)
    }

    fun setActiveWidgetShuffle(shuffle: Boolean) {
        configureAdapter.setActiveWidgetShuffle(shuffle)
    }

    fun setListener(listener: WidgetDialogListener?) {
        binding.presenter = listener
        configureAdapter.setCallbacks(listener)
    }

    fun setWidgetTypes(widgetTypes: List<QuickPlayWidgetType>) {
        configureAdapter.setWidgetTypes(widgetTypes)
    }
}
