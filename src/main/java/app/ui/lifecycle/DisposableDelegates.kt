/*
 * A delegate for view models that are also LifecycleAware. The first read builds a
 * LifecycleDisposableImpl for the owning instance, and later reads return that same object.
 */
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

        private var disposables: LifecycleDisposables? = null

        /**
         * The cache is a field of this delegate object, so each property declared with
         * disposables() keeps its own instance.
         */
        override fun getValue(thisRef: T, property: KProperty<*>): LifecycleDisposables =
            disposables ?: LifecycleDisposableImpl(thisRef)
                .also { disposables = it }
    }
}
