/*
 * Hands a my-playlist sort condition to the saver and returns the resulting Completable directly,
 * so completion and failure come from the saver.
 */
package app.sort.factory

import app.sort.setting.MyPlaylistSortSaver
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.reactivex.rxjava3.core.Completable

class MyPlaylistSortFactoryImpl(
    private val myPlaylistSortSettingCommand: MyPlaylistSortSaver
) : MyPlaylistSortFactory {

    override fun createMyPlaylistSort(condition: MyPlaylistSortSettings.ForPlaylist): Completable =
        myPlaylistSortSettingCommand.saveSortSetting(condition)
}
