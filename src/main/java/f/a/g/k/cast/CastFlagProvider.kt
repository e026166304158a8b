/*
 * Reports, as a single Boolean, whether something is enabled for casting.
 */
package f.a.g.k.cast

import io.reactivex.rxjava3.core.Single

interface CastFlagProvider {
    fun invoke(): Single<Boolean>
}
