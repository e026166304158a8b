package app.startdiscovery.display

import g.a.u.b.Single

/**
 * Invoked as a function; yields one Boolean flag per subscription.
 */
interface TrialFlagSource {
    operator fun invoke(): Single<Boolean>
}
