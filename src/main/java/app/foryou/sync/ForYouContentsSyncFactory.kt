/*
 * Declares the contract that turns a sync trigger and a target content set into one sync
 * operation.
 */
package app.foryou.sync

import app.foryou.target.ForYouContentTargetType
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import io.reactivex.rxjava3.core.Completable

interface ForYouContentsSyncFactory {
    operator fun invoke(trigger: ForYouContentsSyncTrigger, targetType: ForYouContentTargetType): Completable
}
