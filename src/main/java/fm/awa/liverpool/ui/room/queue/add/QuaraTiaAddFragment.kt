/*
 * Hosts the queue-add flow as a container that swaps child screens through an injected child
 * navigator, driven by events from a view model. onCreate builds the view model, hands it the
 * optional parcel from the arguments, attaches lifecycle observers and routes back presses to the
 * navigator. onViewCreated binds the layout and turns view model events into child navigation,
 * closing this fragment, or a toast.
 */
package fm.awa.liverpool.ui.room.queue.add

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import databinding.RoomQueueAddFragmentBinding
import app.events.EventObserver
import extensions.addBackPressedCallback
import app.feed.ui.viewBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import roomqueueadd.QuaraTiaAddChildNavigator
import app.room.queue.add.QuaraTiaAddViewModel
import app.quaratia.add.screen.QuaraTiaAddTopFragment
import screen.ScreenType
import app.player2.ViewModelFactory
import javax.inject.Inject

class QuaraTiaAddFragment : BaseFragment(R.layout.room_queue_add_fragment), LoggingScreen {

    @Inject
    lateinit var viewModelFactory : ViewModelFactory
    @Inject
    lateinit var quaraTiaAddChildNavigator : QuaraTiaAddChildNavigator
    @Inject
    lateinit var loggingLifecycleObserver : LoggingLifecycleObserver

    lateinit var viewModel : QuaraTiaAddViewModel
    private val binding : RoomQueueAddFragmentBinding by viewBinding()
    private var initialized = false

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddViewModel::class.java)

        // When there are no arguments or no "key_bundle" parcel, the view model's bundle is left
        // as it was.
        arguments?.getParcelable<QuaraTiaAddBundle>("key_bundle")?.also {
            viewModel.bundle = it
        }

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

        // Back presses go to the child navigator rather than popping this fragment directly.
        addBackPressedCallback(requireActivity(), this) {
            quaraTiaAddChildNavigator.back()
        }

        // The first child screen is only added on a fresh start; it is restored otherwise.
        if(savedInstanceState == null) {
            quaraTiaAddChildNavigator.navigate(QuaraTiaAddTopFragment(), false)
        }
    }

    /**
     * Both logging properties return null, so this container supplies no screen type or log
     * content of its own.
     */
    override val screenType : ScreenType?
        get() = null
    override val screenLogContent : ScreenLogContent?
        get() = null

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {

        binding.viewModel = viewModel

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered again each time it is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { childFragment: Fragment ->
            quaraTiaAddChildNavigator.navigate(childFragment, true)
        })
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { _: Unit ->
            parentFragmentManager.popBackStack()
        })
        viewModel.state.messageEvent.observe(viewLifecycleOwner, EventObserver { message: String ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })
    }

    companion object

}
