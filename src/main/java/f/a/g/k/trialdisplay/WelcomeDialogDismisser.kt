/*
 * Declares a callable Completable action, which TrialTimedSupplier implements to dismiss the
 * welcome dialog.
 */
package f.a.g.k.trialdisplay

import io.reactivex.rxjava3.core.Completable

interface WelcomeDialogDismisser {
    operator fun invoke() : Completable
}
