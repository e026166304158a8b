/*
 * Exposes the fragment's MyUserDetailViewModel under two listener interfaces. Both functions use
 * the fragment as the ViewModelProvider owner, so they return the instance the fragment itself
 * holds, cast with as.
 */
package app.myuserdetail

import androidx.lifecycle.ViewModelProvider
import app.user.comments.presenter.CommentItemListener
import app.user.playlists.ui.UserPlaylistsListener

interface MyProfileViewModelFactories {
    companion object {
        fun createMyProfileViewModel(fragment: MyProfileFragment, viewModelFactory: ViewModelProvider.Factory) =
            ViewModelProvider(fragment, viewModelFactory).get(MyUserDetailViewModel::class.java) as CommentItemListener

        fun createHeaderViewModel(fragment: MyProfileFragment, viewModelFactory: ViewModelProvider.Factory) =
            ViewModelProvider(fragment, viewModelFactory).get(MyUserDetailViewModel::class.java) as UserPlaylistsListener
    }
}
