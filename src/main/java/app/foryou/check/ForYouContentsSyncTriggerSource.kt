/*
 * Declares the contract for a stream of For You contents sync triggers.
 */
package app.foryou.check

import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import io.reactivex.rxjava3.core.Flowable

interface ForYouContentsSyncTriggerSource {
    operator fun invoke(): Flowable<ForYouContentsSyncTrigger>
}
