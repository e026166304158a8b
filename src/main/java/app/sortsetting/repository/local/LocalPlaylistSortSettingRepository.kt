/*
 * Offers the local playlist sort setting only as a Flowable to observe.
 */
package app.sortsetting.repository.local

import app.sortsetting.local.LocalPlaylistSortSetting
import io.reactivex.rxjava3.core.Flowable

interface LocalPlaylistSortSettingRepository {
    fun observe(): Flowable<LocalPlaylistSortSetting>
}
