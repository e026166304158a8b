/*
 * Adds no members to DefaultLifecycleObserver; implementers receive lifecycle callbacks through
 * it.
 */
package app.inview

import androidx.lifecycle.DefaultLifecycleObserver

interface InViewOwner : DefaultLifecycleObserver
