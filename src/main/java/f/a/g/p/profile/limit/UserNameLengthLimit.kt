/*
 * Returns a prebuilt localized alert when a user name is longer than 100 characters, and null
 * otherwise.
 */
package f.a.g.p.profile.limit

import android.content.Context

import fm.awa.common.R

class UserNameLengthLimit(context: Context) {

  companion object

  val limitMessage = context.getString(
    R.string.common_letter_counts_limitation_alert,
    context.getString(R.string.my_profile_edit_hint_user_name),
    100
  )

  fun errorIfTooLong(s: String?): String? {
    // Exactly 100 characters passes and 101 fails; null always passes.
    return if (s != null && s.length > 100) {
      limitMessage
    } else {
      null
    }
  }
}
