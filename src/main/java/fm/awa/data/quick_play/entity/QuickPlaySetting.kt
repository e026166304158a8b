/*
 * Holds one widget's quick-play choice: its id, widget kind and shuffle flag.
 */
package fm.awa.data.quick_play.entity

import com.squareup.moshi.JsonClass

import fm.awa.data.quick_play.dto.QuickPlayWidgetType

@JsonClass(generateAdapter = true)
data class QuickPlaySetting(val widgetId: Int, val widgetType: QuickPlayWidgetType, val shuffle: Boolean)
