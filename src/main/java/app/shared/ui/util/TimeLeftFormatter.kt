package app.shared.ui.util

import android.content.Context
import app.events.PluralText
import fm.awa.liverpool.R

/**
 * Formats a count of hours left, picking the one/other text by the quantity; the format arguments
 * are passed through unchanged.
 */
class TimeLeftFormatter private constructor(private val hours: PluralText) {

    fun format(context: Context, quantity: Long, vararg formatArgs: Any?): String =
        hours.formatQuantity(context, quantity, *formatArgs)

    companion object {
        private val INSTANCE = TimeLeftFormatter(
            PluralText(R.string.setting_account_free_time_left_format_hour_one, R.string.setting_account_free_time_left_format_hour_other)
        )

        fun instance(): TimeLeftFormatter = INSTANCE
    }
}
