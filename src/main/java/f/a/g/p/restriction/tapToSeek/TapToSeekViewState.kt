/*
 * Holds the observable state the sheet's layout binds to: the artist-plan flag and the message
 * text.
 */
package f.a.g.p.restriction.tapToSeek

import androidx.databinding.ObservableBoolean
import fm.awa.common.extension.orFalse
import app.events.DistinctStringLiveData
import fm.awa.liverpool.ui.restriction.tap_to_seek.RestrictTapToSeekBundle

class TapToSeekViewState {

    /**アーティストプラン課金中か */
    val planChangeFlag: ObservableBoolean = ObservableBoolean()

    val messageSubject: DistinctStringLiveData = DistinctStringLiveData()

    fun updateFromBundle(bundle: RestrictTapToSeekBundle?) {
        // A null bundle and a null flag both resolve to false.
        planChangeFlag.set(bundle?.isArtistPlan.orFalse())
    }

    fun showMessage(message: String?) {
        messageSubject.set(message)
    }
}
