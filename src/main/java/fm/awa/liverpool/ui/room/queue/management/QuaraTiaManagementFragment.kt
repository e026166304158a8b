/*
 * Shows queue management for a room and reports the choice to add a track back to its parent
 * through the fragment result API. The parcel under "key_bundle" is read lazily and copied into
 * the view model in onCreate, together with whether it names a room; it also decides the log
 * content. View model events then close the screen, publish an add-track result or show a toast.
 */
package fm.awa.liverpool.ui.room.queue.management

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import databinding.RoomQueueManagementFragmentBinding
import app.events.EventObserver
import app.feed.ui.viewBinding
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.room.queue.add.QuaraTiaAddBundle
import logging.LoggingLifecycleObserver
import logging.LoggingScreen
import roomqueuemanagement.QuaraTiaManagementBaseFragment
import app.room.queue.management.QuaraTiaManagementViewModel
import screen.ScreenType
import javax.inject.Inject

class QuaraTiaManagementFragment : QuaraTiaManagementBaseFragment(), LoggingScreen {

    @Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    override val screenType: ScreenType = ScreenType.ROOM_QUEUE
    /**
     * Computed on each read; it gives room log content only when the bundle has a roomId, and null
     * otherwise.
     */
    override val screenLogContent: ScreenLogContent?
        get() = bundle.run {
            roomId?.let { ScreenLogContent.ForRoom(it) }
        }

    private val binding: RoomQueueManagementFragmentBinding by viewBinding()

    /**
     * The arguments must hold this parcel: requireArguments throws when there are no arguments,
     * and the !! throws when the key is absent.
     */
    private val bundle: QuaraTiaManagementBundle by lazy {
        requireArguments().getParcelable<QuaraTiaManagementBundle>("key_bundle")!!
    }

    private val viewModel: QuaraTiaManagementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.also {
            val value = bundle
            it.bundle = value

            // isInRoom is true exactly when the bundle carries a non-null roomId.
            val hasRoom = (value.roomId != null)
            it.isInRoom.set(hasRoom)
        }

        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.viewModel = viewModel

        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { _: Unit ->
            parentFragmentManager.popBackStack()
        })

        // The result is stored under the result class name, used both as the request key and as
        // the bundle key, so a listener on the parent FragmentManager for that key receives the
        // wrapped add bundle.
        viewModel.addTrackEvent.observe(viewLifecycleOwner, EventObserver { addBundle: QuaraTiaAddBundle ->
            QuaraTiaManagementResult(
                navigation = QuaraTiaManagementResult.Navigation.ToQuaraTiaAdd(
                    bundle = addBundle
                )
            ).let { result ->
                setFragmentResult(
                    QuaraTiaManagementResult.className,
                    bundleOf(QuaraTiaManagementResult.className to result)
                )
            }
        })
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver { message: String ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })
    }

    companion object

}
