/*
 * Sets a UserImageView border from a color resource, using white when the id is Resources.ID_NULL.
 */
package app.ranking.userlist

import android.content.res.Resources
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import fm.awa.liverpool.ui.user.UserImageView

fun UserImageView.setBorderColorRes(@ColorRes resId: Int) {
    if (resId == Resources.ID_NULL) {
        setBorderColor(Color.WHITE)
    } else {
        setBorderColor(ContextCompat.getColor(context, resId))
    }
}
