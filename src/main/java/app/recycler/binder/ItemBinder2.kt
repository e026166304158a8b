/*
 * Abstract binder for a run of list items. A subclass supplies view holders, view types, the item
 * count and binding, and reports list changes through the notify methods, which forward to an
 * optional ListUpdateCallback and then call onListUpdated. Property delegates let a subclass
 * declare fields whose changes trigger work. Plain values and Realm objects, lists or results all
 * signal one processor that calls onBindPropertyChanged, while diffed lists compute a DiffUtil
 * result and dispatch exact updates. The processor is drained one item at a time with latest-value
 * backpressure, so bursts of changes collapse into fewer onBindPropertyChanged calls.
 */
package app.recycler.binder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import fm.awa.common.rx.subscribeWithoutError
import io.reactivex.rxjava3.core.FlowableSubscriber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.RealmChangeListener
import io.realm.RealmList
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.reactivestreams.Subscription
import java.lang.ref.WeakReference

abstract class ItemBinder2 {

    /**
     * Serialized so it can be signalled from any thread, such as a Realm listener or a property
     * setter.
     */
    private val bindPropertyChangedProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>().toSerialized()

    /**
     * Null until setListObserver supplies a callback; while it is null, every notify method and
     * diff dispatch does nothing.
     */
    private var listCallback: UpdateCallbackWrapper? = null

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun getItemViewType(position: Int): Int

    abstract fun getItemCount(): Int

    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?)

    abstract fun isPositionBindable(position: Int): Boolean

    abstract fun onBindPropertyChanged()

    open fun onAttach() {}

    open fun onDetach() {}

    open fun onListUpdated() {}

    /**
     * This block must stay below the processor declaration, because Kotlin runs initializers in
     * declaration order and the processor would not exist yet. Requesting one item at a time
     * behind onBackpressureLatest keeps onBindPropertyChanged calls from overlapping. Signals that
     * arrive while it runs are reduced to the latest, so three quick changes may produce only two
     * calls.
     */
    init {
        bindPropertyChangedProcessor
            .onBackpressureLatest()
            .subscribe(object : FlowableSubscriber<Unit> {

                private var subscription: Subscription? = null

                override fun onSubscribe(subscription: Subscription) {
                    this.subscription = subscription
                    subscription.request(1)
                }

                override fun onNext(t: Unit) {
                    onBindPropertyChanged()
                    subscription?.request(1)
                }

                override fun onComplete() {}

                override fun onError(t: Throwable) {
                    timber.log.Timber.e(t)
                }
            })
    }

    /**
     * Every delegate funnels its change signal through here, running the processor's onNext inside
     * a Completable.
     */
    private fun subscribeBindProcessor() {
        io.reactivex.rxjava3.core.Completable.fromAction { bindPropertyChangedProcessor.onNext(Unit) }.subscribeWithoutError()
    }

    /**
     * Passing null detaches the observer, and each new observer replaces the previous wrapper.
     */
    fun setListObserver(listObserver: ListUpdateCallback?) {
        listCallback = listObserver?.let { UpdateCallbackWrapper(it, { onListUpdated() }) }
    }

    fun notifyItemRangeInserted(position: Int, count: Int) {
        log("notifyItemRangeInserted: position = $position, count = $count")
        listCallback?.onInserted(position, count)
    }

    /**
     * Skipped when there are no items, so a zero-length change is never sent.
     */
    fun notifyAllItemsChanged(payload: Any? = null) {
        if (getItemCount() > 0) {
            log("notifyAllItemsChanged")
            notifyItemRangeChanged(0, getItemCount(), payload)
        }
    }

    fun notifyItemRangeChanged(position: Int, count: Int, payload: Any? = null) {
        log("notifyItemRangeChanged: position = $position, count = $count")
        listCallback?.onChanged(position, count, payload)
    }

    fun notifyItemMoved(fromPosition: Int, toPosition: Int) {
        log("notifyItemMoved: fromPosition = $fromPosition, toPosition = $toPosition")
        listCallback?.onMoved(fromPosition, toPosition)
    }

    fun notifyItemRangeRemoved(position: Int, itemCount: Int) {
        log("notifyItemRangeRemoved: position = $position, count = $itemCount")
        listCallback?.onRemoved(position, itemCount)
    }

    /**
     * Uses the same wrapper as the notify methods, so onListUpdated runs after every update event
     * that DiffUtil dispatches.
     */
    private fun dispatchDiffResult(diffResult: DiffUtil.DiffResult) {
        listCallback?.let(diffResult::dispatchUpdatesTo)
    }

    /**
     * Delegate factories for subclass properties. Each setter that stores a different value
     * signals onBindPropertyChanged, except listItemProperty, which reports list updates to the
     * observer instead.
     */
    fun <T> observeValue(initialValue: T): ReadWriteProperty<ItemBinder2, T> = ValueProperty(initialValue)

    fun <E : RealmObject> bindRealmObject(initialObject: E?): ReadWriteProperty<ItemBinder2, E?> = RealmObjectProperty(initialObject)

    fun <E : RealmObject> bindRealmList(initialList: RealmList<E>?): ReadWriteProperty<ItemBinder2, RealmList<E>?> = RealmListProperty(initialList)

    fun <E : RealmObject> bindRealmResults(initialResult: RealmResults<E>?): ReadWriteProperty<ItemBinder2, RealmResults<E>?> = RealmResultsProperty(initialResult)

    fun <T : Any> listItemProperty(initialList: List<T>?, itemDiffCallback: DiffUtil.ItemCallback<T>, detectMoves: Boolean = false): ReadWriteProperty<ItemBinder2, List<T>?> {
        return DiffListProperty(initialList, detectMoves, itemDiffCallback)
    }

    /**
     * Gives typed access to its view and carries a span size and a recycle flag with it.
     */
    class BindingViewHolder<V : View>(
        val view: V,
        val spanSize: Int,
        val recycleEnabled: Boolean = true,
    ) : RecyclerView.ViewHolder(view)

    private fun log(message: String) {
        // Logging is disabled.
    }

    /**
     * Forwards each event before calling onListUpdated, so the hook runs after the observer has
     * already been told.
     */
    private class UpdateCallbackWrapper(
        private val delegate: ListUpdateCallback,
        private val onListUpdated: () -> Unit,
    ) : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {
            delegate.onInserted(position, count)
            onListUpdated.invoke()
        }

        override fun onRemoved(position: Int, count: Int) {
            delegate.onRemoved(position, count)
            onListUpdated.invoke()
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            delegate.onChanged(position, count, payload)
            onListUpdated.invoke()
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            delegate.onMoved(fromPosition, toPosition)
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

        override fun setValue(thisRef: ItemBinder2, property: KProperty<*>, value: T) {
            // Compared by identity, so assigning the same instance is ignored, while an equal but
            // distinct object still signals.
            if (this.value !== value) {
                this.value = value
                thisRef.subscribeBindProcessor()
            }
        }
    }

    /**
     * The three Realm delegates differ only in which type's change-listener and isLoaded calls
     * they make; ListenerProperty holds the shared logic.
     */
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
        /**
         * Kept so that the exact listener instance can be removed when the value is cleared.
         */
        private var listener: RealmChangeListener<T>? = null

        protected abstract fun addListener(value: T, listener: RealmChangeListener<T>)

        protected abstract fun removeListener(value: T, listener: RealmChangeListener<T>)

        protected abstract fun isLoaded(value: T): Boolean

        override fun getValue(thisRef: ItemBinder2, property: KProperty<*>): T? {
            return this.value
        }

        override fun setValue(thisRef: ItemBinder2, property: KProperty<*>, value: T?) {
            if (this.value == null == (value == null)) {
                return
            }
            // Clearing removes the listener from the old value before dropping it, then signals
            // once.
            if (value == null) {
                this.value?.let { this.listener?.let { listener -> removeListener(it, listener) } }
                this.value = null
                this.listener = null
                thisRef.subscribeBindProcessor()
            } else {
                // The listener holds only a weak reference, so a Realm value that outlives the
                // binder does not keep the binder reachable. Once the binder is collected, later
                // changes send no signal.
                val weakReference = WeakReference(thisRef)
                val listener = RealmChangeListener<T> { changedValue ->
                    if (!isLoaded(changedValue)) {
                        // Reached when the changed value reports it is no longer loaded. The
                        // delegate forgets the value and its listener, so later reads return null,
                        // and the signal below still fires.
                        this.value = null
                        this.listener = null
                    }
                    weakReference.get()?.subscribeBindProcessor()
                }.also {
                    // The listener is registered before the value is stored and the first signal
                    // is sent.
                    addListener(value, it)
                }
                this.listener = listener
                this.value = value
                thisRef.subscribeBindProcessor()
            }
        }
    }

    /**
     * Holds a list and turns each replacement into insert, remove or DiffUtil updates on the
     * owning binder. version counts assignments so that a diff finishing after a newer assignment
     * is dropped.
     */
    private class DiffListProperty<T : Any>(
        initialValue: List<T>?,
        private val detectMoves: Boolean,
        private val itemDiffCallback: DiffUtil.ItemCallback<T>,
    ) : ReadWriteProperty<ItemBinder2, List<T>?> {

        /**
         * Holds at most the latest pending diff, because each diffing assignment clears the
         * previous one.
         */
        private val disposables = CompositeDisposable()

        private var currentList: List<T>? = initialValue
        private var version = 0L

        override fun getValue(thisRef: ItemBinder2, property: KProperty<*>): List<T>? {
            return currentList
        }

        override fun setValue(thisRef: ItemBinder2, property: KProperty<*>, value: List<T>?) {
            val currentList = currentList
            // This identity check also covers null to null. Below it, at least one list is
            // non-null, so currentList!! cannot fail when value is null.
            if (value === currentList) {
                return
            }

            // Incremented on every assignment, including the null and first-list cases, so any
            // diff still pending becomes stale.
            ++version

            if (value == null) {
                // Example: setting a list of 4 items to null reports 4 items removed from position
                // 0.
                val removedSize = currentList!!.size
                this.currentList = null
                thisRef.notifyItemRangeRemoved(0, removedSize)
            } else if (currentList == null) {
                this.currentList = value
                thisRef.notifyItemRangeInserted(0, value.size)
            } else {
                // Captured so the result callback can tell whether a newer assignment arrived
                // while the diff ran.
                val version = version
                val subscription = io.reactivex.rxjava3.core.Single
                    .fromCallable { computeDiff(detectMoves, currentList, value, itemDiffCallback) }
                    .let {
                        // Only without move detection does the chain pass through subscribeOn and observeOn.
                        if (detectMoves) {
                            // With no subscribeOn, the Single computes and delivers on the calling
                            // thread before subscribe returns, so the diff and its dispatch happen
                            // synchronously.
                            it
                        } else {
                            // The diff is computed on the computation scheduler and applied on the
                            // main thread, and the stored list stays the old one until then.
                            it.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        }
                    }
                    .subscribe(
                        { diffResult -> applyDiffResult(version, value, thisRef, diffResult) },
                        { timber.log.Timber.e(it) },
                    )
                // Disposes any earlier diff that is still running; if its result arrived anyway,
                // the version check would drop it.
                disposables.clear()
                disposables.add(subscription)
            }
        }

        private fun applyDiffResult(
            version: Long,
            newList: List<T>,
            binder: ItemBinder2,
            result: DiffUtil.DiffResult,
        ) {
            // Example: set A to B (version 1), then set A to C before that diff lands (version 2).
            // The second diff is still against A, because currentList is only replaced below. A
            // late result for version 1 returns here.
            if (version != this.version) {
                return
            }

            // Stored just before dispatch, so reads of the property while the observer is updated
            // already see the new list.
            this.currentList = newList

            binder.dispatchDiffResult(result)
        }

        /**
         * Adapts the item callback to the index-based DiffUtil.Callback over the two fixed list
         * snapshots, and passes detectMoves through to calculateDiff.
         */
        private fun computeDiff(
            detectMoves: Boolean,
            oldList: List<T>,
            newList: List<T>,
            itemDiffCallback: DiffUtil.ItemCallback<T>,
        ): DiffUtil.DiffResult = DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return oldList.size
                }

                override fun getNewListSize(): Int {
                    return newList.size
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return itemDiffCallback.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    return itemDiffCallback.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])
                }
            },
            detectMoves,
        )
    }
}
