package fm.awa.liverpool.ui.common

import androidx.lifecycle.ViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import kotlin.properties.ReadOnlyProperty

/**
 * The lifecycle observer that hands a view model its disposable bags ([LifecycleDisposableImpl]),
 * under the name the view models importing it from here use.
 */
internal typealias LifecycleDisposable = LifecycleDisposables

/**
 * One [LifecycleDisposable] per view model, created on first read.
 */
internal fun <T> disposables(): ReadOnlyProperty<T, LifecycleDisposable>
        where
        T : ViewModel,
        T : LifecycleAware = app.ui.lifecycle.disposables()

/**
 * Same as [disposables], under the name some view models use.
 */
internal fun <T> lifecycleDisposable(): ReadOnlyProperty<T, LifecycleDisposable>
        where
        T : ViewModel,
        T : LifecycleAware = app.ui.lifecycle.disposables()
