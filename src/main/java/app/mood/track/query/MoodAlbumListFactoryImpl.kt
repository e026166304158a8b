/*
 * Builds the per-mood official playlists stream by passing the source's observePlaylists call for
 * that mood to deferFlowable as a lambda.
 */
package app.mood.track.query

import app.genre.mood.MoodPlaylistSource
import app.genre.mood.model.OfficialPlaylists
import app.resources.deferFlowable
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class MoodAlbumListFactoryImpl(
    private val moodOfficialPlaylistsQuery: MoodPlaylistSource
) : MoodAlbumListFactory {

    override fun create(moodId: MoodId): Flowable<RealmResults<OfficialPlaylists>> = deferFlowable { moodOfficialPlaylistsQuery.observePlaylists(moodId) }
}
