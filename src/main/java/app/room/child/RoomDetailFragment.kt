/*
 * Shows a room's detail screen by wiring an injected view model to a bound layout through event
 * streams. onCreate adds the injected in-view owner as a lifecycle observer. onViewCreated sets
 * the view model on the binding and routes each event stream to a method on the room detail view
 * or the countdown view. Screen logging takes its content from the view model and its source from
 * a fixed screen id. newInstance stores a bundle in the fragment arguments.
 */
package app.room.child

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.RoomDetailBinding2
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.liverpool.ui.room.detail.pager.RoomCountDownEvent
import app.room.detail.pager.RoomDetailViewModel
import fm.awa.liverpool.ui.room.detail.RoomDetailBundle
import javax.inject.Inject

class RoomDetailFragment : DaggerFragment(R.layout.room_detail_fragment), ScreenLogProvider {

    private val binding: RoomDetailBinding2 by dataBinding()

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var viewModel: RoomDetailViewModel

    private val screenType = ScreenId.ROOM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added in onCreate, so the observer follows the fragment's own lifecycle, not the shorter
        // view lifecycle that onViewCreated belongs to.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's binding expressions read from the view model set here.
        binding.setViewModel(viewModel)
        // Each stream is observed with viewLifecycleOwner, so its observer is dropped when the
        // view is destroyed and added again with the next view, never touching a stale binding.
        viewModel.topicEvents.observe(viewLifecycleOwner, EventObserver(::onScreenEventReceive))
        viewModel.messageEvents.observe(viewLifecycleOwner, EventObserver { binding.roomDetailView.addRoomMessage(it) })
        viewModel.reactionEvents.observe(viewLifecycleOwner, EventObserver { binding.roomDetailView.addReaction(it) })
        viewModel.playTrackEvents.observe(viewLifecycleOwner, EventObserver { binding.roomDetailView.playTrack(it) })
        viewModel.titleCallEvents.observe(viewLifecycleOwner, EventObserver { binding.roomDetailView.showTitleCall(it) })
        viewModel.pagerEvents.observe(viewLifecycleOwner, EventObserver(::onReceiveCountDownEvent))
    }

    private fun onReceiveCountDownEvent(event: RoomCountDownEvent) {
        // Only the Empty countdown event has an effect here; every other subtype is ignored.
        if (event is RoomCountDownEvent.Empty) {
            binding.countdownView.reset()
        }
    }

    private fun onScreenEventReceive(event: RoomDetailScreenEvent) {
        // This when is used as an expression, so the compiler requires a branch for each subclass
        // of the sealed RoomDetailScreenEvent; a new subtype needs a branch here.
        when (event) {
            is RoomDetailScreenEvent.ShowLoading -> binding.roomDetailView.showLoading()
            is RoomDetailScreenEvent.ShowError -> binding.roomDetailView.showError()
            is RoomDetailScreenEvent.ShowEmpty -> binding.roomDetailView.showEmpty()
        }.confirmEnumerated()
    }

    /**
     * Read on each access; viewModel is lateinit, so reading this before injection throws
     * UninitializedPropertyAccessException.
     */
    override val screenLogContent: ScreenLogContent get() {
        return viewModel.screenLogContent
    }

    override val screenLogSource: ScreenId get() {
        return screenType
    }

    companion object {
        /**
         * The bundle goes under "key_bundle", and code that reads the arguments must use the same
         * key.
         */
        fun newInstance(bundle: RoomDetailBundle): RoomDetailFragment {
            return RoomDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }
}
