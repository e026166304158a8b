/*
 * Maps each constant to the lowercase string held in its value property.
 */
package app.analytics.screen

enum class ConnectionState(val value: String) {
    FOREGROUND("foreground"),
    BACKGROUND("background"),
    UNKNOWN("unknown"),
    OFFLINE("offline"),
    CELLULAR("cellular"),
    WIFI("wifi"),
}
