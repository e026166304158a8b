/*
 * Declares a one-shot read of a guide's stored progress as GuideStatus.
 */
package app.guide

import fm.awa.data.guide.dto.GuideStatus
import fm.awa.data.guide.dto.GuideType
import io.reactivex.rxjava3.core.Single

interface GuideStatusRepository {
    fun getStatus(guideType: GuideType): Single<GuideStatus>
}
