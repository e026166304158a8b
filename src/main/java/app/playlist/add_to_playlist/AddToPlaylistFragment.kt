/*
 * Shows the add-to-playlist screen. It reads its AddToPlaylistBundle from the arguments and hands
 * it to the view model in onCreate. The view model then drives the screen through three event
 * streams that are observed in onViewCreated: navigation, dialog requests and a scroll index. The
 * fragment turns these into back-stack pops, the edit-playlist screen, a sort or duplicate-alert
 * pop-up, or an index label position. When the user confirms a duplicate alert, the answer comes
 * back through the fragment-scoped BlurredAlertViewModel and the add is retried by playlist id.
 */
package app.playlist.add_to_playlist

import fm.awa.liverpool.ui.add_to_playlist.AddToPlaylistBundle
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PortAddToPlaylistBinding
import app.events.EventObserver
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import ui.blurred.alert.BlurredAlertDialogEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import ui.blurred.alert.BlurredAlertViewModel
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import fm.awa.liverpool.ui.edit_playlist.EditPlaylistBundle
import app.edit.playlist.track.EditPlaylistFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import fm.awa.liverpool.ui.my_playlists.sort.MyPlaylistSortDialogBundle
import f.a.g.p.playlistsort.MyPlaylistSortDialogFragment
import ui.popup.PopUpManager

class AddToPlaylistFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {

    /**
     * These four fields are filled by injection and must be set before first use. Both lazy view
     * models read viewModelFactory, so they cannot be touched before injection.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var contentNavigator: FragmentNavigator
    lateinit var popUpNavigator: PopUpManager
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * The binding is kept after the view is destroyed, so onCreateView reuses the same root
     * instead of inflating a new one.
     */
    private var binding: PortAddToPlaylistBinding? = null

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(AddToPlaylistViewModel::class.java) }

    /**
     * This model is scoped to this fragment, which is also passed to
     * BlurredAlertDialogFragment.newInstance. Alert answers are read from the events of this
     * model.
     */
    private val dialogViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(BlurredAlertViewModel::class.java) }

    override val screenLogSource = ScreenId.ADD_TO_PLAYLIST

    companion object {
        private const val KEY_BUNDLE = "key_bundle"
        /**
         * Tags the edit-playlist request so onActivityResult can tell its result apart from
         * others.
         */
        private const val REQUEST_CODE_EDIT_PLAYLIST = 100

        fun newInstance(bundle: AddToPlaylistBundle) =
            AddToPlaylistFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BUNDLE, bundle)
                }
            }
    }

    /**
     * This is null when there are no arguments or the bundle has no trackId. In that case the
     * screen is logged without track content.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<AddToPlaylistBundle>(KEY_BUNDLE)?.trackId?.let { trackId ->
            ScreenLogContent.ForTrack(trackId)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments initFromBundle is never called.
        arguments?.getParcelable<AddToPlaylistBundle>(KEY_BUNDLE)?.let { viewModel.initFromBundle(it) }
        lifecycle.apply {
            // Ties the view model's disposables and the screen logging to this fragment's
            // lifecycle.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * transit and nextAnim are ignored. Entering always slides up from the bottom, and leaving
     * always slides down.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        val animationRes =
            if (enter) R.anim.translate__bottom_to_top__300
            else R.anim.translate__top_to_bottom__300
        return AnimationUtils.loadAnimation(context, animationRes)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return (binding ?: DataBindingUtil.inflate<PortAddToPlaylistBinding>(inflater, R.layout.add_to_playlist_fragment, container, false)
            .also { binding = it }).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The model is bound before the observers are attached.
        binding?.setModel(viewModel)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        // Without it, a view rebuilt from the back stack would register them twice.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
        viewModel.dialogEvent.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
        viewModel.scrollToIndexEvent.observe(viewLifecycleOwner, EventObserver { onIndexPositionEventReceive(it) })
        dialogViewModel.events.observe(viewLifecycleOwner, EventObserver { onBlurredAlertDialogEventReceive(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // An OK result from the edit screen opened by openEditPlaylist closes this screen as
            // well. Any other result or request code goes to super.
            requestCode == REQUEST_CODE_EDIT_PLAYLIST && resultCode == Activity.RESULT_OK -> parentFragmentManager.popBackStack()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onDialogEventReceive(event: AddToPlaylistDialogEvent) {
        when (event) {
            is AddToPlaylistDialogEvent.ShowSortDialog -> showSortDialog(event)
            is AddToPlaylistDialogEvent.DuplicateAlert -> showDuplicateAlert(event)
        }
    }

    private fun onIndexPositionEventReceive(position: Int) {
        // Does nothing if no binding exists yet.
        binding?.addToPlaylistView?.setIndexLabelPosition(position)
    }

    private fun onNavigationEventReceive(event: AddToPlaylistNavigation) {
        when (event) {
            is AddToPlaylistNavigation.ToPrevious -> parentFragmentManager.popBackStack()
            is AddToPlaylistNavigation.ToEditPlaylist -> openEditPlaylist(event)
        }
    }

    private fun openEditPlaylist(event: AddToPlaylistNavigation.ToEditPlaylist) {
        // The edit screen gets the track to add and this fragment as its target, so its result
        // returns with REQUEST_CODE_EDIT_PLAYLIST.
        contentNavigator.add(EditPlaylistFragment.newInstanceForResult(EditPlaylistBundle(trackIdToBeAdded = event.trackId), this, REQUEST_CODE_EDIT_PLAYLIST))
    }

    private fun showSortDialog(event: AddToPlaylistDialogEvent.ShowSortDialog) {
        // The pop-up is enqueued only while the fragment is attached to an activity. The activity
        // value itself is not used.
        activity?.let {
            popUpNavigator.enqueuePopUp(MyPlaylistSortDialogFragment.newInstance(MyPlaylistSortDialogBundle(event.setting)))
        }
    }

    private fun showDuplicateAlert(event: AddToPlaylistDialogEvent.DuplicateAlert) {
        popUpNavigator.enqueuePopUp(BlurredAlertDialogFragment.newInstance(this, BlurredAlertDialogBundle.AddToPlaylistDuplicate(event.playlistId)))
    }

    private fun onBlurredAlertDialogEventReceive(event: BlurredAlertDialogEvent) {
        when (event.type) {
            // Only a positive answer acts, and only for a duplicate alert. The safe cast skips any
            // other bundle, and the playlistId it carries is sent back to the view model.
            BlurredAlertDialogEvent.Type.Positive -> {
                (event.bundle as? BlurredAlertDialogBundle.AddToPlaylistDuplicate)?.let {
                    viewModel.addToPlaylistById(it.playlistId)
                }
            }
            else -> {}
        }
    }
}
