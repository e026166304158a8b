package f.a.g.k.cast

import g.a.u.b.y

/**
 * Exposes whether casting can be used, as a single Boolean result.
 */
interface CastFlagProvider {
    fun invoke(): y<Boolean>
}
