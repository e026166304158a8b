package app.deviceconfig.json

/**
 * The device config as stored: its JSON text. A blank value means no config is saved, which is
 * also what a new instance holds.
 */
data class DeviceConfigJson(val value: String = "") {

    fun toJson(): String = value
}
