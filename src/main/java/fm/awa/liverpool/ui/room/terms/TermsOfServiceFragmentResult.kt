/*
 * A parcelable holder for a TermsOfServiceEvent. DEFAULT_RANGE is set to this class's fully
 * qualified name.
 */
package fm.awa.liverpool.ui.room.terms

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import roomterms.TermsOfServiceEvent

@Parcelize
public data class TermsOfServiceFragmentResult(val event: TermsOfServiceEvent) : Parcelable {

    companion object {
        val DEFAULT_RANGE: String = TermsOfServiceFragmentResult::class.java.name
    }
}
