package f.a.g.p.j1.e.ranking

/**
 * Adapter click callbacks; the view model implements them, the controller passes them on.
 */
interface RankedTrackListener : CommentRankedTracksAdapter.CommentRankedTracksListener
