/*
 * Implements the mood playlist command by delegating to the official playlists loader with the
 * given mood and the fixed value 20.
 */
package app.mood.playlist.command

import app.genre.mood.MoodOfficialPlaylistsLoader
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Completable

internal class MoodPlaylistFactoryImpl(
    private val moodOfficialPlaylistsCommand: MoodOfficialPlaylistsLoader
) : MoodPlaylistFactory {

    override fun create(moodId: MoodId): Completable =
        moodOfficialPlaylistsCommand.loadOfficialPlaylists(moodId, 20)

    companion object
}
