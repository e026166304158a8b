/*
 * Exposes the local artist sort setting as a Flowable stream, plus a synchronous read and a write.
 */
package app.sortsetting.repository.local

import app.sortsetting.local.LocalArtistSortSetting
import io.reactivex.rxjava3.core.Flowable

interface LocalArtistSortSettingRepository {

    fun observe(): Flowable<LocalArtistSortSetting>

    fun get(): LocalArtistSortSetting

    fun set(value: LocalArtistSortSetting)
}
