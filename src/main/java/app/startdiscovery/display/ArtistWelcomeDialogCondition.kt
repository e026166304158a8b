/*
 * Callable check that resolves to a single boolean display decision.
 */
package app.startdiscovery.display

import io.reactivex.rxjava3.core.Single

interface ArtistWelcomeDialogCondition {
    operator fun invoke(): Single<Boolean>
}
