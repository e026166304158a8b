/*
 * Wraps a single InputTagAdapter in a CompositeBinder and BinderAdapter exposed as tagPresenter.
 * Tags and the selection listener are passed straight to that adapter.
 */
package app.editplaylist.inputtag

import android.content.Context
import fm.awa.data.search.dto.SearchTag
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.ui.pager.BinderAdapter

/**
 * タグ候補のアダプターと、それをまとめたアダプターを保持するクラス
 * */
internal class InputTagController(context: Context) {
    private val tagAdapter: InputTagAdapter = InputTagAdapter(context)

    val tagPresenter = run {
        val binders = ArrayList<ItemBinder2>().apply {
            add(tagAdapter)
        }
        BinderAdapter(CompositeBinder(binders))
    }

    /**
     * An InputTagListener fits here because it extends TagSelectListener.
     */
    fun setSelectionListener(listener: InputTagListener?) {
        tagAdapter.selectionListener = listener
    }

    fun setTags(tags: List<SearchTag>?) {
        tagAdapter.tags = tags
    }
}
