/*
 * Contract for posting sync triggers and subscribing to the stream of posted triggers.
 */
package app.foryou.repository

import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import io.reactivex.rxjava3.core.Flowable

interface ForYouContentsSyncTriggerStream {
    fun getTriggers(): Flowable<ForYouContentsSyncTrigger>
    fun post(trigger: ForYouContentsSyncTrigger)
}
