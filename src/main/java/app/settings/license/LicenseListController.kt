/*
 * Feeds a RecyclerView list of open-source license rows. onBindPropertyChanged maps libraries into
 * LicenseItem params, adding an underlined copy of each library URL, and params is diffed by
 * library name. bindView gives each row its item and a click listener that forwards the item's
 * license or library URL to listener. The row count comes from params and the view type from the
 * row layout.
 */
package app.settings.license

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import androidx.recyclerview.widget.DiffUtil
import fm.awa.data.license.entity.Library
import fm.awa.liverpool.R

class LicenseListController : ViewBinder2<LicenseLineView>() {

    interface LicenseItemListener {
        fun onLicenseUrlClick(url: String)
        fun onLibraryUrlClick(url: String)
    }

    var libraries: List<Library>? by observeValue(null)

    var listener: LicenseItemListener? = null

    // Rebuilt from libraries; rows are matched by library name
    var params: List<LicenseItem>? by listItemProperty(null, LicenseItem.getDiffCallback())

    override fun onBindPropertyChanged() {
        params = libraries?.map {
            val displayUrl = buildDisplayUrl(it)
            LicenseItem(it.libraryName, it.copyrightHolder, displayUrl, it.license, it.licenseUrl, it.url)
        }
    }

    override fun createView(context: Context): LicenseLineView = LicenseLineView(context)

    override fun bindView(view: LicenseLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // When the position is past the end of params, or params is null, this returns without
        // binding, so the view keeps whatever it showed before.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        // Each bind makes a new listener that captures this row's item, so clicks report the URLs
        // that were bound. listener is read at click time, so a listener set later still receives
        // them.
        view.setListener(object : LicenseLineView.LicenseLineListener {
            override fun onLicenseClick() {
                listener?.onLicenseUrlClick(param.getLicenseUrl())
            }

            override fun onLibraryClick() {
                listener?.onLibraryUrlClick(param.getLibraryUrl())
            }
        })
    }

    /**
     * Null params means zero rows.
     */
    override fun getItemCount(): Int = params?.size ?: 0

    override fun getViewType(): Int = R.layout.setting_license_line_view

    /**
     * Wraps the whole URL in one underline span; for a URL of length 12 the span covers 0 to 12.
     */
    fun buildDisplayUrl(it: Library) : CharSequence{
        val ss = SpannableString(it.url)
        ss.setSpan(UnderlineSpan(), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    data class LicenseItem(
            private val libraryName: String,
            private val copyrightHolder: String,
            private val displayUrl: CharSequence,
            private val license: String,
            private val licenseUrl: String,
            private val libraryUrl: String) : LicenseLineView.LicenseLineParam {
        override fun getLibraryName(): String = libraryName

        override fun getCopyrightHolder(): String = copyrightHolder

        override fun getDisplayUrl(): CharSequence = displayUrl

        override fun getLicense(): String = license

        fun getLicenseUrl(): String = licenseUrl

        fun getLibraryUrl(): String = libraryUrl

        /**
         * Compares all six fields, so a change to any of them makes areContentsTheSame false and
         * the row is rebound.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is LicenseItem) return false


            if (libraryName != other.libraryName) return false

            if (copyrightHolder != other.copyrightHolder) return false

            if (displayUrl != other.displayUrl) return false

            if (license != other.license) return false

            if (licenseUrl != other.licenseUrl) return false

            if (libraryUrl != other.libraryUrl) return false

            return true
        }

        /**
         * Folds each field's hash in with a multiply-by-31 step, in the same field order as
         * equals, so equal items hash equally.
         */
        override fun hashCode(): Int {
            var result = libraryName.hashCode()
            result = 31 * result + copyrightHolder.hashCode()
            result = 31 * result + displayUrl.hashCode()
            result = 31 * result + license.hashCode()
            result = 31 * result + licenseUrl.hashCode()
            result = 31 * result + libraryUrl.hashCode()
            return result
        }

        override fun toString(): String =
                "Param(libraryName=$libraryName, copyrightHolder=$copyrightHolder, displayUrl=$displayUrl, license=$license, licenseUrl=$licenseUrl, libraryUrl=$libraryUrl)"

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LicenseItem>() {
                // Rows are matched by name alone. Two libraries with the same name count as one
                // item for diffing, and a change to any other field counts as an update of that
                // row rather than a removal and insertion.
                override fun areItemsTheSame(oldItem: LicenseItem, newItem: LicenseItem): Boolean = oldItem.libraryName == newItem.libraryName

                override fun areContentsTheSame(oldItem: LicenseItem, newItem: LicenseItem): Boolean = oldItem == newItem
            }

            fun getDiffCallback() = DIFF_CALLBACK
        }
    }
}
