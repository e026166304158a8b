/*
 * Hosts the moment editor as a Compose view and routes outside inputs to its ViewModel: two
 * activity results, back presses and the leave-while-editing dialog result. Saving or deleting the
 * moment pops the parent back stack. Launchers are created at construction, the dialog listener on
 * start and the back callback on resume.
 */
package fm.awa.liverpool.feature.fandom.moment.edit

import momentedit.BaseEditFragment
import momentedit.EditMomentViewModel
import app.inview.InViewOwner
import app.events.EventObserver
import editing.EditScreenHost
import backpress.addBackPressedCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import fm.awa.liverpool.common_ui.dialog.blurred_alert.common.LeaveWhileEditingBlurredAlertDialogResult
import helper.MomentHelper
import router.ChannelRouter
import javax.inject.Inject

class EditMomentFragment : BaseEditFragment(), EditScreenHost {

    @Inject
    lateinit var router: ChannelRouter

    @Inject
    lateinit var channelSelector: MomentHelper

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val viewModel: EditMomentViewModel by viewModels()

    /**
     * Launchers are registered as property initializers, during construction, because
     * registerForActivityResult must be called before the fragment is created.
     */
    private val resultLauncher = registerForActivityResult(o.c_2()) { result ->
        viewModel.onActivityResult(result)
    }

    private val pickerLauncher = registerForActivityResult(o.a_2(3)) { result ->
        result?.let {
            viewModel.setPickerResult(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EditMomentContentWithTheme()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Back presses go to the ViewModel rather than popping directly; nothing is registered
            // if the fragment has no activity.
            addBackPressedCallback(it, this) {
                viewModel.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog result is listened for on the activity's fragment manager, so the dialog must
        // post its result there. Tying the listener to viewLifecycleOwner removes it when the view
        // is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(LeaveWhileEditingBlurredAlertDialogResult.requestKey, viewLifecycleOwner) { _, bundle ->
            val result = LeaveWhileEditingBlurredAlertDialogResult.from(bundle)
            viewModel.onLeaveWhileEditingResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ViewModelのイベントをハンドリング
        viewModel.run {
            momentSaved.observe(viewLifecycleOwner, EventObserver {
                parentFragmentManager.popBackStack()
            })

            momentDeleted.observe(viewLifecycleOwner, EventObserver {
                parentFragmentManager.popBackStack()
            })
        }
    }

}
