/*
 * Hosts the room edit screen, binding the injected EditRoomViewModel to the layout as its state
 * and reacting to its one-shot events. Injected fields are ready before onCreate, where the
 * logging observer joins the lifecycle; screen logging reads the room id from the arguments set by
 * newInstance.
 */
package room.edit.ui

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider

import app.analytics.screen.ScreenId
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.ui.binding.PortEditRoomBinding

import dagger.android.support.DaggerFragment

import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.room.edit.EditRoomBundle

import javax.inject.Inject

import fm.awa.room.edit.event.EditRoomViewModel

import ui.databinding.dataBinding
import ui.popup.PopUpManager

class EditRoomFragment : DaggerFragment(R.layout.edit_room_fragment), ScreenLogProvider {
    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: EditRoomBundle): EditRoomFragment {
            return EditRoomFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var roomDetailNavigator: FragmentNavigator

    @Inject
    lateinit var roomShareNavigator: AppStoreNavigator

    @Inject
    lateinit var childNavigator: ChildFragmentNavigator

    @Inject
    lateinit var roomMiniPlayerNavigator: PopUpManager


    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner


    @Inject
    lateinit var viewModel: EditRoomViewModel


    private val binding: PortEditRoomBinding by dataBinding()

    override val screenLogSource: ScreenId = ScreenId.ROOM_EDIT

    /**
     * Null when the arguments or the bundle are absent or the bundle has no editRoomId, so no room
     * content is logged.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments
            ?.getParcelable<EditRoomBundle>(KEY_BUNDLE)?.editRoomId
            ?.let { ScreenLogContent.ForRoom(it) }

    private fun onActionEventReceive(event: EditRoomEvent) {
        // Using the when as the receiver of an extension call makes it an expression, so adding an
        // EditRoomEvent subclass forces a new branch here.
        when (event) {
            is EditRoomEvent.Close -> {
                binding.portEditRoom.showMenu()
            }
        }.confirmEnumerated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * Ignores transit and nextAnim; every enter slides up from the bottom and every exit slides
     * down.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPortEditRoomState(viewModel)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.editImageEvent.observe(viewLifecycleOwner, EventObserver(::onActionEventReceive))
    }
}
