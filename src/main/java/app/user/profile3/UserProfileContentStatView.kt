/*
 * Plain text view for one profile stat, styled by default through the
 * userProfileContentStatViewStyle theme attribute unless another style is passed.
 */
package app.user.profile3

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import fm.awa.liverpool.R

class UserProfileContentStatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.userProfileContentStatViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
