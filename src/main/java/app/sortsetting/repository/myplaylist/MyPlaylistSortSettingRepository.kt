/*
 * Exposes the my-playlist sort setting as a Flowable stream, plus a synchronous read and a write.
 */
package app.sortsetting.repository.myplaylist

import app.sortsetting.myplaylist.MyPlaylistSortSetting
import io.reactivex.rxjava3.core.Flowable

interface MyPlaylistSortSettingRepository {

    fun observe(): Flowable<MyPlaylistSortSetting>

    fun get(): MyPlaylistSortSetting

    fun set(value: MyPlaylistSortSetting)
}
