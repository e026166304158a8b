/*
 * Converts SimpleSubscriptionModalInfo to and from a JSON object with two required keys, freeTrial
 * and standard, which share one Moshi adapter for SimpleSubscriptionModalContent. fromJson matches
 * each key against options by index, stores the parsed value, and builds the result only after the
 * object is closed. toJson writes both keys in a fixed order.
 */
package fm.awa.data.json.dto.select_plan_dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SimpleSubscriptionModalInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleSubscriptionModalInfo>() {
    /**
     * selectName returns the position of a matched name, so 0 fills freeTrial and 1 fills standard
     * in fromJson; reordering these names would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("freeTrial", "standard")

    /**
     * One adapter serves both properties because they have the same type; "freeTrial" is only the
     * field name handed to Moshi.
     */
    private val simpleSubscriptionModalContentAdapter: JsonAdapter<SimpleSubscriptionModalContent> =
        moshi.adapter(SimpleSubscriptionModalContent::class.java, emptySet(), "freeTrial")

    override fun toString(): String {
        return "GeneratedJsonAdapter(SimpleSubscriptionModalInfo)"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SimpleSubscriptionModalInfo {
        reader.beginObject()
        var freeTrial: SimpleSubscriptionModalContent? = null
        var standard: SimpleSubscriptionModalContent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws here at once, instead of reaching the
                // missing-property check below.
                0 -> if ((simpleSubscriptionModalContentAdapter.fromJson(reader).also { freeTrial = it }) == null) {
                    throw Util.unexpectedNull("freeTrial", "freeTrial", reader)
                }
                1 -> if ((simpleSubscriptionModalContentAdapter.fromJson(reader).also { standard = it }) == null) {
                    throw Util.unexpectedNull("standard", "standard", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, which throws here; a key given twice
        // keeps its last value.
        return SimpleSubscriptionModalInfo(
            freeTrial = freeTrial ?: throw Util.missingProperty("freeTrial", "freeTrial", reader),
            standard = standard ?: throw Util.missingProperty("standard", "standard", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SimpleSubscriptionModalInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("freeTrial")
        simpleSubscriptionModalContentAdapter.toJson(writer, value.freeTrial)
        writer.name("standard")
        simpleSubscriptionModalContentAdapter.toJson(writer, value.standard)
        writer.endObject()
    }
}
