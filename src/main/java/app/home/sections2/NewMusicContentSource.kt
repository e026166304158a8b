package app.home.sections2

import app.library.model2.PlaylistItem
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

interface NewMusicContentSource {
    /**
     * Being an operator, invoke() lets callers write source() for the stream.
     */
    operator fun invoke(): Flowable<d1<PlaylistItem>>
}
