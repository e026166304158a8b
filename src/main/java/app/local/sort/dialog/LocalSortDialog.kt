/*
 * A dialog built on FullScreenBlurDialog whose inflated layout is data-bound to an apply listener
 * and a SortState. Callers attach both after construction, and the wrapped listener dismisses the
 * dialog once the caller's callback has run.
 */
package app.local.sort.dialog

import android.app.Activity
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.ui.binding.DialogMenuSwitchBinding
import ui.popup.dialog.FullScreenBlurDialog
import fm.awa.liverpool.R

class LocalSortDialog(activity: Activity) : FullScreenBlurDialog(activity) {
    interface OnSortApplyListener {
        fun onApply()
    }

    /**
     * Each entry pairs a label string with whether it groups by various artists; ARTIST is the
     * single entry and groups by them.
     */
    enum class SortGroup(
            @StringRes private val labelResId: Int,
            private val groupByVariousArtists: Boolean) {
        ARTIST(fm.awa.common.R.string.sort_menu_group_by_compilation, true);

        @StringRes
        fun getLabelResId(): Int = labelResId
        fun isGroupByVariousArtists() = groupByVariousArtists
    }

    /**
     * Observable fields let the bound layout refresh whenever a value is set, without rebinding.
     */
    class SortState {
        val isGroupByVariousArtistsEnabled = ObservableBoolean()
        val isGroupByVariousArtists = ObservableBoolean()
        val sortTypeValue = ObservableInt()
    }

    private val binding: DialogMenuSwitchBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.local_sort_dialog, null, false)

    init {
        setContentView(binding.root)
    }

    fun setOnApplyListener(listener: OnSortApplyListener?) {
        // A null listener still yields a handler, so applying always dismisses the dialog.
        binding.listener = object : OnSortApplyListener {
            override fun onApply() {
                listener?.onApply()
                dismiss()
            }
        }
    }

    fun bindSortState(sortState: SortState?) {
        binding.state = sortState
    }
}
