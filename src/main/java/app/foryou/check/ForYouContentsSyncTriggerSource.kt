package app.foryou.check

import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import g.a.u.b.j_2

/**
 * Emits the triggers that start a For You contents sync.
 */
interface ForYouContentsSyncTriggerSource {
    operator fun invoke(): j_2<ForYouContentsSyncTrigger>
}
