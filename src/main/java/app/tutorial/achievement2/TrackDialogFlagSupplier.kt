/*
 * Contract for a callable supplying a single Boolean track-dialog flag.
 */
package app.tutorial.achievement2

import io.reactivex.rxjava3.core.Single

interface TrackDialogFlagSupplier {
    operator fun invoke(): Single<Boolean>
}
