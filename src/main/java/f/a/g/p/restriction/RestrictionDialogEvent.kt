/*
 * Events for the restriction dialog; Dismiss is the only one.
 */
package f.a.g.p.restriction

sealed class RestrictionDialogEvent {
    object Dismiss : RestrictionDialogEvent()
}
