/*
 * Wraps the UserBadge composable in a View whose size, color and type come from XML attributes and
 * can later be changed in code. All three are Compose state, so both the reads in init and the
 * update calls recompose the badge with the new values.
 */
package fm.awa.liverpool.common_ui.user

import Ak.MenuContent

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import uk.Styleables

import wl.UserBadgeColor
import wl.UserBadgeSize
import wl.UserBadgeType

class UserBadgeView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {

    private var size: UserBadgeSize by mutableStateOf(UserBadgeSize.DP_12)

    private var color: UserBadgeColor by mutableStateOf(UserBadgeColor.WHITE)

    private var type: UserBadgeType by mutableStateOf(UserBadgeType.NONE)

    init {
        val attributes = context.obtainStyledAttributes(attrs, Styleables.userBadgeView, 0, 0)
        // Only the value 1 selects the larger DP_16 size, while 0, unset or any other number keeps
        // DP_12. Color follows the same rule, with 1 giving GRAY.
        size = if (attributes.getInteger(1, 0) == 1) UserBadgeSize.DP_16 else UserBadgeSize.DP_12
        color = if (attributes.getInteger(0, 0) == 1) UserBadgeColor.GRAY else UserBadgeColor.WHITE
        // 1 gives OFFICIAL and 2 gives ESSENTIAL_LIVER, while anything else, including unset,
        // gives NONE.
        type = when (attributes.getInteger(2, 0)) {
            1 -> UserBadgeType.OFFICIAL
            2 -> UserBadgeType.ESSENTIAL_LIVER
            else -> UserBadgeType.NONE
        }
        attributes.recycle()
    }

    @Composable
    override fun Content() {
        MenuContent {
            UserBadge(size = size, color = color, type = type)
        }
    }

    fun updateColor(userBadgeColor: UserBadgeColor) {
        color = userBadgeColor
    }

    fun updateType(userBadgeType: UserBadgeType) {
        type = userBadgeType
    }
}
