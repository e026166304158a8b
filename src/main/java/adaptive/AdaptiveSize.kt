package adaptive

/**
 * Width class of the window a dialog is shown in: COMPACT below the medium minimum width, MEDIUM
 * below the expanded minimum width, EXPANDED above.
 */
enum class AdaptiveSize {
    COMPACT,
    MEDIUM,
    EXPANDED
}
