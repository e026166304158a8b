package app.subscription.ui.command

import g.a.u.b.Completable

/**
 * The operator lets callers run the artist refresh as provider().
 */
interface ArtistCommandProvider {
    operator fun invoke(): Completable
}
