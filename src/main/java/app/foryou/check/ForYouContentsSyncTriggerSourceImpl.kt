package app.foryou.check

import app.foryou.ForYouContentsQuery
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import g.a.u.b.j_2

class ForYouContentsSyncTriggerSourceImpl(private val forYouContentsQuery: ForYouContentsQuery) : ForYouContentsSyncTriggerSource {
    override fun invoke(): j_2<ForYouContentsSyncTrigger> {
        // Passes the query's trigger stream through with no filtering or mapping.
        return forYouContentsQuery.getSyncTriggers()
    }
}
