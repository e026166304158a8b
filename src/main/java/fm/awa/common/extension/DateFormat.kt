/*
 * Pairs Japanese and English SimpleDateFormat patterns per precision; kk is the 1–24 hour field.
 */
package fm.awa.common.extension

enum class DateFormat(val jp: String, val en: String) {
    YMD("yyyy/MM/dd", "MMM dd, yyyy"),
    YMDHM("yyyy/MM/dd kk:mm", "MMM dd, yyyy kk:mm"),
    YMDHMS("yyyy/MM/dd kk:mm:ss", "MMM dd, yyyy kk:mm:ss")
}
