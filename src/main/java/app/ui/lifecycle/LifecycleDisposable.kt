package app.ui.lifecycle

/**
 * [LifecycleDisposables] under the name the view models importing it from this package use.
 */
typealias LifecycleDisposable = LifecycleDisposables
