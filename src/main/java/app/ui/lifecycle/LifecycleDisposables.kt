package app.ui.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Declares no members of its own; it only names DefaultLifecycleObserver for this package.
 */
interface LifecycleDisposables : DefaultLifecycleObserver
