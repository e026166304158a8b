/*
 * printf patterns for elapsed time; the first field is unpadded and each later field is padded to
 * two digits.
 */
package fm.awa.common.extension

enum class TimeFormat(val format: String) {
    MS("%d:%02d"), // e.g) 88:05
    HMS("%d:%02d:%02d") // e.g) 1:23:45
}
