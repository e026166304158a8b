/*
 * Shows details for one user inside a room as a modal, driven by a view model. onCreate reads a
 * parcelable bundle from the arguments, seeds the view model's bundle, type and user id, and
 * attaches the view model's and the logging lifecycle observers. The bundle's type later chooses
 * how the modal is presented, and screen logs report the view model's current user id.
 * onViewCreated binds the view model to the layout and dismisses the modal when either the dismiss
 * or the close event fires.
 */
package fm.awa.liverpool.ui.room.user.detail

import app.room.userdetail.RoomUserDetailViewModel

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.E0_2

import binding.viewLifecycle

import delegate.AutoClearedValue

import app.block.blockDelegate

import app.events.EventObserver

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.navigator.modal_navigator.NarrowWindowModalType
import fm.awa.liverpool.common_ui.share.ShareDelegate
import fm.awa.liverpool.databinding.RoomUserDetailFragmentBinding
import app.block.BlockDialogCallbacks
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogResult
import fm.awa.liverpool.ui.user.UserProfileMenuDelegate

import holder.LateinitValue

import logging.LoggingLifecycleObserver
import logging.ScreenLoggable

import modal.BaseModalFragment

import navigation.ModalNavigatorOwner

import navigator.DialogNavigator
import navigator.ExternalNavigator
import navigator.ModalNavigator
import navigator.ModalRouter

import popup.PopUpNavigator
import popup.PopUpNavigatorOwner

import result.dialogResult

import screen.Screen

import share.ShareDelegateOwner

import userprofile.UserProfileRouter
import userprofile.UserProfileRouterOwner

/**
 * Modal fragment that also exposes sharing, navigation, profile routing, pop-up navigation and
 * screen logging to the code that drives it.
 */
class RoomUserDetailFragment :
    BaseModalFragment(),
    ShareDelegateOwner,
    ModalNavigatorOwner,
    UserProfileRouterOwner,
    PopUpNavigatorOwner,
    ScreenLoggable {
    lateinit var viewModelFactory: E0_2
    lateinit var dialogNavigator: DialogNavigator
    override lateinit var modalNavigator: ModalNavigator
    override lateinit var modalRouter: ModalRouter
    override lateinit var externalNavigator: ExternalNavigator
    override lateinit var popUpNavigator: PopUpNavigator

    override lateinit var userProfileRouter: UserProfileRouter

    private val viewModel: RoomUserDetailViewModel by viewModels()
    private val binding: RoomUserDetailFragmentBinding by viewLifecycle()
    private val userProfileMenu: UserProfileMenuDelegate by AutoClearedValue(13)
    override val shareDelegate: ShareDelegate by LateinitValue()
    override val blockDelegate: BlockDialogCallbacks by blockDelegate { this }

    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver
    override val screen: Screen = Screen.USER_DETAIL_SIMPLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the arguments hold no bundle under this key, the view model is left unseeded and
        // only the observers are attached.
        val bundle = arguments?.getParcelable<RoomUserDetailBundle>("key_bundle")

        if (bundle != null) {
            viewModel.apply {
                this.bundle = bundle
                type.set(bundle.type)
                userId.set(bundle.userId)
            }
        }
        // Both observers are added during creation, so they follow the fragment's lifecycle from
        // here on.
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * The modal can always be dismissed by the user.
     */
    override val isCancelable: Boolean
        get() = true

    override fun onBackPressed() {
        super.onBackPressed()

        // After the base back handling runs, this listens for the confirmation dialog's result
        // under its request key and passes each result to the view model.
        dialogResult(ConfirmationDialogResult.requestKey()) { result ->
            viewModel.onConfirmationDialogResult(result)
        }
    }

    override val modalType: NarrowWindowModalType
        get() {
            // Reads the bundle stored on the view model in onCreate: Fix and Responsive both open
            // as a bottom sheet, while Fill opens filled with the given resource.
            return when (viewModel.bundle.type) {
                is RoomUserDetailBundle.Type.Fix,
                is RoomUserDetailBundle.Type.Responsive,
                -> NarrowWindowModalType.BottomSheet

                is RoomUserDetailBundle.Type.Fill -> NarrowWindowModalType.Fill(2131099862)
            }
        }

    /**
     * Built fresh on each read, so the log reports whatever user id the view model currently
     * holds.
     */
    override val screenLogContent: ScreenLogContent?
        get() = ScreenLogContent.ForUser(viewModel.currentUserId())

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Hands the fragment's view model to the layout binding so the layout can bind to its
        // state.
        binding.apply {
            viewModel = this@RoomUserDetailFragment.viewModel
        }

        // The dismiss and close events both close the modal, and both are observed with the view's
        // lifecycle owner.
        viewModel.dismissEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                dismiss()
            },
        )

        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                dismiss()
            },
        )
    }

    companion object
}
