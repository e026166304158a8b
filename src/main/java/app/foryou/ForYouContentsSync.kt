/*
 * Fetches and stores the For You feed for the given content types, recording which trigger started
 * it.
 */
package app.foryou

import fm.awa.data.for_you.dto.ForYouContentType
import fm.awa.data.for_you.dto.ForYouContentsSyncTrigger
import io.reactivex.rxjava3.core.Completable

interface ForYouContentsSync {
    fun sync(
        trigger: ForYouContentsSyncTrigger,
        targetTypes: List<ForYouContentType>
    ): Completable
}
