/*
 * Hosts a horizontal grid RecyclerView with rowNum rows that snaps page by page, and lets a binder
 * attach an adapter and switch the expanded layout.
 */
package app.room.card.suggestedtracks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.RoomSuggestedTracksBinding
import app.ui.util.disableItemAnimations

import androidx.recyclerview.widget.PagerSnapHelper

import java.lang.ref.WeakReference

import kotlin.jvm.JvmOverloads

class SuggestedTracksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val rowNum: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val pagerSnapHelper = PagerSnapHelper()
    private val binding = RoomSuggestedTracksBinding.inflate(LayoutInflater.from(context), this, true).also {
        // In a horizontal GridLayoutManager the span count is the number of rows, not columns.
        it.recyclerView.disableItemAnimations().layoutManager = GridLayoutManager(context, rowNum, RecyclerView.HORIZONTAL, false)
        pagerSnapHelper.attachToRecyclerView(it.recyclerView)
    }

    private var adapterRef: WeakReference<RecyclerView.Adapter<*>>? = null

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        // The identity check skips reassignment on rebind, because setting the adapter again makes
        // RecyclerView drop and rebind all its views; the weak reference does not keep the adapter
        // alive.
        if (adapterRef?.get() !== adapter) {
            binding.recyclerView.adapter = adapter
            adapterRef = WeakReference(adapter)
        }
    }

    fun setMultiColumn(value: Boolean) {
        binding.setExpanded(value)
        // Applies the binding change now instead of on the next frame, so the expanded state takes
        // effect within this call.
        binding.executePendingBindings()
    }
}
