/*
 * Declares a callable Completable action, which TrialStateSupplier implements to record the
 * appeal.
 */
package f.a.g.k.trialdisplay

import io.reactivex.rxjava3.core.Completable

interface SubscriptionAppealShownRecorder {
    operator fun invoke() : Completable
}
