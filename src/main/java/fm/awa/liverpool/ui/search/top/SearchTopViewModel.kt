/*
 * Declares a private class whose only member is a parcelable State wrapping one LocalStorageImage.
 */
package fm.awa.liverpool.ui.search.top

import android.os.Parcelable
import fm.awa.data.image.dto.LocalStorageImage
import kotlinx.parcelize.Parcelize

private class SearchTopViewModel {

    @Parcelize
    private data class State(
        val image: LocalStorageImage
    ) : Parcelable

}
