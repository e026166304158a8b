/*
 * Declares read access to stored trend comment rankings as live Realm results.
 */
package app.playback

import app.library.model2.SearchState
import io.realm.RealmResults

interface TrendsCommentContentsProvider {
    fun get(): RealmResults<SearchState>
}
