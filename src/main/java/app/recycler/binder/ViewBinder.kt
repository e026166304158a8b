package app.recycler.binder

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A section of rows of one view type, one row per item. setItems replaces the whole list, and
 * bindView reads the row's item through getItem.
 */
abstract class ViewBinder<T, V : View>(hasStableIds: Boolean = true) : ViewBinder2<V>(hasStableIds) {

    private var items: List<T>? = null

    abstract val layoutResId: Int

    override fun getViewType(): Int = layoutResId

    /** The row count last reported: a live list (a query's results) changes size before it is set again, so a section given one reports this count. */
    protected var shownCount = 0
        private set

    /**
     * The old rows are reported removed and the new ones inserted; the list already held, set
     * again (a live list that changed), has its rows reported changed, and the difference removed
     * or inserted.
     */
    fun setItems(items: List<T>?) {
        val removedCount = shownCount
        val kept = if (this.items === items) minOf(removedCount, items?.size ?: 0) else 0
        this.items = items
        shownCount = items?.size ?: 0
        if (kept > 0) notifyItemRangeChanged(0, kept)
        if (removedCount > kept) notifyItemRangeRemoved(kept, removedCount - kept)
        if (shownCount > kept) notifyItemRangeInserted(kept, shownCount - kept)
    }

    /**
     * Drops the current list, so the next setItems inserts every row anew instead of keeping rows.
     */
    fun reset() = setItems(null)

    /**
     * Null for a position outside the list or while no list is set.
     */
    fun getItem(position: Int): T? = items?.getOrNull(position)

    override fun getItemCount(): Int = shownCount

    /**
     * A value observed through observeValue changed: every row reads it when bound, so all rows rebind.
     */
    override fun onBindPropertyChanged() = notifyAllItemsChanged()

    /**
     * A value that every row reads when bound: a different value rebinds all rows.
     */
    fun <P> observableProperty(initialValue: P): ReadWriteProperty<ViewBinder<*, *>, P> = RebindProperty(initialValue)

    private class RebindProperty<P>(private var value: P) : ReadWriteProperty<ViewBinder<*, *>, P> {

        override fun getValue(thisRef: ViewBinder<*, *>, property: KProperty<*>): P = value

        override fun setValue(thisRef: ViewBinder<*, *>, property: KProperty<*>, value: P) {
            if (this.value != value) {
                this.value = value
                thisRef.notifyAllItemsChanged()
            }
        }
    }
}
