package app.playback

import app.library.model2.SearchState
import app.realm.d1

/**
 * Read-only access to stored comment ranking content.
 */
interface TrendsCommentContentsProvider {
    fun get(): d1<SearchState>
}
