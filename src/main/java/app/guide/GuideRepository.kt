/*
 * Declares deferred Rx operations that mark a guide complete, record its precondition, or reset
 * all guide state.
 */
package app.guide

import fm.awa.data.guide.dto.GuideType
import io.reactivex.rxjava3.core.Completable

interface GuideRepository {
    fun completeGuide(guideType: GuideType): Completable
    fun preparePrecondition(guideType: GuideType): Completable
    fun clearGuide(): Completable
}
