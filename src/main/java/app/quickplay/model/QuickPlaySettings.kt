/*
 * Holds every widget's quick play setting; defaults to an empty list.
 */
package app.quickplay.model

import fm.awa.data.quick_play.entity.QuickPlaySetting

data class QuickPlaySettings(
    val settings: List<QuickPlaySetting> = emptyList()
)
