/*
 * Status updates that GuideViewModel publishes for each guide: shown, skipped by a tap, completed
 * or dismissed, filtered per guideType by statusEvents.
 */
package app.guide2

import fm.awa.data.guide.dto.GuideType

sealed class GuideStatusEvent {
    abstract val guideType: GuideType

    data class OnShown(override val guideType: GuideType) : GuideStatusEvent()
    data class OnSkipped(override val guideType: GuideType) : GuideStatusEvent()
    data class OnCompleted(override val guideType: GuideType) : GuideStatusEvent()
    data class OnDismissed(override val guideType: GuideType) : GuideStatusEvent()
}
