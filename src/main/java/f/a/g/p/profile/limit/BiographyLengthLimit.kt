/*
 * Returns a prebuilt localized alert when a biography is longer than 10000 characters, and null
 * otherwise.
 */
package f.a.g.p.profile.limit

import android.content.Context

import fm.awa.common.R

class BiographyLengthLimit(context: Context) {

  companion object

  val limitMessage = context.getString(
    R.string.common_letter_counts_limitation_alert,
    context.getString(R.string.my_profile_edit_hint_biography),
    10000
  )

  fun errorIfTooLong(s: String?): String? {
    // Length counts UTF-16 units, so 10000 passes and 10001 fails; null passes.
    return if (s != null && s.length > 10000) {
      limitMessage
    } else {
      null
    }
  }
}
