/*
 * Declares a callable Completable action, which TrialDisabledSupplier implements.
 */
package f.a.g.k.trialdisplay

import io.reactivex.rxjava3.core.Completable

interface ArtistWelcomeDialogDisabler {
    operator fun invoke() : Completable
}
