/*
 * Closed set of actions that DefaultFeedbackEventHandler matches exhaustively.
 */
package app.feedback

import fm.awa.data.share.dto.ShareType

sealed class FeedbackEvent {
    data class Share(val shareType: ShareType) : FeedbackEvent()
    object OpenProfile : FeedbackEvent()
}
