/*
 * Holds a set of display strings and one numeric value, read from a JSON object through Moshi.
 * Each property carries a default, so a key absent from the JSON leaves an empty string, or 0L for
 * the threshold, instead of failing the parse. The object is read-only once built, and the data
 * class gives value equality and copy.
 */
package fm.awa.data.json.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreStandardTermMessage(
    @Json(name = "Menu") val menu: String = "",
    @Json(name = "CommonPurchase") val commonPurchase: String = "",
    @Json(name = "GetStandard") val getStandard: String = "",
    @Json(name = "TvStart") val tvStart: String = "",
    @Json(name = "TvSetting") val tvSetting: String = "",
    @Json(name = "TvStartSubTitle") val tvStartSubTitle: String = "",
    @Json(name = "TvChangeTermToYearlyDescription") val tvChangeTermToYearlyDescription: String = "",
    @Json(name = "TvChangeTermSetting") val tvChangeTermSetting: String = "",
    @Json(name = "TvChangeTermSettingPrePre") val tvChangeTermSettingPrePre: String = "",
    @Json(name = "StartPreButtonA") val startPreButtonA: String = "",
    @Json(name = "StartPreButtonB") val startPreButtonB: String = "",
    @Json(name = "StartFreeButton") val startFreeButton: String = "",
    @Json(name = "StartSalesCopyTitle") val startSalesCopyTitle: String = "",
    @Json(name = "StartSalesCopyDescription") val startSalesCopyDescription: String = "",
    @Json(name = "VeteranThreshold") val veteranThreshold: Long = 0L,
    @Json(name = "ChangeTermToYearlyTitle") val changeTermToYearlyTitle: String = "",
    @Json(name = "ChangeTermToYearlyDescription") val changeTermToYearlyDescription: String = "",
    @Json(name = "ChangeTermToMonthlyTitle") val changeTermToMonthlyTitle: String = "",
    @Json(name = "ChangeTermToMonthlyDescription") val changeTermToMonthlyDescription: String = "",
    @Json(name = "ChangeTermToYearlyTitleForVeteran") val changeTermToYearlyTitleForVeteran: String = "",
    @Json(name = "ChangeTermToYearlyDescriptionForVeteran") val changeTermToYearlyDescriptionForVeteran: String = "",
    @Json(name = "ChangeTermToMonthlyTitleForVeteran") val changeTermToMonthlyTitleForVeteran: String = "",
    @Json(name = "ChangeTermToMonthlyDescriptionForVeteran") val changeTermToMonthlyDescriptionForVeteran: String = "",
    @Json(name = "ChangeTermForPrePre") val changeTermForPrePre: String = "",
)
