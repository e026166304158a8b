/*
 * Converts UserGroupElem to and from a JSON object with Moshi. fromJson collects name and ratio
 * into nullable locals while walking the object's keys, then builds the element only after
 * endObject, so key order does not matter; toJson writes both fields in fixed order.
 */
package fm.awa.data.user_group.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UserGroupElemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGroupElem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "ratio")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ratio")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserGroupElem").append(')') }

  override fun fromJson(reader: JsonReader): UserGroupElem {
    reader.beginObject()
    var name: String? = null
    var ratio: Int? = null
    while (reader.hasNext()) {
      // selectName gives the index in options, or -1 for an unknown key, whose name and value are
      // then skipped so extra fields are tolerated.
      when (reader.selectName(options)) {
        // An explicit JSON null for a field throws at once, while a key that never appears throws
        // missingProperty when the element is built.
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> ratio = intAdapter.fromJson(reader) ?: throw unexpectedNull("ratio", "ratio", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserGroupElem(
        name = name ?: throw missingProperty("name", "name", reader),
        ratio = ratio ?: throw missingProperty("ratio", "ratio", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGroupElem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("ratio")
    intAdapter.toJson(writer, value_.ratio)
    writer.endObject()
  }
}
