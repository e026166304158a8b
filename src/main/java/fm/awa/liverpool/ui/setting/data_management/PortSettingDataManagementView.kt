/*
 * Backs the data-management settings screen with a view that keeps one DataManagementState as the
 * binding's listener variable, while the actions object goes into its viewModel variable. Each
 * public setter pushes a raw value (sizes, counts, storage info, sync status, flags) into that
 * state. The state turns the value into formatted strings or observable booleans, and
 * executePendingBindings then applies the result to the layout at once instead of on the next
 * frame. Downloaded-track text depends on two inputs, sync status and track count, and is
 * recomputed whenever either changes.
 */
package fm.awa.liverpool.ui.setting.data_management

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.ui.binding.DataManagementBinding
import app.ui.util.formatFileSize
import app.settings.datamanagement.SettingDataManagementActions
import app.events.DistinctStringLiveData
import app.events.PluralText

import fm.awa.common.extension.orFalse
import fm.awa.data.download.dto.DownloadDataSetSyncStatus
import fm.awa.data.download.dto.DownloadStorage
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortSettingDataManagementView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<DataManagementBinding>(LayoutInflater.from(context), R.layout.setting_data_management_view, this, true)

    init {
        // The state is created once per view and all setters write into it. If the binding's
        // listener is ever replaced with null, the safe calls below make every setter a no-op.
        binding.listener = DataManagementState(context)
    }

    fun setListener(listener: SettingDataManagementActions?) {
        binding.viewModel = listener
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.listener?.setMiniPlayerState(miniPlayerState)
        // Flushing right away means the layout reflects the value before this call returns.
        binding.executePendingBindings()
    }

    fun setCacheSize(cacheSize: Long) {
        binding.listener?.cacheSize = cacheSize
        binding.executePendingBindings()
    }

    fun setDownloadDataSetSyncStatus(downloadDataSetSyncStatus: DownloadDataSetSyncStatus?) {
        binding.listener?.setDownloadDataSetSyncStatus(downloadDataSetSyncStatus)
        binding.executePendingBindings()
    }

    fun setDownloadStorageAvailable(downloadStorageAvailable: Boolean) {
        binding.listener?.setDownloadStorageAvailable(downloadStorageAvailable)
        binding.executePendingBindings()
    }

    fun setDownloadStorage(downloadStorage: DownloadStorage?) {
        binding.listener?.downloadStorage = downloadStorage
        binding.executePendingBindings()
    }

    fun setDownloadedTrackCount(downloadedTrackCount: Int) {
        binding.listener?.setDownloadedTrackCount(downloadedTrackCount)
        binding.executePendingBindings()
    }

    fun setCanUsePhysicalStorage(canUsePhysicalStorage: Boolean) {
        binding.listener?.setCanUsePhysicalStorage(canUsePhysicalStorage)
        binding.executePendingBindings()
    }

    fun setDeleteNotDownloadedEnabled(enabled: Boolean) {
        binding.listener?.setDeleteNotDownloadedEnabled(enabled)
        binding.executePendingBindings()
    }

    fun setNotDownloadedArtistCount(count: Int) {
        binding.listener?.notDownloadedArtistCount = count
        binding.executePendingBindings()
    }

    fun setNotDownloadedAlbumCount(count: Int) {
        binding.listener?.notDownloadedAlbumCount = count
        binding.executePendingBindings()
    }

    fun setNotDownloadedTrackCount(count: Int) {
        binding.listener?.notDownloadedTrackCount = count
        binding.executePendingBindings()
    }

    fun setNotDownloadedPlaylistCount(count: Int) {
        binding.listener?.notDownloadedPlaylistCount = count
        binding.executePendingBindings()
    }


    /**
     * Holds the observable fields the layout binds to and converts raw inputs into display text
     * using the context's resources.
     */
    internal class DataManagementState(private val context: Context) {

        /**
         * These two are kept only as inputs to updateDownloadedTracksText, because neither alone
         * decides the downloaded-tracks text.
         */
        private var downloadDataSetSyncStatus: DownloadDataSetSyncStatus? = null
        private var downloadedTrackCount = 0
        val cacheSizeText = DistinctStringLiveData()
        val downloadStorageAvailable = ObservableBoolean()
        val downloadedTracksText = DistinctStringLiveData()
        val storageFileSizeText = DistinctStringLiveData()
        val freeSpaceText = DistinctStringLiveData()
        val canUsePhysicalStorage = ObservableBoolean()
        val storageTypeText = DistinctStringLiveData()
        val hasDownloadedTracks = ObservableBoolean()
        val miniPlayerState = ObservableField<MiniPlayerState>()
        val notDownloadedPlaylistCountText = DistinctStringLiveData()
        val notDownloadedArtistCountText = DistinctStringLiveData()
        val notDownloadedAlbumCountText = DistinctStringLiveData()
        val notDownloadedTrackCountText = DistinctStringLiveData()
        val deleteNotDownloadedEnabled = ObservableBoolean()

        /**
         * This property can only be written; reading it returns 0, not the last size set.
         */
        var cacheSize: Long
            set(value) = cacheSizeText.set(formatFileSize(value))
            get() = 0L

        /**
         * Write-only like cacheSize: the getter returns null, and the setter fills three texts
         * from one storage object.
         */
        var downloadStorage: DownloadStorage?
            set(value) {
                storageTypeText.set(
                        if (value?.isPhysical.orFalse()) {
                            context.getString(R.string.setting_download_storage_type_physical)
                        } else {
                            context.getString(R.string.setting_download_storage_type_internal)
                        }
                )

                // A null storage or a missing size skips formatting and sets null on the text.
                storageFileSizeText.set(value?.fileSize?.let(::formatFileSize))
                freeSpaceText.set(value?.freeSpace?.let(::formatFileSize))
            }
            get() = null

        /**
         * The four not-downloaded counters are write-only too; each setter only formats its own
         * text, and the getter returns 0.
         */
        var notDownloadedTrackCount: Int
            set(value) {
                val text = PluralText.tracksCountPlural.format(context, value, value)
                notDownloadedTrackCountText.set(text)
            }
            get() = 0

        var notDownloadedAlbumCount: Int
            set(value) {
                val text = PluralText.albumsCount.format(context, value, value)
                notDownloadedAlbumCountText.set(text)
            }
            get() = 0

        var notDownloadedArtistCount: Int
            set(value) {
                val text = PluralText.artistsCount.format(context, value, value)
                notDownloadedArtistCountText.set(text)
            }
            get() = 0

        var notDownloadedPlaylistCount: Int
            set(value) {
                val text = PluralText.playlistsCount.format(context, value, value)
                notDownloadedPlaylistCountText.set(text)
            }
            get() = 0

        fun setCanUsePhysicalStorage(canUse: Boolean) {
            canUsePhysicalStorage.set(canUse)
        }

        fun setDeleteNotDownloadedEnabled(enabled: Boolean) {
            deleteNotDownloadedEnabled.set(enabled)
        }

        fun setDownloadDataSetSyncStatus(status: DownloadDataSetSyncStatus?) {
            downloadDataSetSyncStatus = status
            updateDownloadedTracksText()
        }

        fun setDownloadStorageAvailable(isAvailable: Boolean) {
            downloadStorageAvailable.set(isAvailable)
        }

        /**
         * Callers may set the count and the sync status in either order, because each setter
         * recomputes the text from both stored values.
         */
        fun setDownloadedTrackCount(count: Int) {
            downloadedTrackCount = count
            updateDownloadedTracksText()
        }

        fun setMiniPlayerState(state: MiniPlayerState?) {
            miniPlayerState.set(state)
        }

        /**
         * Example: with COMPLETE and count 0, the flag is false and the text is formatted for 0
         * tracks. With count 5 the flag becomes true. With any other status, including null, the
         * syncing text is shown and the flag is false whatever the count.
         */
        fun updateDownloadedTracksText() {
            if (downloadDataSetSyncStatus == DownloadDataSetSyncStatus.COMPLETE) {
                hasDownloadedTracks.set(downloadedTrackCount > 0)
                downloadedTracksText.set(
                        PluralText.tracksCountPlural.format(context, downloadedTrackCount, downloadedTrackCount))
            } else {
                hasDownloadedTracks.set(false)
                downloadedTracksText.set(
                        context.getString(R.string.setting_data_management_downloaded_tracks_syncing))
            }
        }
    }
}
