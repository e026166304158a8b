/*
 * Wraps an InterstitialContent in a Parcelable data class, with Parcelize generating the parcel
 * code.
 */
package fm.awa.liverpool.ui.interstitial

import android.os.Parcelable
import fm.awa.liverpool.domain.interstitial.model.InterstitialContent
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterstitialDialogBundle(val content: InterstitialContent): Parcelable
