/*
 * Shows one user's published playlists while a playlist is being edited, so one of them can be
 * opened. The fragment reads its bundle from arguments and hands it to an injected view model in
 * onCreate. It also ties that model's disposables and the logging observer to its own lifecycle.
 * The inflated binding is kept across view recreations and bound to the view model as its item
 * handler. Navigation events from the view model become an EditPlaylistAddFragment pushed through
 * the edit playlist navigator.
 */
package fm.awa.liverpool.ui.edit_playlist.add.user.detail

import fm.awa.liverpool.ui.edit_playlist.add.user.detail2.EditPlaylistAddFromUserDetailBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.ItemHandlerBinding
import app.ui.player.trackline.EditPlaylistAddNavigator
import app.playlist.addpreview.EditPlaylistAddFragment
import fm.awa.liverpool.ui.edit_playlist.add.playlist.detail.EditPlaylistAddFromPlaylistDetailBundle
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import app.events.EventObserver
import javax.inject.Inject

class EditPlaylistAddFromUserDetailFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {

    private val screenType: ScreenId = ScreenId.PLAYLIST_EDIT_SELECT_USER_DETAIL

    override val screenLogSource: ScreenId get() = screenType

    /**
     * Null when there are no arguments or the bundle holds no user id; the key must match the one
     * written in newInstance.
     */
    override val screenLogContent: ScreenLogContent? get() {
        return arguments
            ?.getParcelable<EditPlaylistAddFromUserDetailBundle>("key_bundle")
            ?.userId
            ?.let { ScreenLogContent.ForUser(it) }
    }

    companion object Factory {
        /**
         * This is where the bundle is stored; onCreate and screenLogContent read it back under the
         * same key.
         */
        fun newInstance(bundle: EditPlaylistAddFromUserDetailBundle): EditPlaylistAddFromUserDetailFragment =
            EditPlaylistAddFromUserDetailFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("key_bundle", bundle)
                    }
                }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which happens in onCreate after injection has filled
     * viewModelFactory; the view model is scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(EditPlaylistAddFromUserDetailViewModel::class.java)
    }

    @Inject
    lateinit var screenNavigator: PopUpManager
    @Inject
    lateinit var editPlaylistAddNavigator: EditPlaylistAddNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private var binding: ItemHandlerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle goes in before the observers are attached, because the view model's onCreate
        // and onStart return early when no user id is set.
        arguments
            ?.getParcelable<EditPlaylistAddFromUserDetailBundle>("key_bundle")
            ?.let {
                viewModel.setBundle(it)
            }

        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * Reuses the binding from an earlier view, so returning to this screen keeps the same view
     * tree instead of inflating a new one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding
            ?.root
            ?: run {
                val localBinding = DataBindingUtil.inflate<ItemHandlerBinding>(
                    inflater,
                    R.layout.edit_playlist_add_from_user_detail_fragment,
                    container,
                    false
                )

                binding = localBinding
                localBinding.root
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.itemHandler = viewModel
        }

        // Both observers follow the view lifecycle, so events stop reaching this fragment once its
        // view is destroyed.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
    }

    fun onNavigationEventReceive(event: EditPlaylistAddFromUserDetailNavigation) {
        when (event) {
            is EditPlaylistAddFromUserDetailNavigation.OpenPlaylistDetail -> {
                // The picked playlist id becomes the bundle of an EditPlaylistAddFragment, which
                // is added to the edit playlist stack.
                val bundle = EditPlaylistAddFromPlaylistDetailBundle(
                    playlistId = event.playlistId
                )
                val fragment = EditPlaylistAddFragment.newInstance(bundle)
                editPlaylistAddNavigator.addFragment(fragment)
            }
        }
    }

    fun onDialogEventReceive(event: EditPlaylistAddFromUserDetailDialogEvent) {
    }
}
