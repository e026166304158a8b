/*
 * Renders one album row. Init inflates the data-binding layout once and attaches a ViewData as its
 * view model. setParam then maps an AlbumLineViewParam into observable title, artist-line,
 * subtitle, color, alpha and flag fields that the layout reads, and setListener hands the
 * click-listener provider to the binding. Both setters end with executePendingBindings, so the
 * bound values are applied at once rather than on the next frame.
 */
package fm.awa.liverpool.ui.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt

import app.ui.binding.AlbumLineBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.album.card.NewBadgeText
import app.ui.util.joinNonEmpty

import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

class AlbumLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: AlbumLineBinding2

    init {
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child. The
        // ViewData set here is the one every later setParam call updates.
        val b = DataBindingUtil.inflate<AlbumLineBinding2>(LayoutInflater.from(context), R.layout.album_line_view, this, true)
        binding = b
        b.setViewModel(ViewData(context))
    }

    fun setListener(listener: AlbumLineViewListener?) {
        binding.setListener(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: AlbumLineViewParam?) {
        // A null param returns early, so the values from the previous bind stay on screen.
        val p = param ?: return
        // viewModel is nullable on the binding, so bind only runs while a ViewData is attached.
        binding.viewModel?.bind(p)
        binding.executePendingBindings()
    }

    /**
     * The layout reads these listeners through the binding, and each getter may return null.
     */
    interface AlbumLineViewListener {
        fun getRootClickListener(): View.OnClickListener?
        fun getArtworkClickListener(): View.OnClickListener?
        fun getAdditionalClickListener(): View.OnClickListener?
    }

    /**
     * Input for ViewData.bind: subInfo feeds the artist line and bottomInfo feeds the subtitle
     * line.
     */
    interface AlbumLineViewParam {
        val imageRequest: EntityImageRequest?
        val isExplicit: Boolean
        val isDeleted: Boolean
        val bottomInfo: SubtitleModel?
        val isDownloaded: Boolean
        val showMenu: Boolean
        val subInfo: TitleModel?
        val albumName: String?
        val isPlayingAlbum: Boolean
        val isNew: Boolean

        sealed class SubtitleModel {
            data class TracksCountYearSubtitle(val tracksCount: Int?, val releasedYear: Int?)
                : AlbumLineViewParam.SubtitleModel() {
            }

            data class TracksCountAndPlayedCount(val tracksCount: Int, val playedCount: String)
                : AlbumLineViewParam.SubtitleModel() { }

            data class ReleasedYear(val year: String?)
                : AlbumLineViewParam.SubtitleModel() {
            }
        }

        sealed class TitleModel {
            data class TracksCountYearTitle(val tracksCount: Int?, val releasedYear: Int?)
                : AlbumLineViewParam.TitleModel() {
            }

            data class ArtistNameTitle(val artistName: String?)
                : AlbumLineViewParam.TitleModel() {
            }

            data class PlayedCount(val playedCount: String?)
                : AlbumLineViewParam.TitleModel() {
            }
        }
    }

    /**
     * Observable state the layout binds to. The constructor context is used in bind to format
     * strings and the new badge.
     */
    data class ViewData(
        private val context: Context
    ) {
        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val alpha = ObservableFloat(1f)
        val titleText = ObservableField<CharSequence?>()
        val titleColor = ObservableInt()
        val artistVisible = ObservableBoolean()
        val subtitleVisible = ObservableBoolean()
        val artistText = DistinctStringLiveData()
        val artistColor = ObservableInt()
        val subtitleText = DistinctStringLiveData()
        val subtitleColor = ObservableInt()
        val loading = ObservableBoolean()

        /**
         * The count is passed twice: once to pick the plural form and once as the format argument.
         */
        fun formatTrackCount(context: Context, tracksCount: Int): String? {
            return PluralText.tracksCountPlural.format(context, tracksCount, tracksCount)
        }

        fun formatReleasedYear(context: Context, releasedYear: Int): String {
            return context.getString(R.string.album_released_year, releasedYear)
        }

        /**
         * Every field is overwritten on each call, so a reused view keeps no value from an earlier
         * param.
         */
        fun bind(param: AlbumLineViewParam) {
            imageRequest.set(param.imageRequest)
            titleText.set(if (param.isNew) NewBadgeText.withNewBadge(context, param.albumName) else param.albumName)
            alpha.set(if (param.isDeleted) 0.2f else 1.0f)
            // isDeleted is checked first, so an album that is both deleted and playing gets
            // gray_666, not orange. The field holds a color resource id.
            titleColor.set(
                if (param.isDeleted) R.color.gray_666 else if (param.isPlayingAlbum) R.color.orange
                else R.color.white
            )
            // A null tracksCount or releasedYear is passed to joinNonEmpty as null instead of
            // being formatted. For example, tracksCount null with releasedYear 2001 supplies only
            // the year text. A null subInfo gives a null artist line.
            val artist = when (val tm = param.subInfo) {
                is AlbumLineViewParam.TitleModel.ArtistNameTitle -> tm.artistName
                is AlbumLineViewParam.TitleModel.TracksCountYearTitle -> joinNonEmpty(
                    context,
                    tm.tracksCount?.let {
                        formatTrackCount(
                            context,
                            it
                        )
                    },
                    tm.releasedYear?.let { formatReleasedYear(context, it) }
                )
                is AlbumLineViewParam.TitleModel.PlayedCount -> tm.playedCount
                null -> null
            }
            // ReleasedYear passes its string through unformatted. TracksCountAndPlayedCount always
            // formats its non-null count before joining it with the played count.
            val subtitle = when (val sm = param.bottomInfo) {
                is AlbumLineViewParam.SubtitleModel.ReleasedYear -> sm.year
                is AlbumLineViewParam.SubtitleModel.TracksCountYearSubtitle -> joinNonEmpty(
                    context,
                    sm.tracksCount?.let {
                        formatTrackCount(
                            context,
                            it
                        )
                    },
                    sm.releasedYear?.let { formatReleasedYear(context, it) }
                )
                is AlbumLineViewParam.SubtitleModel.TracksCountAndPlayedCount -> joinNonEmpty(
                    context,
                    formatTrackCount(context, sm.tracksCount),
                    sm.playedCount
                )
                null -> null
            }
            artistText.set(artist)
            artistColor.set(if (param.isDeleted) R.color.light_thin_gray else R.color.thin_gray)
            subtitleText.set(subtitle)
            subtitleColor.set(if (param.isDeleted) R.color.gray_666 else R.color.thin_gray)
            // Both flags stay off while the artist line is blank
            val bindAlbum = param.isDownloaded && artist?.isNotBlank().orFalse()
            val bindArtist = param.isExplicit && artist?.isNotBlank().orFalse()
            // artistVisible follows isDownloaded and subtitleVisible follows isExplicit. For
            // example, isDownloaded true with a null artist gives false, because orFalse turns the
            // null check into false.
            artistVisible.set(bindAlbum)
            subtitleVisible.set(bindArtist)
            // The loading flag simply mirrors showMenu.
            loading.set(param.showMenu)
        }
    }
}
