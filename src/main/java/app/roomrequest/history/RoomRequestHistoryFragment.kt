/*
 * Shows the room-request playback history. The fragment takes no arguments and creates its view
 * model lazily from the injected factory. In onCreate it adds the view model's disposable observer
 * and the logging observer to its lifecycle. In onViewCreated it hands the view model to the
 * binding, which reads the list from it and sends row actions back to it.
 */
package app.roomrequest.history

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.ui.binding.RoomRequestTrackPlaybackHistoryBinding
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import ui.databinding.dataBinding
import javax.inject.Inject

/**
 * The room request's playback history: lists the tracks played before so one can be requested to
 * the room.
 */
class RoomRequestHistoryFragment : DaggerFragment(R.layout.room_request_track_playback_history_fragment), MainUiMarker, ScreenLogProvider {

    companion object {
        /**
         * Takes no arguments: the screen has no per-instance input, and the view model reads the
         * room from shared state.
         */
        fun create(): RoomRequestHistoryFragment = RoomRequestHistoryFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: RoomRequestTrackPlaybackHistoryBinding by dataBinding()

    /**
     * Lazy, so the factory is read only after injection.
     */
    private val viewModel: RoomRequestHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RoomRequestHistoryViewModel::class.java]
    }

    /**
     * Fixed screen id; only the content varies.
     */
    override val screenLogSource: ScreenId = ScreenId.ROOM_REQUEST_HISTORY_TRACK

    /**
     * Read from the view model on each log, so it is null while no request room is set.
     */
    override val screenLogContent: ScreenLogContent?
        get() = viewModel.screenLogContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This observer makes the view model's onStart subscriptions follow the fragment's
        // lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model serves as both the list's data and the rows' listener.
        binding.setHistoryModel(viewModel)
    }
}
