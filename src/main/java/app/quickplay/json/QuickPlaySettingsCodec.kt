/*
 * Turns the full list of quick play settings into JSON and back.
 */
package app.quickplay.json

import fm.awa.data.quick_play.entity.QuickPlaySetting

interface QuickPlaySettingsCodec {
    fun serialize(value: List<QuickPlaySetting>): String?
    fun deserialize(json: String?): List<QuickPlaySetting>
}
