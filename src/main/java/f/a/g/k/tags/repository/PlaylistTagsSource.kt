package f.a.g.k.tags.repository

import app.tag.model.PlaylistTagAll
import app.realm.d1
import io.reactivex.rxjava3.core.Flowable

interface PlaylistTagsSource {

    /**
     * Streams the tags of one playlist, each emission wrapped in d1.
     */
    fun loadPlaylistTags(playlistId: String): Flowable<d1<PlaylistTagAll>>
}
