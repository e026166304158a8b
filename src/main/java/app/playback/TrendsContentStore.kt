package app.playback

import app.library.model2.ItemDetailState
import app.realm.d1
import io.reactivex.rxjava3.core.Single

/**
 * Read side of trends content: stored items and their store time.
 */
interface TrendsContentStore {
    fun get(): d1<ItemDetailState>
    fun getStoredAtMillis(): Single<Long>
}
