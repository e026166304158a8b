/*
 * Carries the sign-in state string into SignInWithAppleActivity through its launch intent.
 */
package fm.awa.liverpool.ui.auth.apple

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignInWithAppleBundle(val state: String) : Parcelable
