package app.foryou.sync

import app.foryou.ForYouContentsSync
import app.foryou.target.ForYouContentTargetType
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import g.a.u.b.c_2

class ForYouContentsSyncFactoryImpl(private val forYouContentsCommand: ForYouContentsSync) : ForYouContentsSyncFactory {
    override fun invoke(trigger: ForYouContentsSyncTrigger, targetType: ForYouContentTargetType): c_2 {
        // Only the target's content types are passed on, so AllContentTypes never asks the sync
        // for UNKNOWN.
        return forYouContentsCommand.sync(trigger, targetType.contentTypes)
    }
}
