/*
 * Hosts the share dialog as a bottom sheet and passes its ShareDialogBundle through the fragment
 * arguments under key_bundle. When the dialog is created, it is wired to a ShareViewModel that
 * receives the dialog callbacks and the bundle. The bundle's share type also decides what content
 * is reported for screen logging. The view model is resolved lazily, so viewModelFactory must be
 * injected before onCreate first touches it.
 */
package app.share.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.dialog.DismissNotifyingBottomSheet
import androidx.lifecycle.ViewModelProvider
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.ui.share.ShareDialogBundle
import javax.inject.Inject

class ShareDialogFragment : DismissNotifyingBottomSheet(), ScreenLogProvider {
    companion object {
        fun newInstanceForTarget(target: Fragment, bundle: ShareDialogBundle) = createInstance(target, bundle)
        fun newInstance(bundle: ShareDialogBundle) = createInstance(null, bundle)

        /**
         * With a target, the request code is 0 and the view model resolves against that fragment
         * instead of the activity.
         */
        fun createInstance(target: Fragment?, bundle: ShareDialogBundle) = ShareDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_bundle", bundle)
            }
            if (target != null) setTargetFragment(target, 0)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    // Shares the view model of the target fragment, or of the activity when there is none.
    private val viewModel by lazy {
        targetFragment?.run {
            ViewModelProvider(this, viewModelFactory).get(ShareViewModel::class.java)
        } ?: ViewModelProvider(requireActivity(), viewModelFactory).get(ShareViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ShareDialog(requireActivity()).apply {
        setListener(viewModel)

        // Without a bundle the view model gets none, but the dialog is still returned.
        arguments?.getParcelable<ShareDialogBundle>("key_bundle")?.run {
            viewModel.setBundle(this)
        }
    }

    override val screenLogContent: ScreenLogContent?
        get() = arguments?.let {
            it.getParcelable<ShareDialogBundle>("key_bundle")?.run {
                shareType?.run {
                    when (this) {
                        is ShareType.ForAlbum -> ScreenLogContent.ForAlbum(albumId)
                        is ShareType.ForArtist -> ScreenLogContent.ForArtist(artistId)
                        is ShareType.ForPlaylist -> ScreenLogContent.ForPlaylist(playlistId)
                        is ShareType.ForTrack -> ScreenLogContent.ForTrack(trackId)
                        is ShareType.ForUser -> ScreenLogContent.ForUser(userId)
                        is ShareType.ForRoom -> ScreenLogContent.ForRoom(roomId)
                    }
                }
            }
        }

    override val screenLogSource = ScreenId.SHARE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first access of viewModel, so the view model is built here, before
        // onCreateDialog uses it.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }
}
