/*
 * Converts a CastQueue to and from a JSON object with nineteen fixed keys, using Moshi. Reading
 * walks the object's keys and matches each one by its position in a names table. It hands each
 * value to one of four element adapters, which are looked up once and shared by all keys of the
 * same type, and it rejects explicit nulls. Keys it does not know are skipped. After the object
 * closes, every one of the nineteen keys must have appeared. Writing emits all nineteen keys in
 * the same order as the names table.
 */
package fm.awa.data.cast.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only at construction, to resolve the element adapters. Each call's
 * decoding state lives in locals inside fromJson, so the adapter's fields stay the same after it
 * is built.
 */
internal class CastQueueJsonAdapter(moshi: Moshi) : JsonAdapter<CastQueue>() {
    /**
     * The position of each name here is the number that selectName returns, and the when branches
     * in fromJson depend on it. Inserting or reordering a name without renumbering those branches
     * would store values in the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "trackSets", "deviceId", "userId", "appVersion", "apiVersion", "osVersion", "platform",
        "deviceModel", "trackSetIndex", "senderTrackSetIndex", "receiverTrackIndex", "senderTrackIndex",
        "sessionToken", "accessToken", "bitRate", "isOffline", "isHighlight", "subscriptionStatusNum",
        "subscriptionTypeNum"
    )

    /**
     * Resolves the adapter for the whole list type, so Moshi supplies whatever adapter is
     * registered for CastTrackSet elements. The trailing name only labels the lookup.
     */
    private val listOfCastTrackSetAdapter: JsonAdapter<List<CastTrackSet>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CastTrackSet::class.java),
        emptySet(), "trackSets"
    )

    /**
     * This one String adapter serves all nine string keys, not just deviceId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "deviceId")
    /**
     * Shared by the seven integer keys: the four index keys, bitRate and the two subscription
     * numbers.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "trackSetIndex")
    /**
     * Shared by isOffline and isHighlight.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOffline")

    /**
     * The capacity of 31 is exactly the length of the result: 20 characters for the prefix, plus 1
     * for the opening parenthesis, 9 for CastQueue and 1 for the closing one.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter("); append("CastQueue"); append(')') }

    /**
     * Decodes one JSON object into a CastQueue, or throws a Moshi error for a null value or a
     * missing key.
     */
    override fun fromJson(reader: JsonReader): CastQueue {
        // Every slot starts as null, which means the key has not been seen yet. After the loop,
        // any slot that is still null marks a missing key.
        var trackSets: List<CastTrackSet>? = null
        var deviceId: String? = null
        var userId: String? = null
        var appVersion: String? = null
        var apiVersion: String? = null
        var osVersion: String? = null
        var platform: String? = null
        var deviceModel: String? = null
        var trackSetIndex: Int? = null
        var senderTrackSetIndex: Int? = null
        var receiverTrackIndex: Int? = null
        var senderTrackIndex: Int? = null
        var sessionToken: String? = null
        var accessToken: String? = null
        var bitRate: Int? = null
        var isOffline: Boolean? = null
        var isHighlight: Boolean? = null
        var subscriptionStatusNum: Int? = null
        var subscriptionTypeNum: Int? = null
        // Throws unless the next token opens an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the current key against options without allocating a string. It returns that
            // key's index, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    trackSets = listOfCastTrackSetAdapter.fromJson(reader)
                    // An explicit JSON null for a required key fails here, with an unexpectedNull
                    // error. If a key appears twice, the later value replaces the earlier one.
                    if (trackSets == null) throw Util.unexpectedNull("trackSets", "trackSets", reader)
                }
                1 -> {
                    deviceId = stringAdapter.fromJson(reader)
                    if (deviceId == null) throw Util.unexpectedNull("deviceId", "deviceId", reader)
                }
                2 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) throw Util.unexpectedNull("userId", "userId", reader)
                }
                3 -> {
                    appVersion = stringAdapter.fromJson(reader)
                    if (appVersion == null) throw Util.unexpectedNull("appVersion", "appVersion", reader)
                }
                4 -> {
                    apiVersion = stringAdapter.fromJson(reader)
                    if (apiVersion == null) throw Util.unexpectedNull("apiVersion", "apiVersion", reader)
                }
                5 -> {
                    osVersion = stringAdapter.fromJson(reader)
                    if (osVersion == null) throw Util.unexpectedNull("osVersion", "osVersion", reader)
                }
                6 -> {
                    platform = stringAdapter.fromJson(reader)
                    if (platform == null) throw Util.unexpectedNull("platform", "platform", reader)
                }
                7 -> {
                    deviceModel = stringAdapter.fromJson(reader)
                    if (deviceModel == null) throw Util.unexpectedNull("deviceModel", "deviceModel", reader)
                }
                8 -> {
                    trackSetIndex = intAdapter.fromJson(reader)
                    if (trackSetIndex == null) throw Util.unexpectedNull("trackSetIndex", "trackSetIndex", reader)
                }
                9 -> {
                    senderTrackSetIndex = intAdapter.fromJson(reader)
                    if (senderTrackSetIndex == null) throw Util.unexpectedNull("senderTrackSetIndex", "senderTrackSetIndex", reader)
                }
                10 -> {
                    receiverTrackIndex = intAdapter.fromJson(reader)
                    if (receiverTrackIndex == null) throw Util.unexpectedNull("receiverTrackIndex", "receiverTrackIndex", reader)
                }
                11 -> {
                    senderTrackIndex = intAdapter.fromJson(reader)
                    if (senderTrackIndex == null) throw Util.unexpectedNull("senderTrackIndex", "senderTrackIndex", reader)
                }
                12 -> {
                    sessionToken = stringAdapter.fromJson(reader)
                    if (sessionToken == null) throw Util.unexpectedNull("sessionToken", "sessionToken", reader)
                }
                13 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) throw Util.unexpectedNull("accessToken", "accessToken", reader)
                }
                14 -> {
                    bitRate = intAdapter.fromJson(reader)
                    if (bitRate == null) throw Util.unexpectedNull("bitRate", "bitRate", reader)
                }
                15 -> {
                    isOffline = booleanAdapter.fromJson(reader)
                    if (isOffline == null) throw Util.unexpectedNull("isOffline", "isOffline", reader)
                }
                16 -> {
                    isHighlight = booleanAdapter.fromJson(reader)
                    if (isHighlight == null) throw Util.unexpectedNull("isHighlight", "isHighlight", reader)
                }
                17 -> {
                    subscriptionStatusNum = intAdapter.fromJson(reader)
                    if (subscriptionStatusNum == null) throw Util.unexpectedNull("subscriptionStatusNum", "subscriptionStatusNum", reader)
                }
                18 -> {
                    subscriptionTypeNum = intAdapter.fromJson(reader)
                    if (subscriptionTypeNum == null) throw Util.unexpectedNull("subscriptionTypeNum", "subscriptionTypeNum", reader)
                }
                -1 -> {
                    // Drops an unknown key together with its whole value, nested content included,
                    // so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; the missing-key checks run only after the whole object has
        // been read.
        reader.endObject()
        // The string and list keys are checked here in table order, before any of the other keys.
        // For example, an object lacking both deviceId and bitRate fails naming deviceId, because
        // bitRate is only checked later, inside the constructor call.
        if (trackSets == null) throw Util.missingProperty("trackSets", "trackSets", reader)
        if (deviceId == null) throw Util.missingProperty("deviceId", "deviceId", reader)
        if (userId == null) throw Util.missingProperty("userId", "userId", reader)
        if (appVersion == null) throw Util.missingProperty("appVersion", "appVersion", reader)
        if (apiVersion == null) throw Util.missingProperty("apiVersion", "apiVersion", reader)
        if (osVersion == null) throw Util.missingProperty("osVersion", "osVersion", reader)
        if (platform == null) throw Util.missingProperty("platform", "platform", reader)
        if (deviceModel == null) throw Util.missingProperty("deviceModel", "deviceModel", reader)
        // The remaining eleven keys are checked inline by the elvis throws, in argument order, so
        // the first absent one among them is the one reported.
        return CastQueue(
            trackSets = trackSets,
            deviceId = deviceId,
            userId = userId,
            appVersion = appVersion,
            apiVersion = apiVersion,
            osVersion = osVersion,
            platform = platform,
            deviceModel = deviceModel,
            trackSetIndex = trackSetIndex ?: throw Util.missingProperty("trackSetIndex", "trackSetIndex", reader),
            senderTrackSetIndex = senderTrackSetIndex ?: throw Util.missingProperty("senderTrackSetIndex", "senderTrackSetIndex", reader),
            receiverTrackIndex = receiverTrackIndex ?: throw Util.missingProperty("receiverTrackIndex", "receiverTrackIndex", reader),
            senderTrackIndex = senderTrackIndex ?: throw Util.missingProperty("senderTrackIndex", "senderTrackIndex", reader),
            sessionToken = sessionToken ?: throw Util.missingProperty("sessionToken", "sessionToken", reader),
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            bitRate = bitRate ?: throw Util.missingProperty("bitRate", "bitRate", reader),
            isOffline = isOffline ?: throw Util.missingProperty("isOffline", "isOffline", reader),
            isHighlight = isHighlight ?: throw Util.missingProperty("isHighlight", "isHighlight", reader),
            subscriptionStatusNum = subscriptionStatusNum ?: throw Util.missingProperty("subscriptionStatusNum", "subscriptionStatusNum", reader),
            subscriptionTypeNum = subscriptionTypeNum ?: throw Util.missingProperty("subscriptionTypeNum", "subscriptionTypeNum", reader)
        )
    }

    /**
     * Writes value as one object. A null value is refused rather than written as a JSON null;
     * callers that need nullable output must wrap the adapter in nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: CastQueue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are emitted in the options order, and every property is written, so output from
        // this method contains all nineteen keys that fromJson requires.
        writer.beginObject(); writer.name("trackSets")
        listOfCastTrackSetAdapter.toJson(writer, value.trackSets)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("appVersion")
        stringAdapter.toJson(writer, value.appVersion)
        writer.name("apiVersion")
        stringAdapter.toJson(writer, value.apiVersion)
        writer.name("osVersion")
        stringAdapter.toJson(writer, value.osVersion)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.name("deviceModel")
        stringAdapter.toJson(writer, value.deviceModel)
        writer.name("trackSetIndex")
        intAdapter.toJson(writer, value.trackSetIndex)
        writer.name("senderTrackSetIndex")
        intAdapter.toJson(writer, value.senderTrackSetIndex)
        writer.name("receiverTrackIndex")
        intAdapter.toJson(writer, value.receiverTrackIndex)
        writer.name("senderTrackIndex")
        intAdapter.toJson(writer, value.senderTrackIndex)
        writer.name("sessionToken")
        stringAdapter.toJson(writer, value.sessionToken)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("bitRate")
        intAdapter.toJson(writer, value.bitRate)
        writer.name("isOffline")
        booleanAdapter.toJson(writer, value.isOffline)
        writer.name("isHighlight")
        booleanAdapter.toJson(writer, value.isHighlight)
        writer.name("subscriptionStatusNum")
        intAdapter.toJson(writer, value.subscriptionStatusNum)
        writer.name("subscriptionTypeNum")
        intAdapter.toJson(writer, value.subscriptionTypeNum)
        // Closes the object opened at the start; the writer would be left inside an unfinished
        // object without it.
        writer.endObject()
    }
}
