/*
 * Converts TrialMessage to and from JSON using a JSON object with three keys, delegating each
 * nested dialog object to its own Moshi adapter. These adapters are built once in the constructor.
 * fromJson collects the three values by key in any order and then requires all of them. toJson
 * writes the same three keys in a fixed order.
 */
package fm.awa.data.json.dto.trial_message

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrialMessageJsonAdapter(moshi: Moshi) : JsonAdapter<TrialMessage>() {
    /**
     * selectName returns indices in this name order, so the 0, 1 and 2 branches in fromJson depend
     * on it.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("prePreWelcomeDialog", "prePreSubscriptionAppealDialog",
            "trialEndDialog")

    private val prePreWelcomeDialogAdapter: JsonAdapter<TrialMessage.PrePreWelcomeDialog> =
            moshi.adapter(TrialMessage.PrePreWelcomeDialog::class.java, emptySet(),
            "prePreWelcomeDialog")

    private val prePreSubscriptionAppealDialogAdapter:
            JsonAdapter<TrialMessage.PrePreSubscriptionAppealDialog> =
            moshi.adapter(TrialMessage.PrePreSubscriptionAppealDialog::class.java, emptySet(),
            "prePreSubscriptionAppealDialog")

    private val trialEndDialogAdapter: JsonAdapter<TrialMessage.TrialEndDialog> =
            moshi.adapter(TrialMessage.TrialEndDialog::class.java, emptySet(), "trialEndDialog")

    /**
     * Capacity 34 is exactly the length of "GeneratedJsonAdapter(TrialMessage)": 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = StringBuilder(34).run {
        append("GeneratedJsonAdapter(").append("TrialMessage").append(')')
        toString()
    }

    /**
     * Either returns a fully built TrialMessage or throws, because the only return statement
     * constructs one.
     */
    override fun fromJson(reader: JsonReader): TrialMessage? {
        var prePreWelcomeDialog: TrialMessage.PrePreWelcomeDialog? = null
        var prePreSubscriptionAppealDialog: TrialMessage.PrePreSubscriptionAppealDialog? = null
        var trialEndDialog: TrialMessage.TrialEndDialog? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws right away. A repeated key
                // overwrites the earlier value.
                0 -> prePreWelcomeDialog = prePreWelcomeDialogAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("prePreWelcomeDialog", "prePreWelcomeDialog",
                        reader)

                1 -> prePreSubscriptionAppealDialog = prePreSubscriptionAppealDialogAdapter.
                        fromJson(reader) ?: throw Util.unexpectedNull("prePreSubscriptionAppealDialog",
                        "prePreSubscriptionAppealDialog", reader)

                2 -> trialEndDialog = trialEndDialogAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trialEndDialog", "trialEndDialog", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object, so reading
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three top-level keys are required, unlike the inner strings. For example,
        // {"trialEndDialog":{}} fails with missingProperty for prePreWelcomeDialog, the first
        // argument checked.
        return TrialMessage(
                prePreWelcomeDialog = prePreWelcomeDialog ?: throw Util.missingProperty("prePreWelcomeDialog", "prePreWelcomeDialog", reader),
                prePreSubscriptionAppealDialog = prePreSubscriptionAppealDialog ?: throw Util.missingProperty("prePreSubscriptionAppealDialog", "prePreSubscriptionAppealDialog", reader),
                trialEndDialog = trialEndDialog ?: throw Util.missingProperty("trialEndDialog", "trialEndDialog", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrialMessage?) {
        if (value_ == null) {
            // Callers that need null output wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the same names fromJson selects, so output written here reads back into an
        // equal object.
        writer.beginObject()
        writer.name("prePreWelcomeDialog")
        prePreWelcomeDialogAdapter.toJson(writer, value_.prePreWelcomeDialog)
        writer.name("prePreSubscriptionAppealDialog")
        prePreSubscriptionAppealDialogAdapter.toJson(writer, value_.prePreSubscriptionAppealDialog)
        writer.name("trialEndDialog")
        trialEndDialogAdapter.toJson(writer, value_.trialEndDialog)
        writer.endObject()
    }
}
