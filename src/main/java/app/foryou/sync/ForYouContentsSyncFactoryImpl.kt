/*
 * Builds the sync Completable by passing the trigger and the target type's contentTypes list to
 * ForYouContentsSync.sync. The target type only decides which content types get synced.
 */
package app.foryou.sync

import app.foryou.ForYouContentsSync
import app.foryou.target.ForYouContentTargetType
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import io.reactivex.rxjava3.core.Completable

class ForYouContentsSyncFactoryImpl(private val forYouContentsCommand: ForYouContentsSync) : ForYouContentsSyncFactory {
    override fun invoke(trigger: ForYouContentsSyncTrigger, targetType: ForYouContentTargetType): Completable {
        return forYouContentsCommand.sync(trigger, targetType.contentTypes)
    }
}
