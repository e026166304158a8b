package f.a.g.p.j1.e.ranking

/**
 * Has no subclasses in this file; the fragment's handler ignores it.
 */
sealed class CommentRankedTracksDialogEvent
