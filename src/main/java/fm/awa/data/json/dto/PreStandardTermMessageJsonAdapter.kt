/*
 * Converts between JSON objects and PreStandardTermMessage values with Moshi, mapping 24
 * capitalized JSON keys onto the message's properties, 23 of them strings and one a long. Reading
 * walks the object once and matches each key against a prebuilt option table. The order of that
 * table fixes both the branch that handles a key and the bit that records the key as seen. When
 * every key is present the message is built directly; otherwise a constructor that takes the bit
 * mask is found by reflection, cached in a volatile field, and invoked so absent properties get
 * their declared defaults. Writing emits all 24 keys in the same order as the option table.
 */
package fm.awa.data.json.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the adapter is built, to obtain the two delegate adapters;
 * no reference to it is kept.
 */
class PreStandardTermMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreStandardTermMessage>() {

    /**
     * Positions in this table matter: selectName returns the position of the matched key, the when
     * branch with that number handles it, and position n is tracked by bit 1 shl n in the mask.
     * Inserting or reordering a name shifts all three, so branches, bits and constructor arguments
     * must stay in the same order. Matching is exact, so a lowercase "menu" would not hit position
     * 0 and would be skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Menu", "CommonPurchase", "GetStandard", "TvStart", "TvSetting", "TvStartSubTitle", "TvChangeTermToYearlyDescription", "TvChangeTermSetting", "TvChangeTermSettingPrePre", "StartPreButtonA", "StartPreButtonB", "StartFreeButton", "StartSalesCopyTitle", "StartSalesCopyDescription", "VeteranThreshold", "ChangeTermToYearlyTitle", "ChangeTermToYearlyDescription", "ChangeTermToMonthlyTitle", "ChangeTermToMonthlyDescription", "ChangeTermToYearlyTitleForVeteran", "ChangeTermToYearlyDescriptionForVeteran", "ChangeTermToMonthlyTitleForVeteran", "ChangeTermToMonthlyDescriptionForVeteran", "ChangeTermForPrePre")

    /**
     * Fetched once and reused for every string key, so all 23 string branches read and write
     * through this same adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "menu")

    /**
     * Looked up for the primitive long type; its result is still checked for null in the
     * VeteranThreshold branch before use.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "veteranThreshold")

    @Volatile
    private var constructorRef: Constructor<PreStandardTermMessage>? = null

    /**
     * Returns the fixed text GeneratedJsonAdapter(PreStandardTermMessage); the starting capacity
     * of 44 matches the length of that result exactly (21 + 22 + 1 characters).
     */
    override fun toString(): String {
        return StringBuilder(44).apply {
            append("GeneratedJsonAdapter(")
            append("PreStandardTermMessage")
            append(')')
        }.toString()
    }

    /**
     * Reads one JSON object and returns a fully built message, never null. Unknown keys are
     * ignored, a JSON null for any known key throws through Util.unexpectedNull, and a repeated
     * key overwrites the earlier value while its bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): PreStandardTermMessage {
        // Each property read clears its bit; bits still set mark properties left to their defaults.
        var localMask: Int = 0.inv()
        // Locals start null so a missing key can be told apart after the loop; the null check
        // inside each branch guarantees that any value actually read is non-null.
        var menu: String? = null
        var commonPurchase: String? = null
        var getStandard: String? = null
        var tvStart: String? = null
        var tvSetting: String? = null
        var tvStartSubTitle: String? = null
        var tvChangeTermToYearlyDescription: String? = null
        var tvChangeTermSetting: String? = null
        var tvChangeTermSettingPrePre: String? = null
        var startPreButtonA: String? = null
        var startPreButtonB: String? = null
        var startFreeButton: String? = null
        var startSalesCopyTitle: String? = null
        var startSalesCopyDescription: String? = null
        // Unlike the strings this begins at 0L, not null, because the reflective path below
        // unboxes it into a primitive long parameter and a null there would make newInstance fail.
        // When the key is absent its bit stays set, which tells the constructor to use the
        // parameter's default rather than this 0L.
        var veteranThreshold: Long? = 0L
        var changeTermToYearlyTitle: String? = null
        var changeTermToYearlyDescription: String? = null
        var changeTermToMonthlyTitle: String? = null
        var changeTermToMonthlyDescription: String? = null
        var changeTermToYearlyTitleForVeteran: String? = null
        var changeTermToYearlyDescriptionForVeteran: String? = null
        var changeTermToMonthlyTitleForVeteran: String? = null
        var changeTermToMonthlyDescriptionForVeteran: String? = null
        var changeTermForPrePre: String? = null
        // beginObject throws if the next token is not an object, so arrays, primitives or a JSON
        // null are rejected before any property is read.
        reader.beginObject()
        // The loop runs until the reader reports no more names in this object. An empty object {}
        // skips it entirely, leaves the mask at -1, and so takes the reflective path with every
        // property defaulted.
        while (reader.hasNext()) {
            // On a match selectName consumes the key and returns its index. On no match it returns
            // -1 with the name still pending, which is why that branch skips both the name and its
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Every numbered branch follows the same three steps: read with the shared
                // adapter, reject null with an error naming both the Kotlin property and the JSON
                // key, then clear the bit for this index. Example: reading Menu turns the mask
                // from -1 (0xFFFFFFFF) into 0xFFFFFFFE by clearing bit 0.
                0 -> {
                    menu = stringAdapter.fromJson(reader)
                    if (menu == null) {
                        throw Util.unexpectedNull("menu", "Menu", reader)
                    }
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    commonPurchase = stringAdapter.fromJson(reader)
                    if (commonPurchase == null) {
                        throw Util.unexpectedNull("commonPurchase", "CommonPurchase", reader)
                    }
                    localMask = localMask and 2.inv()
                }
                2 -> {
                    getStandard = stringAdapter.fromJson(reader)
                    if (getStandard == null) {
                        throw Util.unexpectedNull("getStandard", "GetStandard", reader)
                    }
                    localMask = localMask and 4.inv()
                }
                3 -> {
                    tvStart = stringAdapter.fromJson(reader)
                    if (tvStart == null) {
                        throw Util.unexpectedNull("tvStart", "TvStart", reader)
                    }
                    localMask = localMask and 8.inv()
                }
                4 -> {
                    tvSetting = stringAdapter.fromJson(reader)
                    if (tvSetting == null) {
                        throw Util.unexpectedNull("tvSetting", "TvSetting", reader)
                    }
                    localMask = localMask and 0x10.inv()
                }
                5 -> {
                    tvStartSubTitle = stringAdapter.fromJson(reader)
                    if (tvStartSubTitle == null) {
                        throw Util.unexpectedNull("tvStartSubTitle", "TvStartSubTitle", reader)
                    }
                    localMask = localMask and 0x20.inv()
                }
                6 -> {
                    tvChangeTermToYearlyDescription = stringAdapter.fromJson(reader)
                    if (tvChangeTermToYearlyDescription == null) {
                        throw Util.unexpectedNull("tvChangeTermToYearlyDescription", "TvChangeTermToYearlyDescription", reader)
                    }
                    localMask = localMask and 0x40.inv()
                }
                7 -> {
                    tvChangeTermSetting = stringAdapter.fromJson(reader)
                    if (tvChangeTermSetting == null) {
                        throw Util.unexpectedNull("tvChangeTermSetting", "TvChangeTermSetting", reader)
                    }
                    localMask = localMask and 0x80.inv()
                }
                8 -> {
                    tvChangeTermSettingPrePre = stringAdapter.fromJson(reader)
                    if (tvChangeTermSettingPrePre == null) {
                        throw Util.unexpectedNull("tvChangeTermSettingPrePre", "TvChangeTermSettingPrePre", reader)
                    }
                    localMask = localMask and 0x100.inv()
                }
                9 -> {
                    startPreButtonA = stringAdapter.fromJson(reader)
                    if (startPreButtonA == null) {
                        throw Util.unexpectedNull("startPreButtonA", "StartPreButtonA", reader)
                    }
                    localMask = localMask and 0x200.inv()
                }
                10 -> {
                    startPreButtonB = stringAdapter.fromJson(reader)
                    if (startPreButtonB == null) {
                        throw Util.unexpectedNull("startPreButtonB", "StartPreButtonB", reader)
                    }
                    localMask = localMask and 0x400.inv()
                }
                11 -> {
                    startFreeButton = stringAdapter.fromJson(reader)
                    if (startFreeButton == null) {
                        throw Util.unexpectedNull("startFreeButton", "StartFreeButton", reader)
                    }
                    localMask = localMask and 0x800.inv()
                }
                12 -> {
                    startSalesCopyTitle = stringAdapter.fromJson(reader)
                    if (startSalesCopyTitle == null) {
                        throw Util.unexpectedNull("startSalesCopyTitle", "StartSalesCopyTitle", reader)
                    }
                    localMask = localMask and 0x1000.inv()
                }
                13 -> {
                    startSalesCopyDescription = stringAdapter.fromJson(reader)
                    if (startSalesCopyDescription == null) {
                        throw Util.unexpectedNull("startSalesCopyDescription", "StartSalesCopyDescription", reader)
                    }
                    localMask = localMask and 0x2000.inv()
                }
                14 -> {
                    // Bit 14 (0x4000) tracks this key; it is the only branch that reads through
                    // the long adapter.
                    veteranThreshold = longAdapter.fromJson(reader)
                    if (veteranThreshold == null) {
                        throw Util.unexpectedNull("veteranThreshold", "VeteranThreshold", reader)
                    }
                    localMask = localMask and 0x4000.inv()
                }
                15 -> {
                    changeTermToYearlyTitle = stringAdapter.fromJson(reader)
                    if (changeTermToYearlyTitle == null) {
                        throw Util.unexpectedNull("changeTermToYearlyTitle", "ChangeTermToYearlyTitle", reader)
                    }
                    // From here the mask constants are parenthesised but behave the same; bit 15
                    // is 0x8000, and the last branch clears bit 23, 0x800000.
                    localMask = localMask and (0x8000.inv())
                }
                16 -> {
                    changeTermToYearlyDescription = stringAdapter.fromJson(reader)
                    if (changeTermToYearlyDescription == null) {
                        throw Util.unexpectedNull("changeTermToYearlyDescription", "ChangeTermToYearlyDescription", reader)
                    }
                    localMask = localMask and (0x10000.inv())
                }
                17 -> {
                    changeTermToMonthlyTitle = stringAdapter.fromJson(reader)
                    if (changeTermToMonthlyTitle == null) {
                        throw Util.unexpectedNull("changeTermToMonthlyTitle", "ChangeTermToMonthlyTitle", reader)
                    }
                    localMask = localMask and (0x20000.inv())
                }
                18 -> {
                    changeTermToMonthlyDescription = stringAdapter.fromJson(reader)
                    if (changeTermToMonthlyDescription == null) {
                        throw Util.unexpectedNull("changeTermToMonthlyDescription", "ChangeTermToMonthlyDescription", reader)
                    }
                    localMask = localMask and (0x40000.inv())
                }
                19 -> {
                    changeTermToYearlyTitleForVeteran = stringAdapter.fromJson(reader)
                    if (changeTermToYearlyTitleForVeteran == null) {
                        throw Util.unexpectedNull("changeTermToYearlyTitleForVeteran", "ChangeTermToYearlyTitleForVeteran", reader)
                    }
                    localMask = localMask and (0x80000.inv())
                }
                20 -> {
                    changeTermToYearlyDescriptionForVeteran = stringAdapter.fromJson(reader)
                    if (changeTermToYearlyDescriptionForVeteran == null) {
                        throw Util.unexpectedNull("changeTermToYearlyDescriptionForVeteran", "ChangeTermToYearlyDescriptionForVeteran", reader)
                    }
                    localMask = localMask and (0x100000.inv())
                }
                21 -> {
                    changeTermToMonthlyTitleForVeteran = stringAdapter.fromJson(reader)
                    if (changeTermToMonthlyTitleForVeteran == null) {
                        throw Util.unexpectedNull("changeTermToMonthlyTitleForVeteran", "ChangeTermToMonthlyTitleForVeteran", reader)
                    }
                    localMask = localMask and (0x200000.inv())
                }
                22 -> {
                    changeTermToMonthlyDescriptionForVeteran = stringAdapter.fromJson(reader)
                    if (changeTermToMonthlyDescriptionForVeteran == null) {
                        throw Util.unexpectedNull("changeTermToMonthlyDescriptionForVeteran", "ChangeTermToMonthlyDescriptionForVeteran", reader)
                    }
                    localMask = localMask and (0x400000.inv())
                }
                23 -> {
                    changeTermForPrePre = stringAdapter.fromJson(reader)
                    if (changeTermForPrePre == null) {
                        throw Util.unexpectedNull("changeTermForPrePre", "ChangeTermForPrePre", reader)
                    }
                    // Clearing bit 23 completes the set; bits 24 to 31 are never touched by any
                    // branch and stay set for the whole read.
                    localMask = localMask and (0x800000.inv())
                }
            }
        }
        // endObject expects the reader to sit at the close of the object, which the loop ensures
        // by consuming every name and value it meets.
        reader.endObject()
        // 0x0.inv() shl 24 is 0xFF000000: the untouched top eight bits with bits 0 to 23 all
        // cleared, meaning all 24 keys were read. Example: if only TvSetting was missing, bit 4
        // stays set, the mask is 0xFF000010, the test fails and the reflective path runs.
        if (localMask == (0x0.inv() shl 24)) {
            // Here every local was assigned a value that passed its null check, so the casts and
            // the !! cannot fail.
            return PreStandardTermMessage(
                menu as String,
                commonPurchase as String,
                getStandard as String,
                tvStart as String,
                tvSetting as String,
                tvStartSubTitle as String,
                tvChangeTermToYearlyDescription as String,
                tvChangeTermSetting as String,
                tvChangeTermSettingPrePre as String,
                startPreButtonA as String,
                startPreButtonB as String,
                startFreeButton as String,
                startSalesCopyTitle as String,
                startSalesCopyDescription as String,
                veteranThreshold!!,
                changeTermToYearlyTitle as String,
                changeTermToYearlyDescription as String,
                changeTermToMonthlyTitle as String,
                changeTermToMonthlyDescription as String,
                changeTermToYearlyTitleForVeteran as String,
                changeTermToYearlyDescriptionForVeteran as String,
                changeTermToMonthlyTitleForVeteran as String,
                changeTermToMonthlyDescriptionForVeteran as String,
                changeTermForPrePre as String
            )
        } else {
            // Reads the volatile field once into a local so the null check and the later call use
            // the same reference.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Asks for the constructor taking the 24 property types in order, then an Int for
                // the mask and Moshi's marker class last; Kotlin uses that form to fill in
                // defaults for parameters whose mask bit is set. These parameter types must stay
                // in step with the property order and types, or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = PreStandardTermMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!
                constructorRef = localConstructor
            }
            // Missing strings are passed as null and veteranThreshold as 0L. The mask, including
            // its top bits that are always set, tells the constructor which of these arguments to
            // replace with defaults, and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                menu,
                commonPurchase,
                getStandard,
                tvStart,
                tvSetting,
                tvStartSubTitle,
                tvChangeTermToYearlyDescription,
                tvChangeTermSetting,
                tvChangeTermSettingPrePre,
                startPreButtonA,
                startPreButtonB,
                startFreeButton,
                startSalesCopyTitle,
                startSalesCopyDescription,
                veteranThreshold,
                changeTermToYearlyTitle,
                changeTermToYearlyDescription,
                changeTermToMonthlyTitle,
                changeTermToMonthlyDescription,
                changeTermToYearlyTitleForVeteran,
                changeTermToYearlyDescriptionForVeteran,
                changeTermToMonthlyTitleForVeteran,
                changeTermToMonthlyDescriptionForVeteran,
                changeTermForPrePre,
                localMask,
                null
            )
        }
    }

    /**
     * Writes every property as a key and value, using the same JSON names and order as the option
     * table. Output read back by fromJson therefore contains all 24 keys and takes the direct
     * construction path.
     */
    override fun toJson(writer: JsonWriter, value_: PreStandardTermMessage?) {
        // A null message is refused with an exception rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written, including those whose value came from a default, since a built
        // message carries no record of which keys were originally present.
        writer.name("Menu")
        stringAdapter.toJson(writer, value_.menu)
        writer.name("CommonPurchase")
        stringAdapter.toJson(writer, value_.commonPurchase)
        writer.name("GetStandard")
        stringAdapter.toJson(writer, value_.getStandard)
        writer.name("TvStart")
        stringAdapter.toJson(writer, value_.tvStart)
        writer.name("TvSetting")
        stringAdapter.toJson(writer, value_.tvSetting)
        writer.name("TvStartSubTitle")
        stringAdapter.toJson(writer, value_.tvStartSubTitle)
        writer.name("TvChangeTermToYearlyDescription")
        stringAdapter.toJson(writer, value_.tvChangeTermToYearlyDescription)
        writer.name("TvChangeTermSetting")
        stringAdapter.toJson(writer, value_.tvChangeTermSetting)
        writer.name("TvChangeTermSettingPrePre")
        stringAdapter.toJson(writer, value_.tvChangeTermSettingPrePre)
        writer.name("StartPreButtonA")
        stringAdapter.toJson(writer, value_.startPreButtonA)
        writer.name("StartPreButtonB")
        stringAdapter.toJson(writer, value_.startPreButtonB)
        writer.name("StartFreeButton")
        stringAdapter.toJson(writer, value_.startFreeButton)
        writer.name("StartSalesCopyTitle")
        stringAdapter.toJson(writer, value_.startSalesCopyTitle)
        writer.name("StartSalesCopyDescription")
        stringAdapter.toJson(writer, value_.startSalesCopyDescription)
        writer.name("VeteranThreshold")
        // VeteranThreshold is written as a JSON number through the long adapter; every other value
        // goes through the string adapter.
        longAdapter.toJson(writer, value_.veteranThreshold)
        writer.name("ChangeTermToYearlyTitle")
        stringAdapter.toJson(writer, value_.changeTermToYearlyTitle)
        writer.name("ChangeTermToYearlyDescription")
        stringAdapter.toJson(writer, value_.changeTermToYearlyDescription)
        writer.name("ChangeTermToMonthlyTitle")
        stringAdapter.toJson(writer, value_.changeTermToMonthlyTitle)
        writer.name("ChangeTermToMonthlyDescription")
        stringAdapter.toJson(writer, value_.changeTermToMonthlyDescription)
        writer.name("ChangeTermToYearlyTitleForVeteran")
        stringAdapter.toJson(writer, value_.changeTermToYearlyTitleForVeteran)
        writer.name("ChangeTermToYearlyDescriptionForVeteran")
        stringAdapter.toJson(writer, value_.changeTermToYearlyDescriptionForVeteran)
        writer.name("ChangeTermToMonthlyTitleForVeteran")
        stringAdapter.toJson(writer, value_.changeTermToMonthlyTitleForVeteran)
        writer.name("ChangeTermToMonthlyDescriptionForVeteran")
        stringAdapter.toJson(writer, value_.changeTermToMonthlyDescriptionForVeteran)
        writer.name("ChangeTermForPrePre")
        stringAdapter.toJson(writer, value_.changeTermForPrePre)
        writer.endObject()
    }
}
