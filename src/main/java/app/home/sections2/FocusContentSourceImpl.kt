package app.home.sections2

import app.library.model2.ContentState
import app.playback.FocusContent
import app.resources.deferFlowable
import g.a.u.b.j_2
import io.realm.RealmResults

internal class FocusContentSourceImpl(
    private val focusContentQuery: FocusContent,
) : FocusContentSource {
    /**
     * focusContentQuery.get() is only reached through the lambda handed to deferFlowable.
     */
    override fun invoke(): j_2<RealmResults<ContentState>> {
        return deferFlowable {
            focusContentQuery.get()
        }
    }
}
