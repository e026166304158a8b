/*
 * Shows the users linked to one content item, which is picked by the navigation arguments.
 * onCreate copies the id and type from those arguments into fields and into the view model's
 * arguments, then sets the toolbar title and registers lifecycle observers. screenType and
 * screenLogContent read those stored fields, so they only give non-null values once onCreate has
 * run. onViewCreated attaches the view model to the data binding and passes the view model's spawn
 * and user events to contentNavigator.
 */
package fm.awa.liverpool.ui.favorited.user

import Lx.ScreenType
import Yk.LoggingLifecycleObserver
import Yk.ScreenLoggable
import Xb.fragmentViewBinding
import app.events.EventObserver
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import cl.ContentNavigator
import cl.ModalNavigator
import fm.awa.data.logging.dto.ScreenLogContent
import javax.inject.Inject
import uf.ContentType
import uf.FavoritedUsersViewModelArgs
import wr.BaseFragment
import wr.FavoritedUsersBundleArgs
import app.player.binder.y.a.FavoritedUsersViewModel
import yl.FavoritedUsersFragmentBinding
import yl.FavoritedUsersFragmentBindingImpl
import yx.NavigationHelper

class FavoritedUsersFragment : BaseFragment(), ScreenLoggable {

    /**
     * Nullable but dereferenced with !! in the onViewCreated observers, so it must be injected
     * before any spawn or user event is delivered.
     */
    @set:Inject
    var contentNavigator: ContentNavigator? = null

    @set:Inject
    var modalNavigator: ModalNavigator? = null

    @set:Inject
    var navigationHelper: NavigationHelper? = null

    @set:Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    private val bundleArgs: FavoritedUsersBundleArgs by navArgs()

    /**
     * Filled from the navigation bundle in onCreate and null before then, so both logging methods
     * return null until onCreate has run.
     */
    private var contentId: String? = null
    private var contentType: ContentType? = null

    private val binding by fragmentViewBinding<FavoritedUsersFragmentBinding>()

    private val viewModel by viewModels<FavoritedUsersViewModel>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        bundleArgs.bundle.let {
            contentType = it.type
            contentId = it.id

            // The view model gets the id and type as one args object, built from the same bundle
            // values stored in the fields above.
            with(viewModel) {
                viewModelArgs = FavoritedUsersViewModelArgs(
                    it.id,
                    it.type
                )
                toolbar.setTitle(it.title)
                // autoInitLoader is tied to the fragment lifecycle, not the view lifecycle, so it
                // follows onCreate through onDestroy.
                lifecycle.addObserver(autoInitLoader)
            }
        }

        // Added only after contentType and contentId are assigned.
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * For example, FAVORITED_USER maps to USER_LIST_FAVORITED_USER, while a null contentType or
     * any other type gives null.
     */
    override fun screenType(): ScreenType? = when (contentType) {
        ContentType.TRACK -> ScreenType.USER_LIST_FAVORITE_TRACK
        ContentType.PLAYLIST -> ScreenType.USER_LIST_FAVORITE_PLAYLIST
        ContentType.ALBUM -> ScreenType.USER_LIST_FAVORITE_ALBUM
        ContentType.ARTIST -> ScreenType.USER_LIST_FAVORITE_ARTIST
        ContentType.USER -> ScreenType.USER_LIST_FAVORITE_USER
        ContentType.FAVORITED_USER -> ScreenType.USER_LIST_FAVORITED_USER
        else -> null
    }

    /**
     * A null contentId gives null for every type, and USER and FAVORITED_USER both log the id as
     * ForUser.
     */
    override fun screenLogContent(): ScreenLogContent? = contentId?.let {
        when (contentType) {
            ContentType.TRACK -> ScreenLogContent.ForTrack(it)
            ContentType.PLAYLIST -> ScreenLogContent.ForPlaylist(it)
            ContentType.ALBUM -> ScreenLogContent.ForAlbum(it)
            ContentType.ARTIST -> ScreenLogContent.ForArtist(it)
            ContentType.USER,
            ContentType.FAVORITED_USER -> ScreenLogContent.ForUser(it)
            else -> null
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Assign the view model to the binding, mark it dirty and schedule a rebind
        val bindingImpl = binding as FavoritedUsersFragmentBindingImpl
        bindingImpl.mViewModel = viewModel
        // The flag bits are changed by read, OR and write, done while holding the binding's lock
        // so that other code locking the same object cannot interleave.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 2L
        }
        bindingImpl.notifyPropertyChanged(150)
        bindingImpl.r()

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not pile up duplicate observers.
        viewModel.spawnEventStream.observe(
            viewLifecycleOwner,
            EventObserver {
                contentNavigator!!.spawn(it)
            }
        )

        viewModel.userEventStream.observe(
            viewLifecycleOwner,
            EventObserver {
                contentNavigator!!.onUserEvent(it)
            }
        )
    }
}
