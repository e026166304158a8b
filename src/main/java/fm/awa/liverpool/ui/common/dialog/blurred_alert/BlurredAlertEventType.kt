package fm.awa.liverpool.ui.common.dialog.blurred_alert

/**
 * The button that closed the blurred alert dialog. Parcelled by name.
 */
enum class BlurredAlertEventType {
    POSITIVE,
    NEGATIVE
}
