/*
 * App states a log can record, with UNKNOWN beside foreground and background.
 */
package fm.awa.data.logging.dto

enum class AppState {
    FOREGROUND,
    BACKGROUND,
    UNKNOWN
}
