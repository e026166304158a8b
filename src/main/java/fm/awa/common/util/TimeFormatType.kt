/*
 * Formats a duration given in seconds as display text, with one formatting style for each
 * constant.
 */
package fm.awa.common.util

enum class TimeFormatType {
    JAPANESE {
        override fun convert(second: Long): String {
            if (second <= 0) return "0秒"
            // Parts that are zero are left out, so 3725 gives 1時間2分5秒 and 3600 gives just 1時間.
            val hour = second / 3600
            val min = second % 3600 / 60
            val sec = second % 60
            val sb = StringBuilder()
            if (0L < hour) {
                sb.append("${hour}時間")
            }
            if (0L < min) {
                sb.append("${min}分")
            }
            if (0L < sec) {
                sb.append("${sec}秒")
            }
            return sb.toString()
        }
    };

    abstract fun convert(second: Long): String    
}
