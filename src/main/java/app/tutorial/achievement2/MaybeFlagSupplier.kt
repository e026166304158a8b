/*
 * Contract for a callable that supplies a stream of Boolean flags.
 */
package app.tutorial.achievement2

import io.reactivex.rxjava3.core.Flowable

interface MaybeFlagSupplier {
    operator fun invoke(): Flowable<Boolean>
}
