/*
 * Sealed result with two cases: Restricted carries a content id and type, HasAuthority carries
 * nothing.
 */
package fm.awa.data.campaign.dto

import app.library.model.ContentItem.ContentType

sealed class ExclusiveCheckResult {
    data class Restricted(val contentId: String, val contentType: ContentType) : ExclusiveCheckResult()
    object HasAuthority : ExclusiveCheckResult()
}
