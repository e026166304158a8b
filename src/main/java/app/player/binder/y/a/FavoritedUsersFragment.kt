/*
 * Shows the list of users tied to one track, artist, user, album or playlist, and reports its
 * screen to logging. The bundle read in onCreate supplies the list type and id: it feeds the view
 * model and also chooses the screen log values. The view model is registered as a lifecycle
 * observer and bound as the layout's presenter. It then sends one-shot navigation and action
 * events, which this fragment turns into opening a profile or releasing the list view's loading
 * state.
 */
package app.player.binder.y.a

import fm.awa.liverpool.ui.favorited.user.FavoritedUsersBundle
import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import app.favorite.model.FavoritedUserList
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.PortFavoritedUsersBinding
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import app.ranking.userlist.UserProfileNavigator
import javax.inject.Inject

class FavoritedUsersFragment : dagger.android.support.DaggerFragment(R.layout.favorited_users_fragment), MainUiMarker, ScreenLogProvider {

    /**
     * Not injected, so it must be assigned before onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loggingLifecycleObserver : InViewOwner

    /**
     * Both stay null when no bundle was passed, which makes both screen log values null.
     */
    private var userListType: FavoritedUserList.ItemType? = null
    private var userId: String? = null

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var contentNavigator: FragmentNavigator
    @Inject lateinit var userProfileRouter: UserProfileNavigator

    /**
     * First read in onCreate, after DaggerFragment has injected viewModelFactory during onAttach.
     */
    private val viewModel: FavoritedUsersViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(FavoritedUsersViewModel::class.java) }
    private val binding: PortFavoritedUsersBinding by dataBinding()

    companion object {
        // The parcelable is stored under "key_bundle", the same key onCreate reads back.
        fun newInstance(bundle: FavoritedUsersBundle) = FavoritedUsersFragment().apply {
            arguments = Bundle().apply {
                putParcelable("key_bundle", bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initialize runs before the view model is added as a lifecycle observer, so its lifecycle
        // callbacks find the request already set. Without a bundle, those callbacks return early
        // and nothing loads.
        arguments?.getParcelable<FavoritedUsersBundle>("key_bundle")?.let {
            userListType = it.type
            userId = it.id
            viewModel.initialize(it)
        }
        lifecycle.run {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * transit and nextAnim are ignored. Entering slides in from the bottom, and leaving slides
     * back down.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation = if (enter) {
        AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
    } else {
        AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPresenter(viewModel)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not handle each event twice.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
        viewModel.actionEvents.observe(viewLifecycleOwner, EventObserver(::onActionEventReceive))
    }

    /**
     * Null when userId is missing or the type matches no branch. USER_FAVORITES and USER_FAVORITED
     * both log as ForUser, and only screenLogSource tells them apart.
     */
    override val screenLogContent get() = userId?.let {
        when (userListType) {
            FavoritedUserList.ItemType.TRACK -> ScreenLogContent.ForTrack(it)
            FavoritedUserList.ItemType.ARTIST -> ScreenLogContent.ForArtist(it)
            FavoritedUserList.ItemType.USER_FAVORITES -> ScreenLogContent.ForUser(it)
            FavoritedUserList.ItemType.USER_FAVORITED -> ScreenLogContent.ForUser(it)
            FavoritedUserList.ItemType.ALBUM -> ScreenLogContent.ForAlbum(it)
            FavoritedUserList.ItemType.PLAYLIST -> ScreenLogContent.ForPlaylist(it)
            else -> null
        }
    }

    /**
     * Each list type maps to its own ScreenId. A null or unmatched type yields null.
     */
    override val screenLogSource get() = when (userListType) {
        FavoritedUserList.ItemType.TRACK -> ScreenId.USER_LIST_FAVORITE_TRACK
        FavoritedUserList.ItemType.ARTIST -> ScreenId.USER_LIST_FAVORITE_ARTIST
        FavoritedUserList.ItemType.USER_FAVORITES -> ScreenId.USER_LIST_FAVORITE_USER
        FavoritedUserList.ItemType.USER_FAVORITED -> ScreenId.USER_LIST_FAVORITED_USER
        FavoritedUserList.ItemType.ALBUM -> ScreenId.USER_LIST_FAVORITE_ALBUM
        FavoritedUserList.ItemType.PLAYLIST -> ScreenId.USER_LIST_FAVORITE_PLAYLIST
        else -> null
    }

    /**
     * Returning Unit from the branch makes the when an expression, so confirmEnumerated can be
     * applied to its result.
     */
    private fun onActionEventReceive(action: FavoritedUsersAction) = when (action) {
        FavoritedUsersAction.LoadingCompleted -> {
            // Sent after both the first sync and each load-more sync complete.
            binding.favoritedUsersView.release()
            Unit
        }
    }.confirmEnumerated()

    /**
     * Navigationを処理.
     */
    private fun onNavigationEventReceive(navigation: FavoritedUsersNavigation) {
        when (navigation) {
            is FavoritedUsersNavigation.OpenUserProfile -> {
                // The profile is added on top through contentNavigator, built from the clicked
                // user's id.
                contentNavigator.add(userProfileRouter.createProfileFragment(navigation.userId))
            }
        }
    }

}
