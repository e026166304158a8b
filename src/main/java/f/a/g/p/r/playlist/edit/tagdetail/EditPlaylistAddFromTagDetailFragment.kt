/*
 * Shows the related playlists of one tag and lets the user open a chosen playlist in the
 * playlist-add flow. onCreate reads the tag bundle from the arguments and passes it to the view
 * model before adding the view model's lifecycle observer, because the view model's onCreate and
 * onStart do nothing without a tag id. The view is inflated once and reused. onViewCreated binds
 * the view model as layout state and observes its navigation and dialog events. A selected
 * playlist id becomes an EditPlaylistAddFragment handed to the injected navigator.
 */
package f.a.g.p.r.playlist.edit.tagdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.ItemStateDetailBinding
import app.launch.FragmentNavigator as PlaylistEditor
import app.ui.player.trackline.EditPlaylistAddNavigator
import app.playlist.addpreview.EditPlaylistAddFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager as PlaylistSelector
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.edit_playlist.add.playlist.detail.EditPlaylistAddFromPlaylistDetailBundle
import fm.awa.liverpool.ui.edit_playlist.add.tag.detail.EditPlaylistAddFromTagDetailBundle
import javax.inject.Inject

class EditPlaylistAddFromTagDetailFragment : dagger.android.support.DaggerFragment(), Marker, ScreenLogProvider {

    override val screenLogSource: ScreenId
        get() = ScreenId.PLAYLIST_EDIT_SELECT_SEARCH_KEYWORD_TAG_DETAIL

    /**
     * Null when there are no arguments or no bundle under "key_bundle", so the screen log then
     * carries no tag content.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getParcelable<EditPlaylistAddFromTagDetailBundle>("key_bundle")
            ?.tagId
            ?.let { tagId ->
                ScreenLogContent.ForTag(tagId)
            }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var playlistEditor: PlaylistEditor

    @Inject
    lateinit var editPlaylistAddNavigator: EditPlaylistAddNavigator

    @Inject
    lateinit var playlistSelector: PlaylistSelector

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    companion object {

        /**
         * Stores the bundle under "key_bundle", the same key that screenLogContent and onCreate
         * read back.
         */
        fun newInstance(bundle: EditPlaylistAddFromTagDetailBundle): EditPlaylistAddFromTagDetailFragment {
            return EditPlaylistAddFromTagDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("key_bundle", bundle)
                }
            }
        }
    }

    /**
     * Lazy so the view model is built on first use in onCreate, after the DaggerFragment has
     * injected viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[EditPlaylistAddFromTagDetailViewModel::class.java]
    }

    /**
     * Kept after the view is destroyed and never cleared here, so later onCreateView calls return
     * the same root instead of inflating again.
     */
    private var binding: ItemStateDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
            ?.getParcelable<EditPlaylistAddFromTagDetailBundle>("key_bundle")
            ?.let { bundle ->
                viewModel.bindTagBundle(requireContext(), bundle)
            }

        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return when (val safeBinding = binding) {
            null -> {
                DataBindingUtil.inflate<ItemStateDetailBinding>(inflater, R.layout.edit_playlist_add_from_tag_detail_fragment, container, false)
                    .also { newBinding -> binding = newBinding }
                    .root
            }
            else -> {
                safeBinding.root
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout the view model as its state, so bindings can read the title and
        // playlists directly.
        binding?.state = viewModel

        // Observed with viewLifecycleOwner, so the observers are removed when the view is
        // destroyed and added again on the next onViewCreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(::onDialogEventReceive))
    }

    private fun onNavigationEventReceive(event: EditPlaylistAddFromTagDetailNavigation) {
        when (event) {
            is EditPlaylistAddFromTagDetailNavigation.TrackClickBridge -> {
                navigateToAddFromPlaylistDetail(event)
            }
        }
    }

    private fun navigateToAddFromPlaylistDetail(event: EditPlaylistAddFromTagDetailNavigation.TrackClickBridge) {
        // The new screen gets a bundle holding only the selected playlist id.
        fun addFragment(bundle: EditPlaylistAddFromPlaylistDetailBundle) {
            editPlaylistAddNavigator.addFragment(EditPlaylistAddFragment.newInstance(bundle))
        }

        addFragment(bundle = EditPlaylistAddFromPlaylistDetailBundle(event.playlistId))
    }

    /**
     * Every dialog event falls to the empty else branch, so none of them has any effect here.
     */
    private fun onDialogEventReceive(event: EditPlaylistAddFromTagDetailDialogEvent) {
        when (event) {
            else -> {}
        }
    }
}
