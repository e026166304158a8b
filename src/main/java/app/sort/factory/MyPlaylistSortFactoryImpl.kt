package app.sort.factory

import app.sort.setting.MyPlaylistSortSaver
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import g.a.u.b.c_2

class MyPlaylistSortFactoryImpl(
    private val myPlaylistSortSettingCommand: MyPlaylistSortSaver
) : MyPlaylistSortFactory {

    /**
     * Creating the sort saves the condition; the saver's result is returned.
     */
    override fun createMyPlaylistSort(condition: MyPlaylistSortSettings.ForPlaylist): c_2 =
        myPlaylistSortSettingCommand.saveSortSetting(condition)
}
