/*
 * Holds the login screen's observable state: the email and password fields plus the last-account
 * image request and title. Each setter notifies only when the value actually changes, so writing
 * an equal value causes no rebinding. The has* functions compute their result from the current
 * fields on each call and store nothing.
 */
package app.login.viewmodel

import android.content.Context
import app.artwork.ArtworkConfig
import app.user.linkedprovider.model.LastLoginUser
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize

// Setters notify the ids of the bound properties that depend on the changed value.
class LoginViewData(
  private val context: Context
) : androidx.databinding.BaseObservable() {
  /**
   * Built once per view data and reused for every last-account image request.
   */
  private val entityImageLoader = ArtworkConfig(context)

  var imageRequest: EntityImageRequest? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(143)
      }
    }

  var title: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(78)
      }
    }

  var hasLastAccount: Boolean = false
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(43)
      }
    }

  var email: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(29)
        notifyPropertyChanged(30)
        // Id 77 is also notified by the password setter, so whatever is bound to it refreshes when
        // either field changes.
        notifyPropertyChanged(77)
      }
    }

  /**
   * An empty string counts as no email, just like null.
   */
  fun hasEmail() = !email.isNullOrEmpty()

  var password: String? = null
    set(value) {
      if (field != value) {
        field = value
        notifyPropertyChanged(104)
        notifyPropertyChanged(105)
        notifyPropertyChanged(77)
      }
    }

  fun hasPassword() = !password.isNullOrEmpty()

  fun hasCredentials() = !email.isNullOrEmpty() && !password.isNullOrEmpty()

  /**
   * A null account only clears hasLastAccount; the previous imageRequest and title stay set.
   */
  fun setLastAccount(lastAccount: LastLoginUser?) {
    if (lastAccount == null) {
      hasLastAccount = false
      return
    }
    hasLastAccount = true

    imageRequest = EntityImageRequest.from(lastAccount, ImageSize.Type.THUMBNAIL, entityImageLoader)
    // A null or empty userName uses the generic string; otherwise the name is formatted into the
    // second string.
    title = when (lastAccount.userName.isNullOrEmpty()) {
      true -> context.getString(R.string.login_login_with_last_account)
      false -> context.getString(R.string.login_login_as_account_name, lastAccount.userName)
    }
  }
}
