/*
 * Sets only the right padding. When needPadding is true, it uses padding plus the index-scroller
 * dimension; otherwise it uses padding alone, with a null padding counted as 0.
 */
@file:JvmName("ViewPaddingKt")

package f.a.g.p.sortfilter

import android.view.View
import fm.awa.liverpool.R

fun View.applyScrollerPadding(needPadding: Boolean?, padding: Int?) {
    val scrollerPadding = if (needPadding == true) (padding ?: 0) + resources.getDimensionPixelSize(R.dimen.padding_for_index_scroller) else padding ?: 0
    setPadding(paddingLeft, paddingTop, scrollerPadding, paddingBottom)
}
