/*
 * Reads and writes ParseMessage as a JSON object, mapping five keys to its five properties.
 * fromJson matches each name against a prebuilt options table by index and hands the value to one
 * of two shared adapters: one for strings and one for string lists. toJson writes the same five
 * keys in a fixed order through the same two adapters.
 */
package fm.awa.data.messaging.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ParseMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ParseMessage>() {

    /**
     * Order matters: selectName returns the position of the matched name here, and the when
     * branches in fromJson depend on it (alert 0 through links 4).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "alert",
        "type",
        "targets",
        "sound",
        "links"
    )

    /**
     * One adapter serves alert, type and sound; the third argument only names a property for
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "alert"
    )

    /**
     * Shared by targets and links; the parameterized List<String> type lets Moshi resolve an
     * adapter for the elements.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "targets"
    )

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("ParseMessage")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ParseMessage {
        // Each local starts as null, so a key absent from the JSON leaves that property null
        // instead of failing.
        var rf_alert: String? = null
        var rf_type: String? = null
        var rf_targets: List<String?>? = null
        var rf_sound: String? = null
        var rf_links: List<String?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rf_alert = nullableStringAdapter.fromJson(reader)
                1 -> rf_type = nullableStringAdapter.fromJson(reader)
                2 -> rf_targets = nullableListOfStringAdapter.fromJson(reader)
                3 -> rf_sound = nullableStringAdapter.fromJson(reader)
                4 -> rf_links = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ParseMessage(
            alert = rf_alert,
            type = rf_type,
            targets = rf_targets,
            sound = rf_sound,
            links = rf_links
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParseMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all five names in options order, passing each value to its adapter even when that
        // value is null.
        writer.beginObject()
        writer.name("alert")
        nullableStringAdapter.toJson(writer, value_.alert)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("targets")
        nullableListOfStringAdapter.toJson(writer, value_.targets)
        writer.name("sound")
        nullableStringAdapter.toJson(writer, value_.sound)
        writer.name("links")
        nullableListOfStringAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
