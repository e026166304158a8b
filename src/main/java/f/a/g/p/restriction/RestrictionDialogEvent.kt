package f.a.g.p.restriction

/**
 * Dismiss is the only event, emitted by RestrictionViewModel.dismiss().
 */
internal sealed class RestrictionDialogEvent {
    object Dismiss : RestrictionDialogEvent()
}
