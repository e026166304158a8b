/*
 * Requests that GuideViewModel emits and GuideHost handles; Dismiss defaults to force=false, which
 * cannot clear a guide that has already been completed.
 */
package app.guide2

import fm.awa.data.guide.dto.GuideType

sealed class GuideViewRequest {
    data class Show(
        val guideType: GuideType
    ) : GuideViewRequest()

    data class Complete(
        val guideType: GuideType
    ) : GuideViewRequest()

    data class Dismiss(
        val guideType: GuideType,
        val force: Boolean = false
    ) : GuideViewRequest()
}
