package app.startdiscovery.display

import g.a.u.b.Single

/**
 * Invoked as a function; yields whether the account counts as free.
 */
interface FreeAccountSource {
    operator fun invoke(): Single<Boolean>
}
