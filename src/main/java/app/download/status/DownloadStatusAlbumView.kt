/*
 * Renders one album row of a download status list. The view inflates its layout and creates a
 * DownloadStatusAlbumViewModel as the binding's state. Each setParam call pushes a
 * DownloadStatusAlbumParam through that model into observable fields that the layout is bound to.
 * Click listeners are set separately and kept on the binding.
 */
package app.download.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.DownloadStatusBinding
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.download.DownloadStatusView

class DownloadStatusAlbumView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding: DownloadStatusBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.download_status_album_line_view, this, true)

    init {
        // The model is created once here, so every later setParam reuses the same instance.
        binding.state = DownloadStatusAlbumViewModel(context)
    }

    fun setListeners(primaryListener: OnClickListener?, secondaryListener: OnClickListener?) {
        binding.primaryClickListener = primaryListener
        binding.secondaryClickListener = secondaryListener
    }

    fun setParam(param: DownloadStatusAlbumParam) {
        binding.state?.bind(param)
        // executePendingBindings applies the new values at once rather than on the next frame, so
        // a reused row does not show the previous album even briefly.
        binding.executePendingBindings()
    }

    interface DownloadStatusAlbumParam : DownloadStatusView.Param {

        val isDeleted: Boolean

        val typeVisibility: Boolean

        val artistNameVisiblity: Boolean

        val imageRequest: EntityImageRequest?

        val artistName: String

        val trackCount: Int

        val albumName: String

        val releasedAt: String
    }

    class DownloadStatusAlbumViewModel(
        val context: Context
    ) {

        val downloading: ObservableBoolean = ObservableBoolean()

        val imageRequest: DistinctMutableLiveData<EntityImageRequest?> = DistinctMutableLiveData()

        val dimAlpha: ObservableFloat = ObservableFloat()

        val titleField: DistinctStringLiveData = DistinctStringLiveData()
        val artistField: DistinctStringLiveData = DistinctStringLiveData()

        /**
         * Starts as true, so the row counts as disabled until bind runs.
         */
        val disabled: ObservableBoolean = ObservableBoolean(true)

        val subtitleField = DistinctStringLiveData()

        /**
         * Both fields hold color resource IDs from fm.awa.common.R.color, not resolved color ints.
         */
        val backgroundColor: ObservableInt = ObservableInt()
        val textColor: ObservableInt = ObservableInt()

        val param: ObservableField<DownloadStatusAlbumParam> = ObservableField()

        fun bind(param: DownloadStatusAlbumParam) {
            imageRequest.value = param.imageRequest
            titleField.value = param.albumName
            // When typeVisibility is set, the subtitle is the album-type string built with the
            // artist name. artistField is not touched here, so it keeps whatever an earlier bind
            // set.
            if (param.typeVisibility) {
                disabled.set(false)
                subtitleField.value = context.getString(fm.awa.common.R.string.download_status_type_album, param.artistName)
            } else {
                artistField.value = param.artistName
                // In this branch, disabled follows artistNameVisiblity, while the other branch
                // always sets it to false.
                disabled.set(param.artistNameVisiblity)
                val songCount = PluralText.tracksCountPlural.format(context, param.trackCount, param.trackCount)
                // Appends the sub title to the track count only when one is present
                subtitleField.value = if (param.releasedAt.isNotEmpty()) {
                    // When releasedAt is not empty, for example with 12 tracks, the formatted
                    // track count and releasedAt fill the two arguments of this template.
                    context.getString(fm.awa.common.R.string.not_downloaded_album_line_sub_title, songCount, param.releasedAt)
                } else {
                    songCount
                }
            }

            downloading.set(param.isDeleted)
            // A deleted album drops to 0.2 alpha and uses the opa20 variants of both colors.
            // Otherwise the row gets alpha 1 with plain white and gray_aaa.
            if (param.isDeleted) {
                dimAlpha.set(0.2f)
                backgroundColor.set(fm.awa.common.R.color.white_opa20)
                textColor.set(fm.awa.common.R.color.gray_aaa_opa20)
            } else {
                dimAlpha.set(1f)
                backgroundColor.set(fm.awa.common.R.color.white)
                textColor.set(fm.awa.common.R.color.gray_aaa)
            }
            // This is set last, so anything observing param sees it only after every other field
            // has been updated for this bind.
            this.param.set(param)
        }
    }
}
