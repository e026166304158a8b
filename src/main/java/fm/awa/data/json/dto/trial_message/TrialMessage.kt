/*
 * Holds the text shown in three trial-related dialogs, filled from JSON through Moshi's generated
 * adapter and passed between Android components as a Parcelable. Parcelable is implemented by hand
 * at each level. Each nested dialog writes its strings in declared order and its CREATOR reads
 * them back in that same order. The outer TrialMessage writes the three dialogs one after another
 * into a single parcel and reads them back in the same sequence, so every write order must match
 * its read order.
 */
package fm.awa.data.json.dto.trial_message

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrialMessage(
    val prePreWelcomeDialog: PrePreWelcomeDialog,
    val prePreSubscriptionAppealDialog: PrePreSubscriptionAppealDialog,
    val trialEndDialog: TrialEndDialog
) : Parcelable {

    @JsonClass(generateAdapter = true)
    data class PrePreWelcomeDialog(
        val message: String = ""
    ) : Parcelable {

        /**
         * Writes exactly one string, and the CREATOR below reads exactly one back, so adding a
         * field means changing both methods together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PrePreWelcomeDialog> {
                override fun createFromParcel(parcel: Parcel): PrePreWelcomeDialog {
                    // The non-null assertion holds for parcels written by writeToParcel because
                    // message is non-null; a parcel carrying a null string at this position throws
                    // NullPointerException.
                    return PrePreWelcomeDialog(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PrePreWelcomeDialog?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * When a JSON object omits one of these keys, the generated adapter falls back to the Kotlin
     * default of an empty string.
     */
    @JsonClass(generateAdapter = true)
    data class PrePreSubscriptionAppealDialog(
        val imageA: String = "",
        val imageB: String = "",
        val subscribeButton: String = ""
    ) : Parcelable {

        /**
         * Parcel values are positional and unlabeled, so this order (imageA, imageB,
         * subscribeButton) is the only thing that pairs each string with its field on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(imageA)
            parcel.writeString(imageB)
            parcel.writeString(subscribeButton)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PrePreSubscriptionAppealDialog> {
                override fun createFromParcel(parcel: Parcel): PrePreSubscriptionAppealDialog {
                    // Reads follow the write order above; swapping two of them would silently put
                    // imageB's value into imageA without any error.
                    return PrePreSubscriptionAppealDialog(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<PrePreSubscriptionAppealDialog?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @JsonClass(generateAdapter = true)
    data class TrialEndDialog(
        val trialAppeal: String = "",
        val subscribeButton: String = ""
    ) : Parcelable {

        /**
         * trialAppeal is written before subscribeButton, and createFromParcel reads them back in
         * that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(trialAppeal)
            parcel.writeString(subscribeButton)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TrialEndDialog> {
                override fun createFromParcel(parcel: Parcel): TrialEndDialog {
                    return TrialEndDialog(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<TrialEndDialog?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The children write back to back into the same parcel with no separators or length markers,
     * for 1 + 3 + 2 = 6 strings in total, so createFromParcel must call the child creators in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        prePreWelcomeDialog.writeToParcel(parcel, flags)
        prePreSubscriptionAppealDialog.writeToParcel(parcel, flags)
        trialEndDialog.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TrialMessage> {
            // Each child creator consumes only its own strings and leaves the parcel at the first
            // string of the next child.
            override fun createFromParcel(parcel: Parcel): TrialMessage {
                return TrialMessage(
                    PrePreWelcomeDialog.CREATOR.createFromParcel(parcel),
                    PrePreSubscriptionAppealDialog.CREATOR.createFromParcel(parcel),
                    TrialEndDialog.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TrialMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
