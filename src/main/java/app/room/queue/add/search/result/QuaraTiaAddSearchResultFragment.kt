/*
 * Shows search results for adding items to a queue, and routes taps on them to detail screens. The
 * layout is bound to a QuaraTiaAddSearchPresenter built by the injected factory. Lifecycle
 * observers from the presenter and the logging owner are attached in onCreate. Once the view
 * exists, navigation events from the presenter become child fragments, each built from a bundle
 * carrying the event's ids or query. check lets outside callers clear the search.
 */
package app.room.queue.add.search.result

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.launch.FragmentNavigator
import app.ui.binding.QueueItemBinding
import app.deeplink.ConditionCheck
import app.events.EventObserver
import app.inview.InViewOwner
import ui.popup.PopUpManager
import app.room.queue.add.ChildFragmentNavigator
import app.favorite.album.list.QuaraTiaAddAlbumDetailFragment
import app.room.queue.add.artist.detail.QuaraTiaAddArtistDetailFragment
import room.queue.add.detail.QuaraTiaAddPlaylistDetailFragment
import app.room.queue.add.search.detail.SearchSeeAllFragment
import app.room.queue.addtag.QuaraTiaAddTagDetailFragment
import app.room.queue.add.content.QuaraTiaAddUserDetailFragment
import dagger.android.support.DaggerFragment
import fm.awa.common.extension.confirmEnumerated
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.room.queue.add.album.detail.QuaraTiaAddAlbumDetailBundle
import fm.awa.liverpool.ui.room.queue.add.artist.detail.QuaraTiaAddArtistDetailBundle
import fm.awa.liverpool.ui.room.queue.add.playlist.detail.QuaraTiaAddPlaylistDetailBundle
import fm.awa.liverpool.ui.room.queue.add.search.see_all.QuaraTiaAddSearchSeeAllBundle
import fm.awa.liverpool.ui.room.queue.add.tag.detail.QuaraTiaAddTagDetailBundle
import fm.awa.liverpool.ui.room.queue.add.user.detail.QuaraTiaAddUserDetailBundle
import javax.inject.Inject

class QuaraTiaAddSearchResultFragment : DaggerFragment(R.layout.room_queue_add_search_result_fragment), ConditionCheck {

    companion object {
        /**
         * Takes no arguments, unlike the destination fragments it opens, which each need a bundle.
         */
        fun newInstance(): QuaraTiaAddSearchResultFragment = QuaraTiaAddSearchResultFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: FragmentNavigator

    @Inject
    lateinit var popUpManager: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    @Inject
    lateinit var quaraTiaAddChildNavigator: ChildFragmentNavigator

    private val binding: QueueItemBinding by dataBinding()

    /**
     * Scoped to this fragment through ViewModelProvider, so it survives configuration changes. It
     * is lazy because viewModelFactory is set only after injection, and the first access comes in
     * onCreate.
     */
    private val viewModel: QuaraTiaAddSearchPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddSearchPresenter::class.java)
    }

    /**
     * Clears the presenter's search as a side effect and always answers false, whatever the search
     * state was.
     */
    override fun check(): Boolean {
        viewModel.resetSearch()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, before any view exists, so both observers follow the fragment's
        // own lifecycle rather than the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the presenter to the layout as its data, so the bound views read state from it
        // directly.
        binding.viewData = viewModel

        // Observed with viewLifecycleOwner so the subscription ends with the view. When the view
        // is rebuilt, a new subscription replaces the old one instead of stacking.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver {
            onNavigationEventReceive(it)
        })
    }

    /**
     * Each branch copies from the event only the values its destination bundle needs. Tag events
     * carry both an id and a name, and see-all events carry the query and the see-all type.
     */
    private fun onNavigationEventReceive(it: SearchNavigationEvent) {
        // Every destination opens as a child through quaraTiaAddChildNavigator. The trailing
        // confirmEnumerated call makes this when an expression, so the code stops compiling if any
        // navigation subtype is left unhandled.
        when (it) {
            is SearchNavigationEvent.SeeAllNavigation -> quaraTiaAddChildNavigator.showChildFragment(
                SearchSeeAllFragment.newInstance(
                    QuaraTiaAddSearchSeeAllBundle(it.query, it.seeAllType)
                )
            )
            is SearchNavigationEvent.ArtistNavigation -> quaraTiaAddChildNavigator.showChildFragment(
                QuaraTiaAddArtistDetailFragment.newInstance(
                    QuaraTiaAddArtistDetailBundle(it.artistId)
                )
            )
            is SearchNavigationEvent.AlbumNavigation -> quaraTiaAddChildNavigator.showChildFragment(
                QuaraTiaAddAlbumDetailFragment.newInstance(QuaraTiaAddAlbumDetailBundle(it.albumId))
            )
            is SearchNavigationEvent.PlaylistNavigation -> quaraTiaAddChildNavigator.showChildFragment(
                QuaraTiaAddPlaylistDetailFragment.newInstance(QuaraTiaAddPlaylistDetailBundle(it.playlistId))
            )
            is SearchNavigationEvent.UserNavigation -> quaraTiaAddChildNavigator.showChildFragment(
                QuaraTiaAddUserDetailFragment.newInstance(
                    QuaraTiaAddUserDetailBundle(it.userId)
                )
            )
            is SearchNavigationEvent.TagNavigation -> quaraTiaAddChildNavigator.showChildFragment(
                QuaraTiaAddTagDetailFragment.newInstance(QuaraTiaAddTagDetailBundle(it.tagId, it.tagName))
            )
        }.confirmEnumerated()
    }

}
