/*
 * Converts QuickPlaySetting to and from JSON objects with the keys widgetId, widgetType and
 * shuffle. Each value is handed to an adapter obtained from the supplied Moshi instance. Reading
 * accepts the names in any order, keeps the last value seen for each, and builds the setting only
 * after the object closes.
 */
package fm.awa.data.quick_play.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import fm.awa.data.quick_play.dto.QuickPlayWidgetType

class QuickPlaySettingJsonAdapter(moshi: Moshi) : JsonAdapter<QuickPlaySetting>() {
  private val options: JsonReader.Options = JsonReader.Options.of("widgetId", "widgetType",
      "shuffle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "widgetId")

  private val widgetTypeAdapter: JsonAdapter<QuickPlayWidgetType> =
      moshi.adapter(QuickPlayWidgetType::class.java, emptySet(), "widgetType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "shuffle")

  override fun fromJson(reader: JsonReader): QuickPlaySetting {
    var widgetId: Int? = null
    var widgetType: QuickPlayWidgetType? = null
    var shuffle: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching entry in options (0 widgetId, 1 widgetType, 2
      // shuffle), or -1 for any other name.
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails at once as unexpectedNull.
        0 -> widgetId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId",
            "widgetId", reader)
        1 -> widgetType = widgetTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetType",
            "widgetType", reader)
        2 -> shuffle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shuffle",
            "shuffle", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so construction throws missingProperty; for example,
    // {"widgetId":3,"shuffle":true} fails on widgetType.
    return QuickPlaySetting(
        widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widgetId", reader),
        widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
        shuffle = shuffle ?: throw Util.missingProperty("shuffle", "shuffle", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QuickPlaySetting?) {
    // Null values are rejected; callers that need nullable output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("widgetId")
    intAdapter.toJson(writer, value.widgetId)
    writer.name("widgetType")
    widgetTypeAdapter.toJson(writer, value.widgetType)
    writer.name("shuffle")
    booleanAdapter.toJson(writer, value.shuffle)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("QuickPlaySetting").append(')') }
}
