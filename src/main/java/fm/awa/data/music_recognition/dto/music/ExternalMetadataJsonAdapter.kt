/*
 * Reads and writes ExternalMetadata as a JSON object holding only the awa key. It delegates the
 * list itself to a Moshi adapter for List<Awa> obtained at construction. fromJson skips every
 * other key and needs no default bookkeeping because the single field has no default.
 */
package fm.awa.data.music_recognition.dto.music

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import fm.awa.data.music_recognition.dto.Awa

class ExternalMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("awa")
    private val nullableListOfAwaAdapter: JsonAdapter<List<Awa>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Awa::class.java), emptySet(),
        "awa")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ExternalMetadata").append(')')
    }

    override fun fromJson(reader: JsonReader): ExternalMetadata {
        var awa: List<Awa>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated awa key overwrites the earlier value, and an explicit null leaves the
                // list null.
                0 -> awa = nullableListOfAwaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing awa key yields awa null rather than an error.
        return ExternalMetadata(
            awa = awa
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExternalMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("awa")
        // The awa key is always written, even when the list is null.
        nullableListOfAwaAdapter.toJson(writer, value_.awa)
        writer.endObject()
    }
}
