/*
 * Declares a callable Completable action, which TrialEndSupplier implements to stop the trial-end
 * dialog.
 */
package f.a.g.k.trialdisplay

import io.reactivex.rxjava3.core.Completable

interface TrialEndDialogDisabler {
    operator fun invoke() : Completable
}
