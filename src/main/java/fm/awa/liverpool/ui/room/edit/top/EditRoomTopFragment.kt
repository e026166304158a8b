/*
 * Hosts room editing and chooses the child screen by display width: narrow displays get a pager
 * screen, and wider ones get an editing screen. Both children get the room id from the navigation
 * arguments. Each resume registers listeners for an edit result from the children and for a
 * permission-rationale result. The child is put into its container with replace, so creating the
 * view again swaps the child instead of stacking a second one. No screen log content or screen
 * type is reported.
 */
package fm.awa.liverpool.ui.room.edit.top

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs

import callbacks.FragmentCallbacks

import controller.DialogController

import displaysize.DisplaySizes

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.permission.PermissionRationaleResult
import fm.awa.liverpool.ui.room.edit.EditRoomBundle
import fm.awa.liverpool.ui.room.edit.EditRoomFragment
import fm.awa.liverpool.ui.room.edit.pager.EditRoomPagerBundle

import fragmentresult.FragmentResultCallbacks

import fragmentsupport.ActivityCallbacks

import javax.inject.Inject

import logging.LoggableScreen

import fm.awa.room.edit.event.EditRoomPagerFragment

import roomedittop.EditRoomTopBaseFragment
import roomedittop.EditRoomTopFragmentArgs
import roomedittop.EditRoomTopNavigator
import roomedittop.PermissionRationaleListener

import screenlog.ScreenLoggable

import screentype.ScreenType

import windowsize.WindowWidthClass

class EditRoomTopFragment : EditRoomTopBaseFragment(), ScreenLoggable, LoggableScreen {
    private val args: EditRoomTopFragmentArgs by navArgs()

    @Inject
    lateinit var editRoomRouter: DialogController

    @Inject
    lateinit var loggingNavigator: EditRoomTopNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCallbacks.register(requireActivity(), this, FragmentCallbacks(4, this))
    }

    override fun onResume() {
        super.onResume()
        // The listener is tied to viewLifecycleOwner, so it is dropped when the view is destroyed.
        // Registering again on each resume replaces the earlier listener for the same key.
        childFragmentManager.setFragmentResultListener(
            "fm.awa.liverpool.ui.room.edit.EditRoomResult",
            viewLifecycleOwner,
            FragmentResultCallbacks(21, this),
        )
        setFragmentResultListener(PermissionRationaleResult.REQUEST_KEY, PermissionRationaleListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val resources = context.resources
        // result is not used
        resources.getDimensionPixelSize(2131166246)
        // pick the layout by the display width
        val widthClass = if (DisplaySizes.widthPixels(context) < resources.getDimensionPixelSize(2131166250)) {
            WindowWidthClass.COMPACT
        } else if (DisplaySizes.widthPixels(context) < resources.getDimensionPixelSize(2131166245)) {
            WindowWidthClass.MEDIUM
        } else {
            WindowWidthClass.EXPANDED
        }
        // The when is an expression over every width class, so adding a class forces a branch
        // here. Medium and expanded build the same editing fragment with a false flag, and only
        // compact differs.
        when (widthClass) {
            WindowWidthClass.COMPACT -> EditRoomPagerFragment().apply {
                // The pager gets its bundle under the "key_bundle" argument key, so it must read
                // it back under that exact key.
                arguments = bundleOf("key_bundle" to EditRoomPagerBundle(args.bundle.editRoomId))
            }
            WindowWidthClass.MEDIUM -> EditRoomFragment.newInstance(EditRoomBundle(args.bundle.editRoomId, false))
            WindowWidthClass.EXPANDED -> EditRoomFragment.newInstance(EditRoomBundle(args.bundle.editRoomId, false))
        }.also { fragment ->
            childFragmentManager.commit {
                // replace removes whatever fragment is already in the container before adding this
                // one.
                replace(2131428382, fragment, null)
            }
        }
    }

    override val screenLogContent: ScreenLogContent?
        get() = null

    override val logScreen: ScreenType?
        get() = null

    companion object {
        const val defaultTab = 0
    }
}
