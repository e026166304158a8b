/*
 * Sealed set of reasons a track may play as a highlight, each carrying the track id; None means no
 * reason applies, and its provider passes an empty id when no track is current.
 */
package app.playback.cause

sealed class HighlightPlaybackCause(val mediaTrackId: String) {
    // ハイライト再生モード
    class HighlightMode(mediaTrackId: String) : HighlightPlaybackCause(mediaTrackId)
    // フリーユーザー
    class RestrictFree(mediaTrackId: String) : HighlightPlaybackCause(mediaTrackId)
    // ArtistPlanユーザー
    // 対象のアーティストが含まれているか
    class RestrictArtistPlan(
        mediaTrackId: String,
        val artistIncluded: Boolean
    ) : HighlightPlaybackCause(mediaTrackId)
    // ハイライト再生となる理由が無い
    class None(mediaTrackId: String) : HighlightPlaybackCause(mediaTrackId)
}
