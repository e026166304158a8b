/*
 * Converts Library to and from JSON with Moshi. fromJson matches each key against the options
 * table, keeps the values in locals and builds the object after the closing brace. The six
 * required fields throw when they are null or missing. Each of the four optional fields also
 * clears a bit in mask0, and that mask decides between the plain constructor and Kotlin's
 * default-argument constructor, which is looked up by reflection. toJson writes every field in
 * declaration order.
 */
package fm.awa.data.license.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LibraryJsonAdapter(moshi: Moshi) : JsonAdapter<Library>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "artifactId",
    "libraryName",
    "copyrightHolder",
    "url",
    "license",
    "licenseUrl",
    "normalizedLicense",
    "copyrightStatement",
    "year",
    "notice"
  )

  private val artifactIdAdapter: JsonAdapter<ArtifactId> =
    moshi.adapter(ArtifactId::class.java, emptySet(), "artifactId")

  /**
   * One String adapter is shared by all five required fields. The optional fields get their own
   * adapter from the same kind of lookup.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "libraryName")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "normalizedLicense")

  @Volatile
  private var cachedConstructor: Constructor<Library>? = null

  override fun fromJson(reader: JsonReader): Library {
    var artifactId0: ArtifactId? = null
    var libraryName: String? = null
    var copyrightHolder: String? = null
    var url: String? = null
    var license: String? = null
    var licenseUrl: String? = null
    var normalizedLicense: String? = null
    var copyrightStatement: String? = null
    var year: String? = null
    var notice: String? = null
    // Starts with every bit set. Bits 64, 128, 256 and 512 stand for the four optional parameters,
    // and each is cleared when its key appears, even with a JSON null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required field throws at once. A repeated key just overwrites the
          // earlier value.
          artifactId0 = artifactIdAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("artifactId", "artifactId", reader)
        }
        1 -> {
          libraryName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("libraryName", "libraryName", reader)
        }
        2 -> {
          copyrightHolder = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("copyrightHolder", "copyrightHolder", reader)
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "url", reader)
        }
        4 -> {
          license = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("license", "license", reader)
        }
        5 -> {
          licenseUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("licenseUrl", "licenseUrl", reader)
        }
        6 -> {
          normalizedLicense = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          copyrightStatement = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          year = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          notice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with 960 (64+128+256+512) cleared is -961, so this branch runs only when all four
    // optional keys were present and every constructor argument is known.
    if (mask0 == -961) {
      return Library(
        artifactId = artifactId0 ?: throw Util.missingProperty("artifactId", "artifactId", reader),
        libraryName = libraryName ?: throw Util.missingProperty("libraryName", "libraryName", reader),
        copyrightHolder = copyrightHolder ?: throw Util.missingProperty("copyrightHolder", "copyrightHolder", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        license = license ?: throw Util.missingProperty("license", "license", reader),
        licenseUrl = licenseUrl ?: throw Util.missingProperty("licenseUrl", "licenseUrl", reader),
        normalizedLicense = normalizedLicense,
        copyrightStatement = copyrightStatement,
        year = year,
        notice = notice
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Library> = this.cachedConstructor ?:
      Library::class.java.getDeclaredConstructor(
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
      ).also { cachedConstructor = it }
      // The required fields are checked here as well, because a missing key leaves its local null.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        artifactId0 ?: throw Util.missingProperty("artifactId", "artifactId", reader),
        libraryName ?: throw Util.missingProperty("libraryName", "libraryName", reader),
        copyrightHolder ?: throw Util.missingProperty("copyrightHolder", "copyrightHolder", reader),
        url ?: throw Util.missingProperty("url", "url", reader),
        license ?: throw Util.missingProperty("license", "license", reader),
        licenseUrl ?: throw Util.missingProperty("licenseUrl", "licenseUrl", reader),
        normalizedLicense,
        copyrightStatement,
        year,
        notice,
        mask0,
        null
      )
    }
  }

  /**
   * All ten names are always written. The optional ones go through the nullable adapter, so a null
   * value goes out as JSON null unless the writer drops nulls.
   */
  override fun toJson(writer: JsonWriter, value_: Library?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("artifactId")
    artifactIdAdapter.toJson(writer, value_.artifactId)
    writer.name("libraryName")
    stringAdapter.toJson(writer, value_.libraryName)
    writer.name("copyrightHolder")
    stringAdapter.toJson(writer, value_.copyrightHolder)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("license")
    stringAdapter.toJson(writer, value_.license)
    writer.name("licenseUrl")
    stringAdapter.toJson(writer, value_.licenseUrl)
    writer.name("normalizedLicense")
    nullableStringAdapter.toJson(writer, value_.normalizedLicense)
    writer.name("copyrightStatement")
    nullableStringAdapter.toJson(writer, value_.copyrightStatement)
    writer.name("year")
    nullableStringAdapter.toJson(writer, value_.year)
    writer.name("notice")
    nullableStringAdapter.toJson(writer, value_.notice)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of the built string.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Library").append(')')
  }
}
