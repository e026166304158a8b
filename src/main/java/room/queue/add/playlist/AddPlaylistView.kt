/*
 * Provides a playlist line view backed by data binding, plus the data contract it is filled from.
 * Each view inflates its binding once and installs a single `AddPlaylistViewData` as the binding's
 * observable state. `setParam` copies a param into that state, and `setListener` installs click
 * listeners. Both flush bindings immediately so a recycled row shows new content right away. The
 * subtitle text is built from one of two `SubTitleInfo` variants. A deleted param switches the row
 * to a faded, disabled style.
 */
package room.queue.add.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.QuaraTiaAddPlaylistLineBinding
import app.ui.util.joinNonEmpty
import fm.awa.common.R
import fm.awa.data.entity_image.dto.EntityImageRequest

class AddPlaylistView : FrameLayout {
    private val binding: QuaraTiaAddPlaylistLineBinding

    /**
     * Supplies the two click listeners the layout binds, one per action.
     */
    interface PlaylistClickProvider {
        val primaryClickListener: View.OnClickListener

        val secondaryClickListener: View.OnClickListener
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflating with attach set to true makes the layout a child of this FrameLayout. The view
        // data is created once and then reused across every bind.
        this.binding = QuaraTiaAddPlaylistLineBinding.inflate(LayoutInflater.from(context), this, true)
        binding.itemListener = AddPlaylistViewData(context)
    }

    /**
     * A null provider leaves the row without click listeners. executePendingBindings applies the
     * change now rather than on the next frame.
     */
    fun setListener(listener: PlaylistClickProvider?) {
        binding.item = listener
        binding.executePendingBindings()
    }

    fun setParam(param: AddPlaylistParam) {
        // This is the `AddPlaylistViewData` installed in the constructor. The null-safe call only
        // guards the generated getter's nullable type.
        val viewData: AddPlaylistViewData? = binding.itemListener
        viewData?.bindParam(param)
        binding.executePendingBindings()
    }

    interface AddPlaylistParam {
        val indexLabel: String?
        val isIndexLabelVisible: Boolean
        val imageRequest: EntityImageRequest.ForPlaylist?

        val playlistName: String?
        val subTitleInfo: SubTitleInfo?

        /**
         * 端末にダウンロード済みのプレイリスト
         */
        val isDownloaded: Boolean
        /**
         * 削除済みのプレイリスト(薄く表示し、操作を無効にする)
         */
        val isDeleted: Boolean

        /**
         * Picks how the subtitle is composed: a track count with an optional edit time, or a
         * listen count with an optional lanmerix name.
         */
        sealed class SubTitleInfo {
            class TracksCountSubTitle(
                val tracksCount: Int,
                val editedAt: String?
            ) : SubTitleInfo() {
                /**
                 * Hand-written value equality over tracksCount and editedAt, matching hashCode
                 * below.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is TracksCountSubTitle) return false
                    if (this.tracksCount != other.tracksCount || this.editedAt != other.editedAt) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = tracksCount
                    result = 31 * result + (editedAt?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "TracksCountAndEditedAt(tracksCount=" + tracksCount + ", editedAt=" + editedAt + ")"
                }
            }

            /**
             * As a data class, equals and hashCode come from both properties; only toString is
             * customised.
             */
            data class ListenCountSubTitle(
                val listenCount:Long?,
                val lanmerixName: String?,
            ) : SubTitleInfo() {
                override fun toString(): String {
                    return "ListenCountAndLanmerixName(listenCount=" + listenCount + ", lanmerixName=" + lanmerixName + ")"
                }
            }
        }
    }

    /**
     * Holds the observable fields the layout binding reads. One instance lives per view and is
     * overwritten on each `bindParam`.
     */
    class AddPlaylistViewData(private val context: Context) {
        val indexLabel: DistinctStringLiveData
        val indexLabelVisible: ObservableBoolean
        val alpha: ObservableFloat
        val imageRequest: DistinctMutableLiveData<EntityImageRequest.ForPlaylist>

        val playlistName: DistinctStringLiveData
        val backgroundColor: ObservableInt
        val downloaded: ObservableBoolean
        val subTitle: DistinctStringLiveData
        val textColor: ObservableInt
        val enabled: ObservableBoolean

        init {
            this.indexLabel = DistinctStringLiveData()
            this.indexLabelVisible = ObservableBoolean()
            this.alpha = ObservableFloat()
            this.imageRequest = DistinctMutableLiveData()
            this.playlistName = DistinctStringLiveData()
            this.backgroundColor = ObservableInt()
            this.downloaded = ObservableBoolean()
            this.subTitle = DistinctStringLiveData()
            this.textColor = ObservableInt()
            this.enabled = ObservableBoolean()
        }

        /**
         * Every field is set on each call, so no value from a previously bound param survives on a
         * recycled row.
         */
        fun bindParam(param: AddPlaylistParam) {
            indexLabel.set(param.indexLabel)
            indexLabelVisible.set(param.isIndexLabelVisible)
            imageRequest.set(param.imageRequest)

            playlistName.set(param.playlistName)
            downloaded.set(param.isDownloaded)

            // No subtitle info yields a null subtitle. Each variant formats its count through
            // PluralText and joins it with its optional second part via joinNonEmpty.
            subTitle.set(when (val subTitleInfo = param.subTitleInfo) {
                null -> null
                is AddPlaylistParam.SubTitleInfo.ListenCountSubTitle -> {
                    // A null listenCount produces no count text, leaving only the lanmerix name
                    // for joinNonEmpty.
                    val listenCountText =
                        subTitleInfo.listenCount?.let {
                            PluralText.listensCount.formatQuantity(context, it, it)
                        }
                    joinNonEmpty(context,
                        listenCountText,
                        subTitleInfo.lanmerixName
                    )
                }
                is AddPlaylistParam.SubTitleInfo.TracksCountSubTitle -> {
                    // The track count serves both as the quantity that picks the plural form and
                    // as the number formatted into it, e.g. 1 for the singular form and 12 for the
                    // plural.
                    val tracksCountText = PluralText.tracksCountPlural.format(context, subTitleInfo.tracksCount, subTitleInfo.tracksCount)
                    joinNonEmpty(context,
                        tracksCountText,
                        subTitleInfo.editedAt
                    )
                }
            })
            // Colors are stored as resource ids, not resolved color ints. A deleted row drops to
            // 0.2 alpha with translucent colors and is disabled; otherwise full opacity is
            // restored.
            if (param.isDeleted) {
                alpha.set(0.2f)
                backgroundColor.set(R.color.white_opa20)
                textColor.set(R.color.gray_aaa_opa20)
                enabled.set(false)
            } else {
                alpha.set(1.0f)
                backgroundColor.set(R.color.white)
                textColor.set(R.color.gray_aaa)
                enabled.set(true)
            }
        }
    }
}
