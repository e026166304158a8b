/*
 * Delegates a local-artist sort setting to the saver and returns its Completable; a named argument
 * must be called setting on this class.
 */
package app.sort.factory

import app.sort.setting.LocalArtistSortSaver
import fm.awa.data.sort_filter.dto.local.LocalSortSetting
import io.reactivex.rxjava3.core.Completable

class LocalArtistSortFactoryImpl(
    private val localArtistSortSettingCommand: LocalArtistSortSaver
) : LocalArtistSortFactory {
    override fun createLocalArtistSort(setting: LocalSortSetting.ForArtist): Completable =
        localArtistSortSettingCommand.saveSortSetting(setting)
}
