package app.browser.myplaylist.command

import app.myplaylist.sync.PlaylistCacheActions
import io.reactivex.rxjava3.core.Completable

internal class MyPlaylistCommandImpl(private val myPlaylistCommand: PlaylistCacheActions) : MyPlaylistCommand {
    /**
     * The result of sync is returned unchanged.
     */
    override fun invoke(): Completable = myPlaylistCommand.sync()
}
