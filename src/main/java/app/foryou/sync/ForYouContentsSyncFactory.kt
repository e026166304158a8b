package app.foryou.sync

import app.foryou.target.ForYouContentTargetType
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import g.a.u.b.c_2

/**
 * Builds the sync for one trigger, limited to the target's content types.
 */
interface ForYouContentsSyncFactory {
    operator fun invoke(trigger: ForYouContentsSyncTrigger, targetType: ForYouContentTargetType): c_2
}
