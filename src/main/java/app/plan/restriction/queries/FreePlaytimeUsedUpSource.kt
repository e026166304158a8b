/*
 * Operator contract emitting whether free playtime is used up.
 */
package app.plan.restriction.queries

import io.reactivex.rxjava3.core.Single

interface FreePlaytimeUsedUpSource {

    operator fun invoke(): Single<Boolean>
}
