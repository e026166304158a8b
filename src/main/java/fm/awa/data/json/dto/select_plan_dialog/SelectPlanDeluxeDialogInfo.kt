/*
 * Holds the parsed, Parcelable content of a plan-selection dialog, read from JSON through
 * Moshi-generated adapters. Two JSON shapes are mapped onto one shared set of abstract properties,
 * so callers can read buttons, captions, badges, promotion text and sections through the sealed
 * base without knowing which shape arrived. Each variant picks its image through getImage with an
 * A/B flag. Every field has an empty default, so absent keys still yield an object.
 */
package fm.awa.data.json.dto.select_plan_dialog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so the only subclasses are the two variants declared inside it, and both can be passed
 * between Android components as Parcelable.
 */
sealed class SelectPlanDeluxeDialogInfo : Parcelable {
    abstract val sections: List<Section>

    abstract val standardMonthlyButton: String

    abstract val standardMonthlyButtonCaption: String

    abstract val standardMonthlyButtonBadge: String

    abstract val standardYearlyButton: String

    abstract val standardYearlyButtonCaption: String

    abstract val standardYearlyButtonBadge: String

    abstract val standardPromotionText: String

    /**
     * The flag chooses between two image variants; each subclass decides what happens when those
     * variants are absent.
     */
    abstract fun getImage(isA: Boolean): String

    /**
     * Reads most keys under their property names, except the promotion text, which comes from
     * normalStandardPromotionText.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ForCampaign(
        val image: String = "",
        val imageA: String = "",
        val imageB: String = "",
        override val sections: List<Section> = emptyList(),
        override val standardMonthlyButton: String = "",
        override val standardMonthlyButtonCaption: String = "",
        override val standardMonthlyButtonBadge: String = "",
        override val standardYearlyButton: String = "",
        override val standardYearlyButtonCaption: String = "",
        override val standardYearlyButtonBadge: String = "",
        @Json(name = "normalStandardPromotionText") override val standardPromotionText: String = ""
    ) : SelectPlanDeluxeDialogInfo() {
        // Uses the A/B variants only when both are set, otherwise the single image.
        override fun getImage(isA: Boolean): String {
            // Whitespace-only values count as unset: with imageA "x" and imageB " ", both flag
            // values return image.
            return if (imageA.isNotBlank() && imageB.isNotBlank()) {
                if (isA) imageA else imageB
            } else {
                image
            }
        }
    }

    /**
     * Reads header images and the normal-prefixed button keys, while badges keep their own key
     * names.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ForSubscriptionModal(
        @Json(name = "headerImageA") val imageA: String = "",
        @Json(name = "headerImageB") val imageB: String = "",
        override val sections: List<Section> = emptyList(),
        @Json(name = "normalStandardMonthlyButton") override val standardMonthlyButton: String = "",
        @Json(name = "normalStandardMonthlyButtonCaption") override val standardMonthlyButtonCaption: String = "",
        override val standardMonthlyButtonBadge: String = "",
        @Json(name = "normalStandardYearlyButton") override val standardYearlyButton: String = "",
        @Json(name = "normalStandardYearlyButtonCaption") override val standardYearlyButtonCaption: String = "",
        override val standardYearlyButtonBadge: String = "",
        @Json(name = "normalStandardPromotionText") override val standardPromotionText: String = ""
    ) : SelectPlanDeluxeDialogInfo() {
        override fun getImage(isA: Boolean): String {
            // There is no fallback here, so a missing variant returns its empty default.
            return if (isA) imageA else imageB
        }
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Section(
        val type: String = "text",
        val sectionHeaderTitle: String = "",
        val title: String = "",
        val caption: String = "",
        val priceFree: String = "",
        val priceStandard: String = ""
    ) : Parcelable {
        /**
         * An unknown type string such as "banner" resolves to TEXT, and a missing key uses the
         * "text" default.
         */
        fun type(): Type {
            return Type.findById(type)
        }

        enum class Type(private val id: String) {
            TEXT("text"),
            PLAN_DESCRIPTION("planDescription"),
            TERMS_AND_POLICY("termsAndPolicy");

            companion object {
                /**
                 * The match is exact and case-sensitive, so "Text" also falls back to TEXT.
                 */
                fun findById(id: String) = values().find { it.id == id } ?: TEXT
            }
        }
    }
}
