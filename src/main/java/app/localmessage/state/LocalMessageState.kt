/*
 * Holds the persisted reset date; 0L is both the default and the value cancel writes.
 */
package app.localmessage.state

data class LocalMessageState(
    val resetFreeTimeMessageScheduledDate: Long = 0L
)
