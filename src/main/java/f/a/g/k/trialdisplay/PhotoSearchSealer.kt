/*
 * Declares a callable Completable action, which TrialForcedSupplier implements to seal photo
 * search.
 */
package f.a.g.k.trialdisplay

import io.reactivex.rxjava3.core.Completable

interface PhotoSearchSealer {
    operator fun invoke() : Completable
}
