/*
 * Wraps the playback FocusContentSource, imported under an alias because it shares this
 * interface's simple name, calling its get() only inside the deferFlowable lambda.
 */
package app.home.sections2

import app.library.model2.ContentState
import app.playback.FocusContentSource as FocusContent
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FocusContentSourceImpl(
    private val focusContentQuery: FocusContent,
) : FocusContentSource {
    override fun invoke(): Flowable<RealmResults<ContentState>> {
        return deferFlowable {
            focusContentQuery.get()
        }
    }
}
