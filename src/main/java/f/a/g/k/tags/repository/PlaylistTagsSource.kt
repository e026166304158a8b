package f.a.g.k.tags.repository

import app.tag.model.PlaylistTagAll
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface PlaylistTagsSource {

    /**
     * Streams the tags of one playlist, each emission wrapped in RealmResults.
     */
    fun loadPlaylistTags(playlistId: String): Flowable<RealmResults<PlaylistTagAll>>
}
