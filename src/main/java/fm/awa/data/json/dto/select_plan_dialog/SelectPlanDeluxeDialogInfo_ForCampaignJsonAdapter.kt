/*
 * Converts JSON objects to and from SelectPlanDeluxeDialogInfo.ForCampaign with Moshi: fromJson
 * reads up to eleven named fields, and toJson writes the same eleven names in a fixed order. Both
 * directions share one String adapter for the ten text fields and one list adapter for the
 * sections, both taken from the Moshi instance at construction. While reading, a bit mask records
 * which fields appeared. The mask then picks between the plain constructor and a reflective one
 * that fills absent fields with the class's defaults, and that reflective constructor is cached
 * after its first lookup. The JSON key normalStandardPromotionText maps to the
 * standardPromotionText property.
 */
package fm.awa.data.json.dto.select_plan_dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * Apart from the cached constructor it keeps no state between calls, so one instance serves
 * repeated reads and writes.
 */
class SelectPlanDeluxeDialogInfo_ForCampaignJsonAdapter(moshi: Moshi) : JsonAdapter<SelectPlanDeluxeDialogInfo.ForCampaign>() {

    /**
     * Each name's position in this list is the index selectName returns, so the when branches in
     * fromJson must follow the same order; for example "sections" is index 3 and clears bit 3.
     */
    private val options = JsonReader.Options.of(
        "image",
        "imageA",
        "imageB",
        "sections",
        "standardMonthlyButton",
        "standardMonthlyButtonCaption",
        "standardMonthlyButtonBadge",
        "standardYearlyButton",
        "standardYearlyButtonCaption",
        "standardYearlyButtonBadge",
        "normalStandardPromotionText"
    )

    /**
     * One adapter serves all ten String fields, with no qualifier annotations; the name passed is
     * only a label.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "image")

    /**
     * Built from the parameterized type List<Section>, so Moshi resolves the element adapter for
     * Section.
     */
    private val listOfSectionAdapter = moshi.adapter<List<SelectPlanDeluxeDialogInfo.Section>>(
        Types.newParameterizedType(List::class.java, SelectPlanDeluxeDialogInfo.Section::class.java),
        emptySet(),
        "sections"
    )

    @Volatile
    private var constructorRef: Constructor<SelectPlanDeluxeDialogInfo.ForCampaign>? = null

    /**
     * A field that is present with a JSON null throws through Util.unexpectedNull, which names the
     * property and its key; a field that is absent stays null and is handled through the mask.
     */
    override fun fromJson(reader: JsonReader): SelectPlanDeluxeDialogInfo.ForCampaign {
        reader.beginObject()
        // These locals stay null until their key is read, so null at the end means absent, never a
        // JSON null.
        var image: String? = null
        var imageA: String? = null
        var imageB: String? = null
        var sections: List<SelectPlanDeluxeDialogInfo.Section>? = null
        var standardMonthlyButton: String? = null
        var standardMonthlyButtonCaption: String? = null
        var standardMonthlyButtonBadge: String? = null
        var standardYearlyButton: String? = null
        var standardYearlyButtonCaption: String? = null
        var standardYearlyButtonBadge: String? = null
        var standardPromotionText: String? = null
        // Each property read clears its bit; if all 11 were read the primary constructor is used.
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys return -1. A key repeated in the input is read again, so the later
            // value wins, and clearing the same bit a second time has no effect.
            when (reader.selectName(options)) {
                0 -> {
                    image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image",
                        "image",
                        reader
                    )
                    // Clears bit 0: starting from -1, with all bits set, the mask becomes
                    // 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    imageA = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageA",
                        "imageA",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    imageB = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageB",
                        "imageB",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    sections = listOfSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sections",
                        "sections",
                        reader
                    )
                    // This is bit 3, for the fourth name; an empty list still counts as present.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    standardMonthlyButton =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "standardMonthlyButton",
                            "standardMonthlyButton",
                            reader
                        )
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    standardMonthlyButtonCaption =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "standardMonthlyButtonCaption",
                            "standardMonthlyButtonCaption",
                            reader
                        )
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    standardMonthlyButtonBadge =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "standardMonthlyButtonBadge",
                            "standardMonthlyButtonBadge",
                            reader
                        )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    standardYearlyButton =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "standardYearlyButton",
                            "standardYearlyButton",
                            reader
                        )
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    standardYearlyButtonCaption =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "standardYearlyButtonCaption",
                            "standardYearlyButtonCaption",
                            reader
                        )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    standardYearlyButtonBadge =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "standardYearlyButtonBadge",
                            "standardYearlyButtonBadge",
                            reader
                        )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // The JSON key differs from the property name, so the error names both:
                    // property standardPromotionText, key normalStandardPromotionText.
                    standardPromotionText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "standardPromotionText",
                            "normalStandardPromotionText",
                            reader
                        )
                    // Bit 10 is the highest bit used, so a fully read object leaves bits 0 to 10
                    // clear.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Both the name and its value must be consumed, or the next selectName would
                    // land on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is -1 with exactly the low 11 bits cleared. Example: if only imageB was
        // missing, bit 2 stays set, the mask is 0xfffff804, and the reflective path runs.
        return if (mask0 == 0xfffff800.toInt()) {
            // The casts only remove nullability; they hold because all bits cleared means every
            // local was given a non-null value.
            SelectPlanDeluxeDialogInfo.ForCampaign(
                image = image as String,
                imageA = imageA as String,
                imageB = imageB as String,
                sections = sections as List<SelectPlanDeluxeDialogInfo.Section>,
                standardMonthlyButton = standardMonthlyButton as String,
                standardMonthlyButtonCaption = standardMonthlyButtonCaption as String,
                standardMonthlyButtonBadge = standardMonthlyButtonBadge as String,
                standardYearlyButton = standardYearlyButton as String,
                standardYearlyButtonCaption = standardYearlyButtonCaption as String,
                standardYearlyButtonBadge = standardYearlyButtonBadge as String,
                standardPromotionText = standardPromotionText as String
            )
        } else {
            // The parameters are the eleven property types, then the Int mask and the marker type
            // taken by Kotlin's default-filling constructor; each set bit in the mask tells it to
            // replace that argument with its default.
            val localConstructor: Constructor<SelectPlanDeluxeDialogInfo.ForCampaign> =
                this.constructorRef
                    ?: SelectPlanDeluxeDialogInfo.ForCampaign::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Absent fields are passed as null together with the mask, and the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                image,
                imageA,
                imageB,
                sections,
                standardMonthlyButton,
                standardMonthlyButtonCaption,
                standardMonthlyButtonBadge,
                standardYearlyButton,
                standardYearlyButtonCaption,
                standardYearlyButtonBadge,
                standardPromotionText,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, so an object that was read with defaults is written back with those
     * values under all eleven keys.
     */
    override fun toJson(writer: JsonWriter, value_: SelectPlanDeluxeDialogInfo.ForCampaign?) {
        // Null is rejected rather than written; callers that need a JSON null wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("imageA")
        stringAdapter.toJson(writer, value_.imageA)
        writer.name("imageB")
        stringAdapter.toJson(writer, value_.imageB)
        writer.name("sections")
        listOfSectionAdapter.toJson(writer, value_.sections)
        writer.name("standardMonthlyButton")
        stringAdapter.toJson(writer, value_.standardMonthlyButton)
        writer.name("standardMonthlyButtonCaption")
        stringAdapter.toJson(writer, value_.standardMonthlyButtonCaption)
        writer.name("standardMonthlyButtonBadge")
        stringAdapter.toJson(writer, value_.standardMonthlyButtonBadge)
        writer.name("standardYearlyButton")
        stringAdapter.toJson(writer, value_.standardYearlyButton)
        writer.name("standardYearlyButtonCaption")
        stringAdapter.toJson(writer, value_.standardYearlyButtonCaption)
        writer.name("standardYearlyButtonBadge")
        stringAdapter.toJson(writer, value_.standardYearlyButtonBadge)
        // Uses the same key mapping as fromJson, so output written here can be read back by this
        // adapter.
        writer.name("normalStandardPromotionText")
        stringAdapter.toJson(writer, value_.standardPromotionText)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 60 only sizes the builder in advance; the result is
        // GeneratedJsonAdapter(SelectPlanDeluxeDialogInfo.ForCampaign).
        return buildString(60) {
            append("GeneratedJsonAdapter")
            append('(')
            append("SelectPlanDeluxeDialogInfo.ForCampaign")
            append(')')
        }
    }
}
