package app.home.sections2

import app.library.model2.SectionState
import g.a.u.b.j_2
import io.realm.RealmResults

interface NewAlbumsSource {
    /**
     * Declared as operator so the source can be called like a function.
     */
    operator fun invoke(): j_2<RealmResults<SectionState>>
}
