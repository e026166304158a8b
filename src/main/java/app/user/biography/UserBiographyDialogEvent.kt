/*
 * Requests from the biography view model to show a full-screen user image or a not-available
 * alert.
 */
package app.user.biography

import fm.awa.data.entity_image.dto.EntityImageRequest

sealed class UserBiographyDialogEvent {
    data class FullScreenImage(val userId: String, val entityImageRequest: EntityImageRequest) : UserBiographyDialogEvent()
    data class NotAvailable(val userId: String) : UserBiographyDialogEvent()
}
