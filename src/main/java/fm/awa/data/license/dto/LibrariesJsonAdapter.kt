/*
 * Converts Libraries to and from a JSON object with one key, libraries, whose array goes to a
 * Moshi adapter for List<Library> built from a parameterized type. Unknown keys are skipped. A
 * null or missing libraries value throws, so a decoded Libraries always carries a list.
 */
package fm.awa.data.license.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LibrariesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Libraries>() {
    private val options: JsonReader.Options = JsonReader.Options.of("libraries")
    private val listOfLibraryAdapter: JsonAdapter<List<Library>> = moshi.adapter(Types.newParameterizedType(List::class.java, Library::class.java), emptySet(), "libraries")

    override fun fromJson(reader: JsonReader): Libraries {
        reader.beginObject()
        var libraries: List<Library>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once; if the key never appears, the missing-property error
                // comes after endObject instead.
                0 -> libraries = listOfLibraryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("libraries", "libraries", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Libraries(
            libraries = libraries ?: throw Util.missingProperty("libraries", "libraries", reader)
        )
    }

    /**
     * A null value throws rather than being written as JSON null; wrapping the adapter with
     * nullSafe() handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: Libraries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("libraries")
        listOfLibraryAdapter.toJson(writer, value_.libraries)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Libraries").append(')') }
}
