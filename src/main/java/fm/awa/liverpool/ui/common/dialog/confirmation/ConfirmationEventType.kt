package fm.awa.liverpool.ui.common.dialog.confirmation

/**
 * The button that closed the confirmation dialog. Parcelled by name.
 */
enum class ConfirmationEventType {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
