/*
 * Base for binders with zero or one item, where the visibility flag decides the count. Setting
 * that flag notifies the single item's insertion or removal at position 0. Subclasses bind through
 * a view-only bindView, because the full bindView is final and drops the holder and positions.
 * diffProperty gives subclasses delegated properties that notify all items changed when a new
 * value differs by the supplied DiffUtil callback.
 */
package app.recycler.binder

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class VisibleBinder<V : View>(visibility: Boolean) : ViewBinder2<V>() {

    /**
     * Created before visibility delegates to it, so the constructor value sets the initial state
     * without any notification.
     */
    private val visibilityDelegate = VisibleBinderFactory.createVisibilityProperty(visibility)

    var visibility: Boolean by visibilityDelegate

    /**
     * Defaults to visible.
     */
    constructor() : this(true)

    abstract fun bindView(view: V)

    final override fun bindView(
        view: V,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        bindView(view)
    }

    final override fun getItemCount(): Int =
        if (visibility) 1 else 0

    fun <T> diffProperty(value: T, itemDiffCallback: DiffUtil.ItemCallback<T & Any>): ReadWriteProperty<VisibleBinder<*>, T> =
        DiffProperty(value, itemDiffCallback)

    companion object VisibleBinderFactory {

        fun createVisibilityProperty(visible: Boolean): ReadWriteProperty<VisibleBinder<*>, Boolean> = VisibilityProperty(visible)

        // Notifies a change unless both values are null or the callback reports them as the same.
        private class DiffProperty<T>(private var value: T, private val itemDiffCallback: DiffUtil.ItemCallback<T & Any>) :
            ReadWriteProperty<VisibleBinder<*>, T> {

            override fun getValue(thisRef: VisibleBinder<*>, property: KProperty<*>): T = value

            // Stores the new value before notifying, so code reacting to the notification reads
            // the new value.
            override fun setValue(thisRef: VisibleBinder<*>, property: KProperty<*>, value: T) {
                val oldValue = this.value
                this.value = value

                if (oldValue == null && value == null) {
                    return
                }

                // A change between null and non-null takes the else branch and always notifies.
                // Two non-null values notify if either callback method reports them different.
                if (oldValue != null && value != null) {
                    if (!itemDiffCallback.areContentsTheSame(
                            oldValue,
                            value
                        ) || !itemDiffCallback.areItemsTheSame(
                            oldValue,
                            value
                        )
                    ) {

                        thisRef.notifyAllItemsChanged()
                    }
                } else {
                    thisRef.notifyAllItemsChanged()
                }
            }
        }

        // Shows or hides the single item by notifying its insertion or removal.
        private class VisibilityProperty(private var visible: Boolean) :
            ReadWriteProperty<VisibleBinder<*>, Boolean> {
            override fun getValue(thisRef: VisibleBinder<*>, property: KProperty<*>): Boolean =
                visible

            override fun setValue(
                thisRef: VisibleBinder<*>,
                property: KProperty<*>,
                value: Boolean
            ) {
                // Setting the same value does nothing, so the count never changes without a
                // matching notification. For example, false to true inserts one item at 0.
                if (visible != value) {
                    visible = value

                    if (value) {
                        thisRef.notifyItemRangeInserted(0, 1)
                    } else {
                        thisRef.notifyItemRangeRemoved(0, 1)
                    }
                }
            }
        }
    }
}
