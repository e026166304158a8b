package app.subscription.ui.command

import g.a.u.b.Completable

/**
 * The operator lets callers run the status refresh as provider().
 */
interface StatusCommandProvider {
    operator fun invoke(): Completable
}
