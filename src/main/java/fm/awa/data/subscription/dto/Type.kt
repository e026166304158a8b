/*
 * Maps numeric subscription type ids to constants; unknown ids such as 7 or -2 resolve to NONE.
 */
package fm.awa.data.subscription.dto

enum class Type(val id: Int) {
    NORMAL(0),
    TRIAL(1),
    CAMPAIGN(2),
    CANCELLED(3),
    PAST_DUE(4),
    UNPAID(5),
    ONE_TIME(6),
    NONE(-1),
    ;

    companion object {
        fun findById(id: Int): Type {
            return values().firstOrNull { it.id == id } ?: NONE
        }
    }
}
