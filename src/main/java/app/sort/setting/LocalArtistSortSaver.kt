/*
 * Persists a local-artist sort choice through a Completable.
 */
package app.sort.setting

import fm.awa.data.sort_filter.dto.local.LocalSortSetting.ForArtist
import io.reactivex.rxjava3.core.Completable

interface LocalArtistSortSaver {
    fun saveSortSetting(setting: ForArtist): Completable
}
