package app.home.sections2

import app.library.model2.PlaylistDraft
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

interface NewMusicAttentionsSource {
    /**
     * The operator form lets callers write source() to get this stream.
     */
    operator fun invoke(): Flowable<d1<PlaylistDraft>>
}
