/*
 * Fetches the UserDetailViewModel scoped to the fragment under two listener types, so with the
 * same fragment and factory both calls return one instance seen through different interfaces.
 */
package app.user.profile3

import androidx.lifecycle.ViewModelProvider
import app.user.comments.presenter.CommentItemListener
import app.user.playlists.ui.UserPlaylistsListener

interface ViewModelFactories {

    companion object Creator {
        fun getMenuViewModel(fragment: UserProfileFragment, viewModelFactory: ViewModelProvider.Factory): CommentItemListener =
                ViewModelProvider(fragment, viewModelFactory).get(UserDetailViewModel::class.java)

        /**
         * This is the same lookup as getMenuViewModel, typed as UserPlaylistsListener.
         */
        fun getMenuStateViewModel(fragment: UserProfileFragment, viewModelFactory: ViewModelProvider.Factory): UserPlaylistsListener =
                ViewModelProvider(fragment, viewModelFactory).get(UserDetailViewModel::class.java)
    }
}
