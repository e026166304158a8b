/*
 * Converts UserGroups to and from a JSON object with the keys "groups" and "loadedAt", using
 * Moshi's streaming reader and writer. fromJson matches each key by its index in options and hands
 * the value to a child adapter. Unknown keys are skipped. loadedAt must be present and non-null,
 * while groups may be null or absent. toJson always writes both keys and rejects a null root
 * value.
 */
package fm.awa.data.user_group.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserGroupsJsonAdapter(moshi: Moshi) : JsonAdapter<UserGroups>() {
    /**
     * The index of each name here is what selectName returns, so the order must match the 0 and 1
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groups", "loadedAt")

    private val nullableListOfUserGroupAdapter: JsonAdapter<List<UserGroup>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            UserGroup::class.java
        ), emptySet(), "groups"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "loadedAt")

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("UserGroups").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): UserGroups {
        reader.beginObject()
        var groups: List<UserGroup>? = null
        var loadedAt: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null and a missing key both leave groups as null.
                0 -> groups = nullableListOfUserGroupAdapter.fromJson(reader)
                // An explicit null for loadedAt fails right away. A missing key is only detected
                // after the object ends.
                1 -> loadedAt = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("loadedAt", "loadedAt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing loadedAt throws missingProperty here, after endObject has consumed the whole
        // object.
        return UserGroups(
            groups,
            loadedAt ?: throw Util.missingProperty("loadedAt", "loadedAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserGroups?) {
        // Callers writing nullable values must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groups")
        nullableListOfUserGroupAdapter.toJson(writer, value_.groups)
        writer.name("loadedAt")
        longAdapter.toJson(writer, value_.loadedAt)
        writer.endObject()
    }
}
