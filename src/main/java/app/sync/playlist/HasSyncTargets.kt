/*
 * Invokable contract for a stream of whether any sync targets exist, implemented by
 * HasSyncTargetsImpl.
 */
package app.sync.playlist

import io.reactivex.rxjava3.core.Flowable

interface HasSyncTargets {
    operator fun invoke(): Flowable<Boolean>
}
