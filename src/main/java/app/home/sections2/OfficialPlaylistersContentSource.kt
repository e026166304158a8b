package app.home.sections2

import app.library.model2.ContentWrapper
import g.a.u.b.j_2
import io.realm.RealmResults

interface OfficialPlaylistersContentSource {
    /**
     * The operator allows calling the source instance as source() directly.
     */
    operator fun invoke(): j_2<RealmResults<ContentWrapper>>
}
