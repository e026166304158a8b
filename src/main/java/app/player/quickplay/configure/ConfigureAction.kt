/*
 * Outcomes the configure screen emits: close it, or build a widget from a saved setting.
 */
package app.player.quickplay.configure

import fm.awa.data.quick_play.entity.QuickPlaySetting

sealed class ConfigureAction {
    object Dismiss : ConfigureAction()
    data class CreateWidget(val setting: QuickPlaySetting) : ConfigureAction()
}
