/*
 * Hosts the room input screen and injects its dependencies through Dagger. newInstance puts a
 * RoomInputBundle into the arguments, and onCreate passes it to the view model's initialize.
 * onCreate also ties the view model's disposables to the fragment lifecycle. onViewCreated binds
 * the view model to the layout, observes its one-shot navigation and dialog events, and opens the
 * keyboard. Destroying the view hides the keyboard again.
 */
package app.ui.room.touch

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.lifecycle.ViewModelProvider

import fm.awa.liverpool.R
import app.ui.binding.RoomInputBinding
import app.ui.util.hideKeyboard
import app.ui.keyboard.KeyboardAdjustMethod
import app.ui.keyboard.delegate
import ui.databinding.dataBinding
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.events.EventObserver
import app.analytics.screen.ScreenId

import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent

import dagger.android.support.DaggerFragment

import javax.inject.Inject
import fm.awa.liverpool.ui.room.input.RoomInputBundle

class RoomInputFragment : DaggerFragment(R.layout.room_input_fragment), MainUiMarker, ScreenLogProvider {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var contentNavigator: FragmentNavigator
    @Inject var popUpManager: PopUpManager? = null
    @Inject lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: RoomInputBinding by dataBinding()
    /**
     * Lazy, so the factory is read only on first use; dagger.android injects during onAttach,
     * before onCreate reaches this.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(RoomInputViewModel::class.java) }

    /**
     * Asks for RESIZE keyboard adjustment, applied to the view lifecycle in onViewCreated.
     */
    private val keyboardAdjustMethodChanger by delegate(KeyboardAdjustMethod.RESIZE)
    override val screenLogSource: ScreenId? = null
    override val screenLogContent: ScreenLogContent? = null

    companion object {

        fun newInstance(bundle: RoomInputBundle): RoomInputFragment {
            val fragment = RoomInputFragment()
            // The key must match the one read back in onCreate.
            val args = Bundle().apply { putParcelable("key_bundle", bundle) }
            fragment.arguments = args
            return fragment
        }
    }

    private fun onDialogEventReceive(event: RoomInputDialogEvent) {
        // The else branch takes every event, so dialog events cause nothing here.
        when (event) {
            else -> Unit
        }
    }

    private fun onNavigationEventReceive(event: RoomInputNavigation) {
        when (event) {
            is RoomInputNavigation.ToPrevious -> contentNavigator.goBack()
        }.confirmEnumerated()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, initialize never runs and the view model keeps a null bundle, so its
        // onStart and sendMessage return early.
        arguments?.getParcelable<RoomInputBundle>("key_bundle")?.let {
            viewModel.initialize(it)
        }
        // Lets the view model's onStart subscriptions follow the fragment's lifecycle; they depend
        // on initialize having run just above.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only the enter transition gets a custom animation; returning null leaves the exit to the
        // default.
        if (enter) {
            return AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__200)
        }
        return null
    }

    override fun onDestroyView() {
        // Hidden before super tears the view down.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyboardAdjustMethodChanger.apply(viewLifecycleOwner)

        binding.roomInputItem = viewModel

        // Observed with viewLifecycleOwner so delivery stops when the view is destroyed;
        // EventObserver with SingleLiveEvent hands each event over once.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))

        // Opens the keyboard as soon as the view exists, so the user can type right away.
        binding.roomInputView.showKeyboard()
    }
}
