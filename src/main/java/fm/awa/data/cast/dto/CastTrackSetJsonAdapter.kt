/*
 * Converts CastTrackSet to and from a JSON object through Moshi. Reading matches each key against
 * a fixed option list, stores each value in a local, and builds the object only after the whole
 * JSON object has been read. Writing emits the same seven keys in the same order. One string
 * adapter serves all six string fields, and a separate list adapter handles the tracks.
 */
package fm.awa.data.cast.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CastTrackSetJsonAdapter(moshi: Moshi) : JsonAdapter<CastTrackSet>() {
    /**
     * The index order here must match the when branches in fromJson, so "type" is 0 and
     * "playingFromLabel" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "name", "tracks", "ownerName", "ownerId", "playingFromLabel")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "type")
    /**
     * This adapter is built from a parameterized List<CastTrack> type so that Moshi resolves an
     * element adapter for CastTrack.
     */
    private val listOfCastTrackAdapter: JsonAdapter<List<CastTrack>> = moshi.adapter<List<CastTrack>>(Types.newParameterizedType(List::class.java, CastTrack::class.java), emptySet(), "tracks")

    /**
     * An initial capacity of 34 equals the length of the finished string: 21 + 12 + 1 characters.
     */
    override fun toString(): String {
        return StringBuilder(34).run {
            append("GeneratedJsonAdapter(")
            append("CastTrackSet")
            append(')')
            toString()
        }
    }

    /**
     * A JSON null for any known key fails at once through unexpectedNull. A key that never appears
     * fails only after endObject, through missingProperty. For example, {"id":"1"} throws
     * missingProperty for "type", because that argument is evaluated first.
     */
    override fun fromJson(reader: JsonReader): CastTrackSet {
        var type: String? = null
        var id: String? = null
        var name: String? = null
        var tracks: List<CastTrack>? = null
        var ownerName: String? = null
        var ownerId: String? = null
        var playingFromLabel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, the later value overwrites the earlier one, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    tracks = listOfCastTrackAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("tracks", "tracks", reader)
                }
                4 -> {
                    ownerName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ownerName", "ownerName", reader)
                }
                5 -> {
                    ownerId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ownerId", "ownerId", reader)
                }
                6 -> {
                    playingFromLabel = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("playingFromLabel", "playingFromLabel", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the next hasNext call.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CastTrackSet(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                tracks = tracks ?: throw Util.missingProperty("tracks", "tracks", reader),
                ownerName = ownerName ?: throw Util.missingProperty("ownerName", "ownerName", reader),
                ownerId = ownerId ?: throw Util.missingProperty("ownerId", "ownerId", reader),
                playingFromLabel = playingFromLabel ?: throw Util.missingProperty("playingFromLabel", "playingFromLabel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CastTrackSet?) {
        // A null top-level value throws here. The message points callers to nullSafe(), which
        // writes a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written every time, in the same order as the options list.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("tracks")
        listOfCastTrackAdapter.toJson(writer, value_.tracks)
        writer.name("ownerName")
        stringAdapter.toJson(writer, value_.ownerName)
        writer.name("ownerId")
        stringAdapter.toJson(writer, value_.ownerId)
        writer.name("playingFromLabel")
        stringAdapter.toJson(writer, value_.playingFromLabel)
        writer.endObject()
    }
}
