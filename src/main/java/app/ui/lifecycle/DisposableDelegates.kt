package app.ui.lifecycle

import androidx.lifecycle.ViewModel
import fm.awa.liverpool.ui.common.LifecycleDisposableImpl
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Lazily creates one [LifecycleDisposables] per owner and caches it.
 */
internal fun <T> disposables(): ReadOnlyProperty<T, LifecycleDisposables>
        where
        T : ViewModel,
        T : LifecycleAware {

    return object : ReadOnlyProperty<T, LifecycleDisposables> {

        /**
         * Cached per delegate object: the first read creates it from the owner and later reads
         * return the same one.
         */
        private var disposables: LifecycleDisposables? = null

        override fun getValue(thisRef: T, property: KProperty<*>): LifecycleDisposables =
            disposables ?: LifecycleDisposableImpl(thisRef)
                .also { disposables = it }
    }
}

/**
 * The same delegate as [disposables], under the names the view models call it by
 * (`DisposableDelegates.disposables()` and its other spellings).
 */
internal object DisposableDelegates {

    fun <T> disposables(): ReadOnlyProperty<T, LifecycleDisposables>
            where
            T : ViewModel,
            T : LifecycleAware = app.ui.lifecycle.disposables()

    fun <T> lifecycleDisposable(): ReadOnlyProperty<T, LifecycleDisposables>
            where
            T : ViewModel,
            T : LifecycleAware = app.ui.lifecycle.disposables()

    fun <T> newDisposables(): ReadOnlyProperty<T, LifecycleDisposables>
            where
            T : ViewModel,
            T : LifecycleAware = app.ui.lifecycle.disposables()
}

/**
 * Same as [disposables], under the names some view models import from this package.
 */
internal fun <T> lifecycleDisposable(): ReadOnlyProperty<T, LifecycleDisposables>
        where
        T : ViewModel,
        T : LifecycleAware = disposables()

internal fun <T> disposableObserver(): ReadOnlyProperty<T, LifecycleDisposables>
        where
        T : ViewModel,
        T : LifecycleAware = disposables()

internal fun <T> disposableObservers(): ReadOnlyProperty<T, LifecycleDisposables>
        where
        T : ViewModel,
        T : LifecycleAware = disposables()

internal fun <T> lifecycleDisposablesDelegate(): ReadOnlyProperty<T, LifecycleDisposables>
        where
        T : ViewModel,
        T : LifecycleAware = disposables()
