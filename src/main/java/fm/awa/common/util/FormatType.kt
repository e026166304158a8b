/*
 * Shortens a positive count into a string with a unit suffix. Each constant computes the unit
 * index i as the integer part of log(number) in base digitType, divides number by digitType^i, and
 * formats the quotient through a string resource, truncated to scale decimals. It then trims
 * trailing zeros and appends units[i]. The companion helpers do the shared formatting and
 * thousands-comma steps.
 */
package fm.awa.common.util

import android.content.Context
import fm.awa.common.R
import java.math.BigDecimal
import kotlin.math.log10
import kotlin.math.pow

enum class FormatType(
    val digitType: Int,
    val stringFormat: Int,
    val units: Array<String>,
    val scale: Int
) {
    JAPANESE(
        digitType = 10_000,
        stringFormat = R.string.number_format_japanese,
        units = arrayOf("", "万", "億", "兆", "京"),
        scale = 1
    ) {
        // For example, 123456 gives i = 1 and results = 12.3456, which is truncated to 12.3 with
        // unit 万. Number must be positive, because log10 of 0 or a negative value is not finite.
        override fun convert(context: Context, number: Long): String {
            val i = (log10(number.toDouble()) / log10(digitType.toDouble())).toInt()
            val results = number / digitType.toDouble().pow(i)

            val format =
                getFormattedString(
                    context,
                    results,
                    stringFormat,
                    scale
                )

            // Dropping two characters removes a trailing ".0" left by the single decimal, so 20000
            // becomes "2" plus 万.
            val formatResult = if (format.last() == '0') {
                format.dropLast(2)
            } else {
                format
            }
            return getConvertedString(
                results,
                formatResult,
                units[i]
            )
        }
    },

    INTERNATIONAL(
        digitType = 1000,
        stringFormat = R.string.number_format_international,
        units = arrayOf("", "K", "M", "G", "T", "P", "E"),
        scale = 2
    ) {
        // For example, 1500 gives i = 1 and 1.50, which trims to "1.5K". 2000 gives "2.00", which
        // trims to "2K". 999 gives i = 0 and no unit.
        override fun convert(context: Context, number: Long): String {
            val i = (log10(number.toDouble()) / log10(digitType.toDouble())).toInt()
            val results = number / digitType.toDouble().pow(i)

            var format =
                getFormattedString(
                    context,
                    results,
                    stringFormat,
                    scale
                )

            format = if (format.last() == '0') {
                // Two trailing zeros mean the whole fraction is zero, so the separator goes too
                // (three characters). One trailing zero drops just that digit.
                if (format[format.length - 2] == '0') {
                    format.dropLast(3)
                } else {
                    format.dropLast(1)
                }
            } else {
                format
            }

            return getConvertedString(
                results,
                format,
                units[i]
            )
        }
    };

    abstract fun convert(context: Context, number: Long): String

    private companion object {
        fun getConvertedString(
            doubleNumber: Double,
            formattedString: String,
            digit: String
        ): String {
            // A quotient of 1000 or more, possible for JAPANESE since it divides by 10000, gets a
            // comma after its first digit. For example, 12345678 gives 1234.5678, then "1234.5",
            // then "1,234.5万".
            return if (doubleNumber / 1000 >= 1) {
                StringBuilder().run {
                    append(formattedString).insert(1, ",").append(digit)
                }.toString()
            } else {
                "$formattedString$digit"
            }
        }

        /**
         * ROUND_DOWN truncates rather than rounds, so 1.999 at scale 2 becomes 1.99, not 2.00.
         */
        fun getFormattedString(
            context: Context,
            doubleNumber: Double,
            stringFormat: Int,
            scale: Int
        ): String =
            context.getString(
                stringFormat,
                BigDecimal.valueOf(doubleNumber).setScale(scale, BigDecimal.ROUND_DOWN)
            )
    }
}
