/*
 * Hosts the add-users flow for a room being edited. On first creation it reads the room id from
 * its arguments and opens the top child screen with it. Back presses and blurred-alert results go
 * to the view model, and the view model's navigation and dialog events are observed on the view
 * lifecycle and passed to the event dispatcher and the UI helper. The injected fields must be set
 * before any of this runs, because the lazily built view model needs the factory on first use.
 */
package fm.awa.liverpool.ui.room.edit.user.add

import analytics.AnalyticsTracker

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider

import app.base.BaseFragment

import databinding.EditRoomUserAddFragmentBinding

import dispatcher.EventDispatcher

import app.events.EventObserver

import extension.addOnBackPressedCallback
import ui.databinding.dataBinding

import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult
import fm.awa.liverpool.ui.room.edit.user.add.top.EditRoomUserAddTopBundle

import injection.Injectable

import ui.UiHelper

import useradd.EditRoomUserAddChildNavigator
import useradd.EditRoomUserAddViewModel

import useraddtop.EditRoomUserAddTopFragment

class EditRoomUserAddFragment : BaseFragment(R.layout.edit_room_user_add_fragment), Injectable {

    public lateinit var viewModelFactory: ViewModelProvider.Factory
    public lateinit var eventDispatcher: EventDispatcher
    public lateinit var editRoomUserAddChildNavigator: EditRoomUserAddChildNavigator
    public lateinit var analyticsTracker: AnalyticsTracker
    public lateinit var uiHelper: UiHelper
    public var hasLaunched: Boolean = false

    /**
     * Built on first access, so viewModelFactory must already be injected by then;
     * ViewModelProvider scopes it to this fragment, so it survives configuration changes.
     */
    private val viewModel: EditRoomUserAddViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditRoomUserAddViewModel::class.java)
    }
    private val binding: EditRoomUserAddFragmentBinding by dataBinding()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        requireActivity().addOnBackPressedCallback(this) { viewModel.onBackPressed() }
        // Runs only on first creation, because after a restore the child is already back and
        // navigating again would add a second top screen.
        if (bundle == null) {
            val bundle2 = getArguments()?.getParcelable<EditRoomUserAddBundle>("key_bundle")?.editRoomId
            // The child area starts with the top screen for the room being edited
            editRoomUserAddChildNavigator.navigate(EditRoomUserAddTopFragment().apply {
                setArguments(bundleOf(Pair("key_bundle", EditRoomUserAddTopBundle(bundle2))))
            }, false)
        }
    }

    override fun onStart() {
        super.onStart()
        setFragmentResultListener(BlurredAlertResult.requestKey) { _, result -> viewModel.onAlertResult(result) }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding.viewModel = viewModel
        viewModel.navigationEvent.observe(getViewLifecycleOwner(), EventObserver { eventDispatcher.dispatch(it) })
        viewModel.dialogEvent.observe(getViewLifecycleOwner(), EventObserver { uiHelper.showDialog(it) })
    }
}
