package app.home.sections2

import app.library.model2.ContentState
import g.a.u.b.j_2
import io.realm.RealmResults

interface FocusContentSource {
    /**
     * As an operator, invoke() lets a source be called as source().
     */
    operator fun invoke(): j_2<RealmResults<ContentState>>
}
