/*
 * These are actions the fragment runs for the view model as one-time events.
 */
package f.a.g.p.restriction.tapToSeek

sealed class TapToSeekActionEvent {
    object PurchaseMonthly : TapToSeekActionEvent()
}
