/*
 * Lists the four session lifecycle states a CastSessionInfo can report.
 */
package fm.awa.data.cast.dto

enum class CastSessionState {
    STARTED, ENDED, RESUMED, ERROR
}
