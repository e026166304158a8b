/*
 * Flexbox layout manager that converts any incoming ViewGroup.LayoutParams into
 * FlexboxLayoutManager.LayoutParams when RecyclerView asks for generated params.
 */
package fm.awa.liverpool.ui.common.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class SafeFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return FlexboxLayoutManager.LayoutParams(lp)
    }

}
