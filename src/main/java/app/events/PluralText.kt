package app.events

import android.content.Context
import app.resources.ResourceIds

class PluralText(private val one: Int, private val other: Int) {
    /**
     * Widens to Long so both overloads share one selection rule.
     */
    fun format(context: Context, qty: Int, vararg formatArgs: Any?): String = formatQuantity(context, qty.toLong(), *formatArgs)

    /**
     * Only a quantity of exactly 1 picks one; 0, 2, negatives and every other count use other, so
     * qty 0 formats with other.
     */
    fun formatQuantity(context: Context, qty: Long, vararg formatArgs: Any?): String = if (qty == 1L) {
        context.getString(one, *formatArgs)
    } else {
        context.getString(other, *formatArgs)
    }

    /**
     * Shared instances hold only two Int ids and no other state, so they can be reused anywhere.
     */
    companion object {
        /**
         * Each entry pairs the matching ordinal one and other ids; both strings receive the same
         * formatArgs.
         */
        val eleventhPlural = PluralText(ResourceIds.eleventhPluralOne, ResourceIds.eleventhPluralOther)
        val fifthPlural = PluralText(ResourceIds.fifthPluralOne, ResourceIds.fifthPluralOther)
        val seventeenthPlural = PluralText(ResourceIds.seventeenthPluralOne, ResourceIds.seventeenthPluralOther)
        val sixteenthPlural = PluralText(ResourceIds.sixteenthPluralOne, ResourceIds.sixteenthPluralOther)
        val thirdPlural = PluralText(ResourceIds.thirdPluralOne, ResourceIds.thirdPluralOther)
        val secondPlural = PluralText(ResourceIds.secondPluralOne, ResourceIds.secondPluralOther)
        val eighthPlural = PluralText(ResourceIds.eighthPluralOne, ResourceIds.eighthPluralOther)
        val tenthPlural = PluralText(ResourceIds.tenthPluralOne, ResourceIds.tenthPluralOther)
        val thirteenthPlural = PluralText(ResourceIds.thirteenthPluralOne, ResourceIds.thirteenthPluralOther)
        val seventhPlural = PluralText(ResourceIds.seventhPluralOne, ResourceIds.seventhPluralOther)
        val nineteenthPlural = PluralText(ResourceIds.nineteenthPluralOne, ResourceIds.nineteenthPluralOther)
        val fourthPlural = PluralText(ResourceIds.fourthPluralOne, ResourceIds.fourthPluralOther)
        val fifteenthPlural = PluralText(ResourceIds.fifteenthPluralOne, ResourceIds.fifteenthPluralOther)
        val firstPlural = PluralText(ResourceIds.firstPluralOne, ResourceIds.firstPluralOther)
        val twelfthPlural = PluralText(ResourceIds.twelfthPluralOne, ResourceIds.twelfthPluralOther)
        val eighteenthPlural = PluralText(ResourceIds.eighteenthPluralOne, ResourceIds.eighteenthPluralOther)
        val fourteenthPlural = PluralText(ResourceIds.fourteenthPluralOne, ResourceIds.fourteenthPluralOther)
        val sixthPlural = PluralText(ResourceIds.sixthPluralOne, ResourceIds.sixthPluralOther)
        val ninthPlural = PluralText(ResourceIds.ninthPluralOne, ResourceIds.ninthPluralOther)
    }
}
