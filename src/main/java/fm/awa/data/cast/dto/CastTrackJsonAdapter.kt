/*
 * Converts CastTrack values to and from JSON objects with Moshi. fromJson matches each key against
 * a fixed name table and reads its value through one of three delegate adapters. It then builds
 * the object directly, or through a cached reflective constructor when audioType was absent so
 * that its default applies. toJson writes the same sixteen keys in the same order, and the cached
 * constructor is the only state kept between calls.
 */
package fm.awa.data.cast.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CastTrackJsonAdapter(moshi: Moshi) : JsonAdapter<CastTrack>() {

    /**
     * Each name's position here is the number its when branch in fromJson matches on, so
     * reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "trackSetId", "albumId", "albumName", "artistName", "radioTrackId", "trackSetIdOfTrack",
        "trackSetName", "playingFromLabel", "trackSetType", "trackSetOwnerId", "trackSetOwnerName", "receiverIndex",
        "senderIndex", "audioType"
    )

    /**
     * Shared by id and name; the last argument is only a field name Moshi can use when reporting
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used for the eleven optional text fields; a JSON null reads back as null rather than
     * failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "trackSetId")

    /**
     * Reads receiverIndex, senderIndex and audioType; a JSON null for any of them makes fromJson
     * throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "receiverIndex")

    @Volatile
    private var constructorRef: Constructor<CastTrack>? = null

    /**
     * Capacity 31 equals the length of the finished text, GeneratedJsonAdapter(CastTrack).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("CastTrack")
        append(')')
    }

    /**
     * Keys may arrive in any order and unknown keys are ignored; if a key repeats, the later value
     * wins. id, name, receiverIndex and senderIndex must be present and non-null, while audioType
     * may be missing but not null.
     */
    override fun fromJson(reader: JsonReader): CastTrack {
        var id: String? = null
        var name: String? = null

        var trackSetId: String? = null
        var albumId: String? = null
        var albumName: String? = null
        var artistName: String? = null
        var radioTrackId: String? = null
        var trackSetIdOfTrack: String? = null
        var trackSetName: String? = null
        var playingFromLabel: String? = null
        var trackSetType: String? = null
        var trackSetOwnerId: String? = null
        var trackSetOwnerName: String? = null
        var receiverIndex: Int? = null
        var senderIndex: Int? = null
        // When the key is missing, this 0 is passed to the defaults constructor, which ignores it
        // because bit 15 of the mask stays set.
        var audioType: Int? = 0

        // Bit 15 is cleared once audioType has been read from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the whole value of an unknown key, including nested
                    // objects or arrays, are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a JSON null fails at once here; a missing key is caught
                    // later, when the object is built.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                // Optional fields become null both from an explicit JSON null and, through their
                // initial value, when the key is absent.
                2 -> trackSetId = nullableStringAdapter.fromJson(reader)
                3 -> albumId = nullableStringAdapter.fromJson(reader)
                4 -> albumName = nullableStringAdapter.fromJson(reader)
                5 -> artistName = nullableStringAdapter.fromJson(reader)
                6 -> radioTrackId = nullableStringAdapter.fromJson(reader)
                7 -> trackSetIdOfTrack = nullableStringAdapter.fromJson(reader)
                8 -> trackSetName = nullableStringAdapter.fromJson(reader)
                9 -> playingFromLabel = nullableStringAdapter.fromJson(reader)
                10 -> trackSetType = nullableStringAdapter.fromJson(reader)
                11 -> trackSetOwnerId = nullableStringAdapter.fromJson(reader)
                12 -> trackSetOwnerName = nullableStringAdapter.fromJson(reader)
                13 -> receiverIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "receiverIndex",
                    "receiverIndex",
                    reader
                )
                14 -> senderIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("senderIndex", "senderIndex", reader)
                15 -> {
                    audioType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioType", "audioType", reader)
                    // Example: -1 is 0xFFFFFFFF, and masking with 0xFFFF7FFF clears bit 15, giving
                    // 0xFFFF7FFF, the value the check below compares against.
                    mask = mask and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()

        // All properties present: use the primary constructor, otherwise the synthetic defaults constructor.
        return if (mask == 0xffff7fff.toInt()) {
            // audioType is non-null here because this branch runs only after the key was read, and
            // a null value would already have thrown.
            CastTrack(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                trackSetId = trackSetId,
                albumId = albumId,
                albumName = albumName,
                artistName = artistName,
                radioTrackId = radioTrackId,
                trackSetIdOfTrack = trackSetIdOfTrack,
                trackSetName = trackSetName,
                playingFromLabel = playingFromLabel,
                trackSetType = trackSetType,
                trackSetOwnerId = trackSetOwnerId,
                trackSetOwnerName = trackSetOwnerName,
                receiverIndex = receiverIndex ?: throw Util.missingProperty("receiverIndex", "receiverIndex", reader),
                senderIndex = senderIndex ?: throw Util.missingProperty("senderIndex", "senderIndex", reader),
                audioType = audioType as Int
            )
        } else {
            // Thirteen String types, four ints (three for fields, one for the mask), then the
            // marker type, matching the constructor Kotlin generates for parameters with defaults;
            // if CastTrack's fields change, this list must change too or the lookup throws.
            val localConstructor: Constructor<CastTrack> = constructorRef ?: CastTrack::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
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
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Example: with audioType absent the mask is still -1, so bit 15 is set and
            // CastTrack's own default for audioType replaces the 0 passed; the trailing null fills
            // the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                trackSetId,
                albumId,
                albumName,
                artistName,
                radioTrackId,
                trackSetIdOfTrack,
                trackSetName,
                playingFromLabel,
                trackSetType,
                trackSetOwnerId,
                trackSetOwnerName,
                receiverIndex ?: throw Util.missingProperty("receiverIndex", "receiverIndex", reader),
                senderIndex ?: throw Util.missingProperty("senderIndex", "senderIndex", reader),
                audioType,
                mask,
                null
            )
        }
    }

    /**
     * Writes every field through the same delegates used for reading, so the keys match what
     * fromJson expects; a null CastTrack throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: CastTrack?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("trackSetId")
        nullableStringAdapter.toJson(writer, value_.trackSetId)
        writer.name("albumId")
        nullableStringAdapter.toJson(writer, value_.albumId)
        writer.name("albumName")
        nullableStringAdapter.toJson(writer, value_.albumName)
        writer.name("artistName")
        nullableStringAdapter.toJson(writer, value_.artistName)
        writer.name("radioTrackId")
        nullableStringAdapter.toJson(writer, value_.radioTrackId)
        writer.name("trackSetIdOfTrack")
        nullableStringAdapter.toJson(writer, value_.trackSetIdOfTrack)
        writer.name("trackSetName")
        nullableStringAdapter.toJson(writer, value_.trackSetName)
        writer.name("playingFromLabel")
        nullableStringAdapter.toJson(writer, value_.playingFromLabel)
        writer.name("trackSetType")
        nullableStringAdapter.toJson(writer, value_.trackSetType)
        writer.name("trackSetOwnerId")
        nullableStringAdapter.toJson(writer, value_.trackSetOwnerId)
        writer.name("trackSetOwnerName")
        nullableStringAdapter.toJson(writer, value_.trackSetOwnerName)
        writer.name("receiverIndex")
        intAdapter.toJson(writer, value_.receiverIndex)
        writer.name("senderIndex")
        intAdapter.toJson(writer, value_.senderIndex)
        writer.name("audioType")
        intAdapter.toJson(writer, value_.audioType)
        writer.endObject()
    }
}
