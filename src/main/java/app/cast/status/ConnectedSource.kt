package app.cast.status

import g.a.u.b.y

/**
 * Query point for the cast connection flag, called with invoke syntax.
 */
interface ConnectedSource {
    operator fun invoke(): y<Boolean>
}
