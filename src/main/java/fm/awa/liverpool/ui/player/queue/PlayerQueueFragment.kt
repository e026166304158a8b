package fm.awa.liverpool.ui.player.queue

import android.os.Bundle
import android.view.View
import androidx.lifecycle.E0_2
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import databinding.PlayerQueueFragmentBinding
import delegates.DataBindingDelegates
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fragmentresult.FragmentResults
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import navigation.ContentNavigator
import navigation.ModalNavigator
import app.events.EventObserver
import playerqueue.PlayerQueueConfirmationHandler
import playerqueue.PlayerQueueEventHandler
import app.player.queue2.PlayerQueueViewModel
import screen.ScreenType

class PlayerQueueFragment : BaseFragment(2131624584), ScreenLoggable {

    lateinit var contentNavigator: ContentNavigator
    lateinit var modalNavigator: ModalNavigator
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    lateinit var viewModelFactory: E0_2
    private val bindingDelegate = DataBindingDelegates.dataBinding(this)
    private val binding: PlayerQueueFragmentBinding by bindingDelegate
    /**
     * Built lazily because viewModelFactory is injected after construction. Reading viewModel
     * before the factory is set throws.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory).get(PlayerQueueViewModel::class.java)
    }
    private val viewModel by viewModelLazy

    override fun screenType(): ScreenType {
        return ScreenType.PLAYER_QUEUE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first read of viewModel happens here and creates it, so viewModelFactory must
        // already be set.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onStart() {
        super.onStart()

        // Registered on every onStart rather than once in onCreate.
        FragmentResults.setResultListener(
            this,
            ConfirmationDialogResult.requestKey(),
            PlayerQueueConfirmationHandler(this)
        )
    }

    override fun screenLogContent(): ScreenLogContent? {
        // Null if there is no queue, no current track or no track id. The screen log then carries
        // no content.
        val mediaTrackId = viewModel.mediaQueue.value?.currentMediaTrack?.trackId

        return mediaTrackId?.let(ScreenLogContent::ForTrack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding gets the ViewModel before any event is observed.
        binding.viewModel = viewModel

        viewModel.navigationEvents.observe(P(), EventObserver(PlayerQueueEventHandler(0, this)))

        viewModel.messageEvents.observe(P(), EventObserver(PlayerQueueEventHandler(1, this)))
    }
}
