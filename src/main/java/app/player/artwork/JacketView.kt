/*
 * Callbacks a jacket screen implements for back navigation, lyrics display, control visibility,
 * pausing, display mode, shared transition views and lyrics requests.
 */
package app.player.artwork

import app.lyrics.card.lse.LSEData
import app.ui.transition.TransitionViewRef
import fm.awa.data.lyric.dto.LyricsId

interface JacketView {
    fun onBackPressed()
    fun showLyrics(lyricsId: LyricsId, fullscreen: Boolean)
    fun setControlsVisible(visible: Boolean, animated: Boolean)
    fun onPaused()
    fun handleDisplayMode(data: LSEData)
    fun setSharedViews(sharedElementViewRefs: List<TransitionViewRef>)
    fun onLyricsRequested()
}
