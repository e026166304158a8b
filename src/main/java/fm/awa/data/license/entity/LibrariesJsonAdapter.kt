/*
 * Maps the single required "libraries" key between JSON and Libraries. The list itself goes
 * through an adapter built for List<Library>, and any other keys are skipped.
 */
package fm.awa.data.license.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LibrariesJsonAdapter(moshi: Moshi) : JsonAdapter<Libraries>() {
    private val options: JsonReader.Options = JsonReader.Options.of("libraries")

    private val listOfLibraryAdapter: JsonAdapter<List<Library>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Library::class.java),
            emptySet(), "libraries")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Libraries").append(')')
    }


    override fun fromJson(reader: JsonReader): Libraries {
        var libraries: List<Library>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once, while an absent key is caught after the loop by
                // missingProperty.
                0 -> libraries = listOfLibraryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("libraries", "libraries", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "libraries" appears twice, the last value read wins, because each match overwrites
        // the variable.
        return Libraries(
                libraries = libraries ?: throw Util.missingProperty("libraries", "libraries", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value: Libraries?) {
        // Throws instead of writing null, so the written object always has exactly one key.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("libraries")
        listOfLibraryAdapter.toJson(writer, value.libraries)
        writer.endObject()
    }
}
