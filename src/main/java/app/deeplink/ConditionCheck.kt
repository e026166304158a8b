/*
 * Contract for one yes-or-no check that runs when called.
 */
package app.deeplink

interface ConditionCheck {
    fun check(): Boolean
}
