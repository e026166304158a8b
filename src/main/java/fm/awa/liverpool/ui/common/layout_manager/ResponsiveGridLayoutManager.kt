/*
 * Lays out a grid from the responsive widths that a composite data binder's direct children
 * declare. On construction, each distinct width becomes a column count for the screen width, and
 * the span count is the product of those counts. Each position's span size is the span count
 * divided by the column count of its leaf binder, which is found by walking down through nested
 * composite binders.
 */
package fm.awa.liverpool.ui.common.layout_manager

import G3.e0_2

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import databinder.DataBinder

import display.ScreenSize

import fm.awa.common_ui.common.databinder.CompositeDataBinder

import kotlin.math.ceil

import responsive.MultiResponsiveSizeOwner
import responsive.ResponsiveSizeOwner

class ResponsiveGridLayoutManager(
    context: Context,
    private val dataBinder: CompositeDataBinder
) : GridLayoutManager(context, 1) {

    companion object {

        /**
         * Resolves the innermost data binder that holds the given position.
         */
        fun resolveLeafItem(index: Int, dataBinder: CompositeDataBinder): DataBinder {
            // If the binder that holds this position is itself composite, the index is rebased to
            // that child before recursing. For example, index 7 in a child that starts at 5
            // becomes index 2.
            val item = dataBinder.findDataBinder(index)
            val subDataBinder = item as? CompositeDataBinder
            return if (subDataBinder != null) {
                resolveLeafItem(
                    index = index - dataBinder.getStartPosition(item),
                    dataBinder = subDataBinder
                )
            } else {
                item
            }
        }

        /**
         * Resolves the position relative to the innermost data binder.
         */
        fun resolveLeafIndex(dataBinder: CompositeDataBinder, index: Int): Int {
            val item = dataBinder.findDataBinder(index)
            // This offset is taken at every level, so the final value is the position within the
            // leaf binder.
            val globalLeafIndex = index - dataBinder.getStartPosition(item)
            val subDataBinder = item as? CompositeDataBinder
            return if (subDataBinder != null) {
                resolveLeafIndex(dataBinder = subDataBinder, index = globalLeafIndex)
            } else {
                globalLeafIndex
            }
        }

    }

    private val lazyLayoutState = lazy {
        e0_2(this)
    }

    val LazyLayoutState: e0_2 by lazyLayoutState

    /**
     * Maps each declared width to its column count. It is filled only in init, and later lookups
     * use it.
     */
    private val columnsBySpan = LinkedHashMap<Int, Int>()

    init {
        val density = ScreenSize(context)
        val availableWidth = density.width()
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A leaf that declares no known width has a column count of 1, so it takes the whole
            // row.
            override fun getSpanSize(position: Int): Int =
                spanCount / getColumnCount(resolveLeafItem(index = position, dataBinder = dataBinder))
        }

        val itemDescriptors = dataBinder.dataBinders
            .mapNotNull { item ->
                (item as? ResponsiveSizeOwner)?.responsiveSize?.let { listOf(it) }
                    ?: (item as? MultiResponsiveSizeOwner)?.responsiveSizes
            }
            .flatten()

        // Sizes from both single-size and multi-size owners are merged, and duplicate widths are
        // dropped before the counts are computed.
        val spanCounts = itemDescriptors.map { descriptor -> descriptor.width }
            .distinct()
            .map { spanCount ->
                val columnCount = ceil(availableWidth / spanCount).toInt()
                columnsBySpan[spanCount] = columnCount
                columnCount
            }

        // The product of all column counts can be divided evenly by each of them
        val spanCount = spanCounts.takeIf { it.isNotEmpty() }
            ?.reduce { acc, columnCount -> acc * columnCount }
            ?: 1
        // With column counts 2 and 3, the span count is 6, so an item whose width maps to 3
        // columns gets span 2. With no descriptors, the span count stays 1.
        setSpanCount(spanCount)
    }

    /**
     * Only ResponsiveSizeOwner binders are looked up here, and any other binder gets 1.
     */
    fun getColumnCount(dataBinder: DataBinder): Int {
        val descriptor = (dataBinder as? ResponsiveSizeOwner)?.responsiveSize
        return if (descriptor != null) {
            columnsBySpan[descriptor.width] ?: 1
        } else {
            1
        }
    }

}
