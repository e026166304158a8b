/*
 * These are screen transitions the fragment performs when the view model dispatches them.
 */
package f.a.g.p.restriction.tapToSeek

sealed class TapToSeekNavigation {
    object ToSubscriptionModal : TapToSeekNavigation()
    object OpenPlanChangeGuide : TapToSeekNavigation()
    object Close : TapToSeekNavigation()
}
