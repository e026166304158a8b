package app.recycler.binder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import c.z.e.e_2
import c.z.e.n_2
import fm.awa.common.rx.subscribeWithoutError
import g.a.u.b.m_2
import g.a.u.c.h_2
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.RealmChangeListener
import io.realm.RealmList
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import n.b.c_2
import java.lang.ref.WeakReference

/**
 * Base for one section of a composite list. Changes to its delegated properties lead to a single
 * onBindPropertyChanged hook or to range notifications.
 */
abstract class ItemBinder2 {

    private val bindPropertyChangedProcessor = g.a.u.k.c_2.i1<Unit>().g1()

    private var listCallback: UpdateCallbackWrapper? = null

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun getItemViewType(position: Int): Int

    abstract fun getItemCount(): Int

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, spanSizeLookup: (RecyclerView.ViewHolder) -> Int)

    abstract fun isPositionBindable(position: Int): Boolean

    abstract fun onBindPropertyChanged()

    open fun onAttach() {}

    open fun onDetach() {}

    open fun onListUpdated() {}

    init {
        // One signal is requested up front and the next only after onBindPropertyChanged returns,
        // so handler calls never overlap.
        bindPropertyChangedProcessor
            .C0()
            .V0(object : m_2<Unit> {

                private var subscription: c_2? = null

                override fun f(subscription: c_2) {
                    this.subscription = subscription
                    subscription.h(1)
                }

                override fun c(t: Unit) {
                    onBindPropertyChanged()
                    subscription?.h(1)
                }

                override fun onComplete() {}

                override fun b(t: Throwable) {
                    q.a.a.d(t)
                }
            })
    }

    private fun subscribeBindProcessor() {
        g.a.u.b.c_2.y { bindPropertyChangedProcessor.c(Unit) }.subscribeWithoutError()
    }

    /**
     * Passing null drops the callback, and every notify method below then does nothing.
     */
    fun setListObserver(listObserver: n_2?) {
        listCallback = listObserver?.let { UpdateCallbackWrapper(it, { onListUpdated() }) }
    }

    fun notifyItemRangeInserted(position: Int, count: Int) {
        log("notifyItemRangeInserted: position = $position, count = $count")
        listCallback?.a(position, count)
    }

    fun notifyAllItemsChanged(payload: Any? = null) {
        // An empty list sends no zero-length change.
        if (getItemCount() > 0) {
            log("notifyAllItemsChanged")
            notifyItemRangeChanged(0, getItemCount(), payload)
        }
    }

    fun notifyItemRangeChanged(position: Int, count: Int, payload: Any? = null) {
        log("notifyItemRangeChanged: position = $position, count = $count")
        listCallback?.c(position, count, payload)
    }

    fun notifyItemMoved(fromPosition: Int, toPosition: Int) {
        log("notifyItemMoved: fromPosition = $fromPosition, toPosition = $toPosition")
        listCallback?.d(fromPosition, toPosition)
    }

    fun notifyItemRangeRemoved(position: Int, itemCount: Int) {
        log("notifyItemRangeRemoved: position = $position, count = $itemCount")
        listCallback?.b(position, itemCount)
    }

    /**
     * With no observer set, the result is discarded. Otherwise the wrapper runs onListUpdated
     * after each update the result forwards.
     */
    private fun dispatchDiffResult(diffResult: e_2.e_3) {
        listCallback?.let(diffResult::b)
    }

    /**
     * observeValue and the bind* properties rebind through onBindPropertyChanged. listItemProperty
     * sends range notifications instead.
     */
    fun <T> observeValue(initialValue: T): ReadWriteProperty<ItemBinder2, T> = ValueProperty(initialValue)

    fun <E : RealmObject> bindRealmObject(initialObject: E?): ReadWriteProperty<ItemBinder2, E?> = RealmObjectProperty(initialObject)

    fun <E : RealmObject> bindRealmList(initialList: RealmList<E>?): ReadWriteProperty<ItemBinder2, RealmList<E>?> = RealmListProperty(initialList)

    fun <E : RealmObject> bindRealmResults(initialResult: RealmResults<E>?): ReadWriteProperty<ItemBinder2, RealmResults<E>?> = RealmResultsProperty(initialResult)

    fun <T> listItemProperty(initialList: List<T>?, itemDiffCallback: e_2.f_2<T>, detectMoves: Boolean = false): ReadWriteProperty<ItemBinder2, List<T>?> {
        return DiffListProperty(initialList, detectMoves, itemDiffCallback)
    }

    class BindingViewHolder<V : View>(
        val view: V,
        val spanSize: Int,
        val recycleEnabled: Boolean = true,
    ) : RecyclerView.ViewHolder(view)

    private fun log(message: String) {
        // Logging is disabled.
    }

    /**
     * Each update reaches the observer before onListUpdated runs.
     */
    private class UpdateCallbackWrapper(
        private val delegate: n_2,
        private val onListUpdated: () -> Unit,
    ) : n_2 {
        override fun a(position: Int, count: Int) {
            delegate.a(position, count)
            onListUpdated.invoke()
        }

        override fun b(position: Int, count: Int) {
            delegate.b(position, count)
            onListUpdated.invoke()
        }

        override fun c(position: Int, count: Int, payload: Any?) {
            delegate.c(position, count, payload)
            onListUpdated.invoke()
        }

        override fun d(fromPosition: Int, toPosition: Int) {
            delegate.d(fromPosition, toPosition)
            onListUpdated.invoke()
        }
    }

    private class ValueProperty<T>(
        initialValue: T,
    ) : ReadWriteProperty<ItemBinder2, T> {

        private var value = initialValue

        override fun getValue(thisRef: ItemBinder2, property: KProperty<*>): T {
            return value
        }

        /**
         * This compares identity, not equals. An equal but distinct instance still rebinds, while
         * reassigning the same mutated instance does not.
         */
        override fun setValue(thisRef: ItemBinder2, property: KProperty<*>, value: T) {
            if (this.value !== value) {
                this.value = value
                thisRef.subscribeBindProcessor()
            }
        }
    }

    private class RealmObjectProperty<E : RealmObject>(
        initialObject: E?,
    ) : ListenerProperty<E>(initialObject) {
        override fun addListener(value: E, listener: RealmChangeListener<E>) {
            value.addChangeListener(listener)
        }

        override fun removeListener(value: E, listener: RealmChangeListener<E>) {
            value.removeChangeListener(listener)
        }

        override fun isLoaded(value: E): Boolean {
            return value.isLoaded()
        }
    }

    private class RealmListProperty<E : RealmObject>(
        initialList: RealmList<E>?,
    ) : ListenerProperty<RealmList<E>>(initialList) {
        override fun addListener(value: RealmList<E>, listener: RealmChangeListener<RealmList<E>>) {
            value.addChangeListener(listener)
        }

        override fun removeListener(value: RealmList<E>, listener: RealmChangeListener<RealmList<E>>) {
            value.removeChangeListener(listener)
        }

        override fun isLoaded(value: RealmList<E>): Boolean {
            return value.isLoaded()
        }
    }

    private class RealmResultsProperty<E : RealmObject>(
        initialList: RealmResults<E>?,
    ) : ListenerProperty<RealmResults<E>>(initialList) {

        override fun addListener(value: RealmResults<E>, listener: RealmChangeListener<RealmResults<E>>) {
            value.addChangeListener(listener)
        }

        override fun removeListener(value: RealmResults<E>, listener: RealmChangeListener<RealmResults<E>>) {
            value.removeChangeListener(listener)
        }

        override fun isLoaded(value: RealmResults<E>): Boolean {
            return value.isLoaded()
        }
    }

    private abstract class ListenerProperty<T>(
        initialValue: T?,
    ) : ReadWriteProperty<ItemBinder2, T?> {

        private var value: T? = initialValue
        private var listener: RealmChangeListener<T>? = null

        protected abstract fun addListener(value: T, listener: RealmChangeListener<T>)

        protected abstract fun removeListener(value: T, listener: RealmChangeListener<T>)

        protected abstract fun isLoaded(value: T): Boolean

        override fun getValue(thisRef: ItemBinder2, property: KProperty<*>): T? {
            return this.value
        }

        override fun setValue(thisRef: ItemBinder2, property: KProperty<*>, value: T?) {
            // Only null-to-non-null and non-null-to-null transitions are handled. Null over null,
            // or one non-null value over another, returns here and keeps the current value and
            // listener.
            if (this.value == null == (value == null)) {
                return
            }
            if (value == null) {
                this.value?.let { this.listener?.let { listener -> removeListener(it, listener) } }
                this.value = null
                this.listener = null
                thisRef.subscribeBindProcessor()
            } else {
                // The listener stays registered on the value, so it holds the binder only weakly.
                // Once the binder is collected, changes no longer trigger a rebind.
                val weakReference = WeakReference(thisRef)
                val listener = RealmChangeListener<T> { changedValue ->
                    if (!isLoaded(changedValue)) {
                        this.value = null
                        this.listener = null
                    }
                    weakReference.get()?.subscribeBindProcessor()
                }.also {
                    addListener(value, it)
                }
                this.listener = listener
                this.value = value
                thisRef.subscribeBindProcessor()
            }
        }
    }

    /**
     * null clears every row, a first list inserts every row, and later lists are diffed against
     * the last applied list.
     */
    private class DiffListProperty<T>(
        initialValue: List<T>?,
        private val detectMoves: Boolean,
        private val itemDiffCallback: e_2.f_2<T>,
    ) : ReadWriteProperty<ItemBinder2, List<T>?> {

        private val disposables = h_2()

        private var currentList: List<T>? = initialValue
        /**
         * This is bumped on every accepted assignment. A diff result is applied only if no newer
         * assignment arrived meanwhile.
         */
        private var version = 0L

        override fun getValue(thisRef: ItemBinder2, property: KProperty<*>): List<T>? {
            return currentList
        }

        override fun setValue(thisRef: ItemBinder2, property: KProperty<*>, value: List<T>?) {
            val currentList = currentList
            if (value === currentList) {
                return
            }

            ++version

            if (value == null) {
                // currentList is non-null here, because null over null returned at the identity
                // check.
                val removedSize = currentList!!.size
                this.currentList = null
                thisRef.notifyItemRangeRemoved(0, removedSize)
            } else if (currentList == null) {
                this.currentList = value
                thisRef.notifyItemRangeInserted(0, value.size)
            } else {
                // A snapshot for the staleness check. For example, assigning A (version 2) then B
                // (version 3) drops A's result. B is diffed against the list before A, since
                // currentList changes only when a result is applied.
                val version = version
                val subscription = g.a.u.b.y
                    .t { computeDiff(detectMoves, currentList, value, itemDiffCallback) }
                    .let {
                        // Only without move detection does the chain pass through H and y.
                        if (detectMoves) {
                            it
                        } else {
                            it.H(g.a.u.l.a.a())
                                .y(g.a.u.a.b.b_2.c())
                        }
                    }
                    .F(
                        { diffResult -> applyDiffResult(version, value, thisRef, diffResult) },
                        { q.a.a.d(it) },
                    )
                disposables.a(subscription)
            }
        }

        private fun applyDiffResult(
            version: Long,
            newList: List<T>,
            binder: ItemBinder2,
            result: e_2.e_3,
        ) {
            if (version != this.version) {
                return
            }

            // getValue returns the old list until this point. The list is set before dispatch, so
            // reads during the dispatched updates see newList.
            this.currentList = newList

            binder.dispatchDiffResult(result)
        }

        private fun computeDiff(
            detectMoves: Boolean,
            oldList: List<T>,
            newList: List<T>,
            itemDiffCallback: e_2.f_2<T>,
        ): e_2.e_3 = e_2.b(
            object : e_2.b_2() {
                override fun e(): Int {
                    return oldList.size
                }

                override fun d(): Int {
                    return newList.size
                }

                override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return itemDiffCallback.a(oldList[oldItemPosition], newList[newItemPosition])
                }

                override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return itemDiffCallback.b(oldList[oldItemPosition], newList[newItemPosition])
                }
            },
            detectMoves,
        )
    }
}
