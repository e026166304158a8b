/*
 * Shows one genre's comments and turns the view model's events into screens, menus and view
 * actions. The genre bundle goes in through newInstance as a fragment argument. It is read back in
 * onCreate to bind the view model and again for screen logging. Once the view exists, navigation
 * events push detail fragments through contentNavigator and menu events open the comment menu.
 * Confirmation results go to the block delegate and then the comment menu, and action events act
 * on the comments view.
 */
package app.genre.comments

import fm.awa.liverpool.ui.genre.comments.GenreCommentsBundle
import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import app.analytics.screen.ScreenId
import fm.awa.liverpool.R
import app.ui.binding.GenreCommentsBindingImpl
import app.events.EventObserver
import app.album.detail.stat.AlbumDetailFragment
import app.artist.detail.ArtistDetailFragment
import app.block.BlockDialogCallbacks
import app.block.blockDelegate
import app.comment.detail.CommentDetailFragment
import app.comment.detail2.CommentsFragment
import app.comment.menu.CommentMenuHost
import app.comment.menu.commentMenuDelegate
import confirmation.dialog.ConfirmationDialogEvent
import confirmation.dialog.ConfirmationDialogViewModel
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import ui.popup.PopUpManager
import app.trackdetail.TrackDetailFragment
import app.user.profile3.UserProfileFragment

import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.album.detail.AlbumDetailBundle
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import fm.awa.liverpool.ui.comment.detail.CommentDetailBundle
import fm.awa.liverpool.ui.comment.list.CommentsBundle
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailBundle
import fm.awa.liverpool.ui.track.detail.TrackDetailBundle
import fm.awa.liverpool.ui.user.profile.UserProfileBundle

class GenreCommentsFragment : DaggerFragment(R.layout.genre_comments_fragment),
    CommentMenuHost, Marker, ScreenLogProvider {

    override val screenLogSource = ScreenId.GENRE_COMMENT

    private val binding: GenreCommentsBindingImpl by dataBinding()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Lazy because viewModelFactory is only set by injection after construction; the first access
     * is in onCreate, after injection. Scoped to the fragment, so it outlives view recreation.
     */
    private val viewModel: GenreCommentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GenreCommentsViewModel::class.java]
    }

    /**
     * Its events carry confirmation dialog results, which are split between block handling and the
     * comment menu.
     */
    private val detailViewModel: ConfirmationDialogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ConfirmationDialogViewModel::class.java]
    }

    /**
     * The factory is passed as a lambda, because at field initialisation the lateinit factory is
     * not injected yet, and reading it there would throw.
     */
    private val commentMenu by commentMenuDelegate { viewModelFactory }

    override val blockDelegate: BlockDialogCallbacks by blockDelegate { viewModelFactory }

    companion object {
        /**
         * newInstance stores the bundle under this key, and onCreate and screenLogContent read it
         * back under the same key.
         */
        const val KEY_BUNDLE = "key_bundle"

        /**
         * Keeping the bundle in arguments lets the framework restore it when it recreates the
         * fragment.
         */
        fun newInstance(bundle: GenreCommentsBundle): GenreCommentsFragment {
            val fragment = GenreCommentsFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }

            return fragment
        }
    }

    /**
     * This is null when the arguments, the bundle or its genreId are missing.
     */
    override val screenLogContent: ScreenLogContent? get() = arguments?.getParcelable<GenreCommentsBundle>(KEY_BUNDLE)?.genreId?.let { ScreenLogContent.ForGenre(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a bundle the view model is never bound to a genre. Observers are added once per
        // fragment instance, not per view.
        arguments?.getParcelable<GenreCommentsBundle>(KEY_BUNDLE)?.let { viewModel.bindGenre(it) }
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view gets no duplicates.
        viewModel.commentActionEvents.observe(viewLifecycleOwner, EventObserver { onNavigationEventReceive(it) })
        viewModel.commentMenuEvents.observe(viewLifecycleOwner, EventObserver { onDialogEventReceive(it) })
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver { onActionEventReceive(it) })
        detailViewModel.events.observe(viewLifecycleOwner, EventObserver { onConfirmationDialogEventReceive(it) })
    }

    /**
     * Opens the comment list for the same target, with the replied-to comment as topCommentId.
     */
    override fun onReply(commentId: String, target: CommentTarget) {
        val bundle = CommentsBundle(target, topCommentId = commentId)
        CommentsFragment.newInstance(bundle).also { contentNavigator.add(it) }
    }

    /**
     * If the block delegate claims the event, returning here keeps the comment menu from acting on
     * it too.
     */
    private fun onConfirmationDialogEventReceive(event: ConfirmationDialogEvent) {
        // The block delegate gets the first chance to handle the event
        if (blockDelegate.isBlockable(event)) return

        commentMenu.consumeEvent(event)
    }

    /**
     * The when is used as an expression, so the compiler requires a branch for every event
     * subtype.
     */
    private fun onDialogEventReceive(event: GenreCommentsDialogEvent) = when (event) {
        is GenreCommentsDialogEvent.CommentMenu -> commentMenu.showMenu(this, event.commentId, event.target)
    }.confirmEnumerated()

    /**
     * Each branch builds the matching bundle and pushes a new fragment. A new PlaybackDestination
     * subtype won't compile until it gets a branch here.
     */
    private fun onNavigationEventReceive(event: PlaybackDestination) = when (event) {
        is PlaybackDestination.ArtistDetail -> showArtistDetail(event)
        is PlaybackDestination.AlbumDetail -> showAlbumDetail(event)
        is PlaybackDestination.PlaylistDetail -> showPlaylistDetail(event)
        is PlaybackDestination.TrackDetail -> showTrackDetail(event)
        is PlaybackDestination.CommentDetail -> showCommentDetail(event)
        is PlaybackDestination.UserProfile -> showUserProfile(event)
    }.confirmEnumerated()

    /**
     * Album, track and playlist screens also get mediaPlaylistType and playbackUseCaseBundle from
     * the event, while artist and user screens get only an id.
     */
    private fun showAlbumDetail(event: PlaybackDestination.AlbumDetail) {
        AlbumDetailBundle(event.albumId, event.mediaPlaylistType, event.playbackUseCaseBundle)
            .let { AlbumDetailFragment.newInstance(it) }
            .also { contentNavigator.add(it) }
    }

    private fun showArtistDetail(event: PlaybackDestination.ArtistDetail) {
        ArtistDetailBundle(event.artistId)
            .let { ArtistDetailFragment.newInstance(it) }
            .also { contentNavigator.add(it) }
    }

    private fun showCommentDetail(event: PlaybackDestination.CommentDetail) {
        // The second argument is null; only commentId and toInput come from the event.
        CommentDetailBundle(event.commentId, null, event.toInput)
            .let { CommentDetailFragment.newInstance(it) }
            .also { contentNavigator.add(it) }
    }

    private fun showTrackDetail(event: PlaybackDestination.TrackDetail) {
        TrackDetailBundle(event.trackId, event.mediaPlaylistType, event.playbackUseCaseBundle)
            .let { TrackDetailFragment.newInstance(it) }
            .also { contentNavigator.add(it) }
    }

    private fun showPlaylistDetail(event: PlaybackDestination.PlaylistDetail) {
        PlaylistDetailBundle(event.playlistId, event.mediaPlaylistType, event.playbackUseCaseBundle)
            .let { PlaylistDetailFragment.newInstance(it) }
            .also { contentNavigator.add(it) }
    }

    private fun showUserProfile(event: PlaybackDestination.UserProfile) {
        UserProfileBundle(event.userId)
            .let { UserProfileFragment.newInstance(it) }
            .also { contentNavigator.add(it) }
    }

    /**
     * Clear is the only action and releases the bound comments view, which exists because this
     * observer runs only while the view lives.
     */
    private fun onActionEventReceive(action: GenreCommentsAction) = when (action) {
        GenreCommentsAction.Clear -> binding.commentsView.release()
    }.confirmEnumerated()
}
