/*
 * Converts a UserGroup to and from a JSON object with Moshi, using a String adapter for id, target
 * and name, a list adapter for elems and a Long adapter for startAt and endAt. fromJson accepts
 * keys in any order and builds the group after endObject; toJson writes the six fields in
 * declaration order.
 */
package fm.awa.data.user_group.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UserGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGroup>() {
  /**
   * Option indexes 0 to 5 follow this order and must stay aligned with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "target", "name", "elems",
      "startAt", "endAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Each list item goes through the UserGroupElem adapter that Moshi resolves, so its null and
   * missing-field checks apply per element.
   */
  private val listOfUserGroupElemAdapter: JsonAdapter<List<UserGroupElem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserGroupElem::class.java),
      emptySet(), "elems")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "startAt")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserGroup").append(')') }

  override fun fromJson(reader: JsonReader): UserGroup {
    reader.beginObject()
    var id: String? = null
    var target: String? = null
    var name: String? = null
    var elems: List<UserGroupElem>? = null
    var startAt: Long? = null
    var endAt: Long? = null
    // If a key appears twice, the later value overwrites the earlier one, so two "name" entries
    // "x" then "y" yield name "y".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> target = stringAdapter.fromJson(reader) ?: throw unexpectedNull("target", "target",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        3 -> elems = listOfUserGroupElemAdapter.fromJson(reader) ?: throw unexpectedNull("elems",
            "elems", reader)
        4 -> startAt = longAdapter.fromJson(reader) ?: throw unexpectedNull("startAt", "startAt",
            reader)
        5 -> endAt = longAdapter.fromJson(reader) ?: throw unexpectedNull("endAt", "endAt", reader)
        -1 -> {
          // An unknown key such as "extra" is skipped together with its whole value, nested
          // objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The first absent key, in parameter order, throws missingProperty here; an object lacking
    // only endAt passes the loop and fails on the last argument.
    return UserGroup(
        id = id ?: throw missingProperty("id", "id", reader),
        target = target ?: throw missingProperty("target", "target", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        elems = elems ?: throw missingProperty("elems", "elems", reader),
        startAt = startAt ?: throw missingProperty("startAt", "startAt", reader),
        endAt = endAt ?: throw missingProperty("endAt", "endAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("elems")
    listOfUserGroupElemAdapter.toJson(writer, value_.elems)
    writer.name("startAt")
    longAdapter.toJson(writer, value_.startAt)
    writer.name("endAt")
    longAdapter.toJson(writer, value_.endAt)
    writer.endObject()
  }
}
