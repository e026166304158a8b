package fm.awa.liverpool.ui.common.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Base behavior for header views that follow nested scrolling. Subclasses override the
 * nested-scroll callbacks and move the header with setTopAndBottomOffset.
 */
open class HeaderViewOffsetBehavior<V : View>(context: Context, attrs: AttributeSet?) : ViewOffsetBehavior<V>(context, attrs)
