/*
 * Converts Library objects to and from JSON objects with ten named keys using Moshi. fromJson
 * reads keys in any order into local variables, matching names through a prebuilt options list
 * whose positions are the when branches. Required fields reject a JSON null as soon as it is read,
 * and reject absence only after the object ends. A bit mask records which of the four optional
 * keys appeared and decides whether Library is built directly or through a reflectively found
 * constructor that applies defaults. toJson writes every key in the options order.
 */
package fm.awa.data.license.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class LibraryJsonAdapter(moshi: Moshi) : JsonAdapter<Library>() {
    /**
     * Positions 0 to 9 in this list are the selectName results handled in fromJson, so reordering
     * these names requires renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "artifactId", "libraryName", "copyrightHolder", "url", "license", "licenseUrl",
        "normalizedLicense", "copyrightStatement", "year", "notice"
    )

    private val artifactIdAdapter: JsonAdapter<ArtifactId> =
        moshi.adapter(ArtifactId::class.java, emptySet(), "artifactId")

    /**
     * This one adapter serves all five required String fields, whose null results are turned into
     * errors by the callers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "libraryName")

    /**
     * Used for the four optional fields, whose null results are stored without any check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "normalizedLicense")

    @Volatile
    private var constructorRef: Constructor<Library>? = null

    @Suppress("SpreadArrayForVarargs")
    override fun fromJson(reader: JsonReader): Library {
        reader.beginObject()
        var artifactId: ArtifactId? = null
        var libraryName: String? = null
        var copyrightHolder: String? = null
        var url: String? = null
        var license: String? = null
        var licenseUrl: String? = null
        var normalizedLicense: String? = null
        var copyrightStatement: String? = null
        var year: String? = null
        var notice: String? = null
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here, while a repeated key simply
                // overwrites the earlier value.
                0 -> artifactId = artifactIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "artifactId",
                    "artifactId",
                    reader
                )

                1 -> libraryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "libraryName",
                    "libraryName",
                    reader
                )

                2 -> copyrightHolder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "copyrightHolder",
                    "copyrightHolder",
                    reader
                )

                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader
                )

                4 -> license = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "license",
                    "license",
                    reader
                )

                5 -> licenseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "licenseUrl",
                    "licenseUrl",
                    reader
                )

                6 -> {
                    normalizedLicense = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    copyrightStatement = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    notice = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -961 is -1 with 0x3C0 (960) cleared, meaning all four optional keys appeared, so every
        // argument is known and Library is called directly. Example: JSON missing only year leaves
        // bit 0x100 set, so mask is -961 + 256 = -705 and the else branch runs.
        if (mask == -961) {
            // Absent required keys are reported here, after the whole object has been consumed.
            return Library(
                artifactId = artifactId ?: throw Util.missingProperty(
                    "artifactId",
                    "artifactId",
                    reader
                ),
                libraryName = libraryName ?: throw Util.missingProperty(
                    "libraryName",
                    "libraryName",
                    reader
                ),
                copyrightHolder = copyrightHolder ?: throw Util.missingProperty(
                    "copyrightHolder",
                    "copyrightHolder",
                    reader
                ),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                license = license ?: throw Util.missingProperty("license", "license", reader),
                licenseUrl = licenseUrl ?: throw Util.missingProperty(
                    "licenseUrl",
                    "licenseUrl",
                    reader
                ),
                normalizedLicense = normalizedLicense,
                copyrightStatement = copyrightStatement,
                year = year,
                notice = notice
            )
        } else {
            // Looks up the constructor taking the ten fields plus an Int mask and a marker; Kotlin
            // uses the bits still set to substitute default parameter values, so an absent
            // optional key gets Library's default while an explicit JSON null stays null.
            val localConstructor: Constructor<Library> =
                this.constructorRef ?: Library::class.java.getDeclaredConstructor(
                    ArtifactId::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter, and the mask tells the constructor
            // which optional arguments to replace.
            return localConstructor.newInstance(
                artifactId ?: throw Util.missingProperty("artifactId", "artifactId", reader),
                libraryName ?: throw Util.missingProperty("libraryName", "libraryName", reader),
                copyrightHolder ?: throw Util.missingProperty(
                    "copyrightHolder",
                    "copyrightHolder",
                    reader
                ),
                url ?: throw Util.missingProperty("url", "url", reader),
                license ?: throw Util.missingProperty("license", "license", reader),
                licenseUrl ?: throw Util.missingProperty("licenseUrl", "licenseUrl", reader),
                normalizedLicense,
                copyrightStatement,
                year,
                notice,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Library?) {
        // Null input is rejected instead of written; callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all ten keys in options order, and passes optional nulls to nullableStringAdapter
        // instead of leaving the key out.
        writer.beginObject()
        writer.name("artifactId")
        artifactIdAdapter.toJson(writer, value.artifactId)
        writer.name("libraryName")
        stringAdapter.toJson(writer, value.libraryName)
        writer.name("copyrightHolder")
        stringAdapter.toJson(writer, value.copyrightHolder)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("license")
        stringAdapter.toJson(writer, value.license)
        writer.name("licenseUrl")
        stringAdapter.toJson(writer, value.licenseUrl)
        writer.name("normalizedLicense")
        nullableStringAdapter.toJson(writer, value.normalizedLicense)
        writer.name("copyrightStatement")
        nullableStringAdapter.toJson(writer, value.copyrightStatement)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value.year)
        writer.name("notice")
        nullableStringAdapter.toJson(writer, value.notice)
        writer.endObject()
    }

    /**
     * Returns a fixed label whose length is exactly 29 (20 + 1 + 7 + 1), so the builder never has
     * to grow.
     */
    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter")
            append('(')
            append("Library")
            append(')')
        }
    }
}
