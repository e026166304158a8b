package f.a.g.k.trialdisplay

import io.reactivex.rxjava3.core.Completable

/**
 * Declares a callable Completable action, which TrialDialogUpdater implements to refresh dialog
 * flags.
 */
interface TrialDialogStateUpdater {
    operator fun invoke() : Completable
}
