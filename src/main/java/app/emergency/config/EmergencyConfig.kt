/*
 * Emergency display state. lastShownId defaults to an empty string.
 */
package app.emergency.config

data class EmergencyConfig(
    val lastShownId: String = ""
)
