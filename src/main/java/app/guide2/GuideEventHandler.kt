/*
 * Turns guide requests into view-model state changes and status bar colors for the hosting
 * activity. handleEvent receives each GuideViewRequest and asks GuideViewModel to change its
 * current guide. Only when the model accepts the change does it recolor the window's status bar:
 * light blue on show, light green on completion, and black 300 ms after a dismissal. A show
 * request is dropped while a PopUp is current, or when the content fragment is one of the screens
 * listed in shouldSkipGuide.
 */
package app.guide2

import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import fm.awa.common.R
import app.ui.binding.ItemDataBinding
import app.ui.binding.ItemStateListBinding
import app.launch.FragmentNavigator
import app.edit.playlist.track.EditPlaylistFragment
import app.ui.player.trackline.EditPlaylistAddFragment
import app.favorite.editplaylist.artist.EditPlaylistAddFromArtistFragment
import app.playlist.add.artist.album.ArtistAlbumsFragment
import app.playlist.add.artist.detail.ArtistDetailFragment
import app.playlist.add.artisttracks.AddArtistTracksFragment
import app.edit_playlist.add.track_playback_history.EditPlaylistAddFromTrackPlaybackHistoryFragment
import app.editplaylist.addfavorite.EditPlaylistAddFromPlaylistFragment
import f.a.g.p.r.editplaylist.favoritealbum.EditPlaylistAddFromAlbumFragment as EditPlaylistAddExistFragment
import app.playlist.addpreview.EditPlaylistAddFragment as EditPlaylistAddPreviewFragment
import app.playlist.addsearch.EditPlaylistAddFromSearchFragment
import app.playlist.searchentry.EditPlaylistAddFromSearchEntryFragment
import app.search.ui2.EditPlaylistAddFromSearchResultFragment
import app.playlist.edit.search.results.EditPlaylistAddFromSearchSeeAllFragment as EditPlaylistAddSearchSeeAllFragment
import f.a.g.p.r.playlist.edit.tagdetail.EditPlaylistAddFromTagDetailFragment
import f.a.g.p.r.editplaylistaddtop.EditPlaylistAddTopFragment
import app.edit_playlist.add_track.EditPlaylistAddFromTrackFragment
import fm.awa.liverpool.ui.edit_playlist.add.user.detail.EditPlaylistAddFromUserDetailFragment
import app.editplaylist.inputtag.EditPlaylistInputTagFragment
import ui.popup.PopUp
import ui.popup.PopUpManager
import app.player.binder.x1.f.SubscriptionModalFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class GuideEventHandler(
    private val activity: AppCompatActivity,
    private val popUpNavigator: PopUpManager,
    private val contentNavigator: FragmentNavigator,
    override val guideViewModel: GuideViewModel
) : GuideHost {

    /**
     * In every branch the view model decides first, and the bar is recolored only when its call
     * returns true, so a request for a guide that is not current leaves the color as it was.
     */
    override fun handleEvent(event: GuideViewRequest) {
        when (event) {
            is GuideViewRequest.Show -> {
                // A Show that arrives while a PopUp is on screen is dropped, not queued, so it has
                // to be requested again later for the guide to appear.
                if (popUpNavigator.currentPopUp is PopUp) return
                // If no content fragment is found, null reaches shouldSkipGuide, where none of the
                // is checks match, so the guide is allowed.
                val fragment = contentNavigator.findContentFragment()
                if (shouldSkipGuide(fragment)) {
                    return
                }

                // showGuide returns false when any guide is already current, and then the bar
                // keeps its color.
                val guideIsShown = guideViewModel.showGuide(event.guideType)
                if (guideIsShown) {
                    showLightBlueStatusBar()
                }
            }
            is GuideViewRequest.Complete -> {
                // tryShowGuide returns true only for the current, not yet completed guide; it also
                // starts the 3000 ms timer that later sends a forced Dismiss back through this
                // method.
                val guideCompleted = guideViewModel.tryShowGuide(event.guideType)
                if (guideCompleted) {
                    showLightGreenStatusBar()
                }
            }
            is GuideViewRequest.Dismiss -> {
                // force lets a guide that was already completed be dismissed; without it only a
                // guide that has not been completed is cleared.
                val guideIsDismiss = guideViewModel.dismissGuide(event.guideType, event.force)
                if (guideIsDismiss) {
                    // Completable.timer fires on RxJava's computation scheduler, so observeOn
                    // moves the window change back to the main thread after the 300 ms delay.
                    Completable.timer(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ showBlackStatusBar() }, Timber::e)
                }
            }
        }
    }

    // Screens on which no guide is shown
    fun shouldSkipGuide(fragment: Fragment?) = fragment is SubscriptionModalFragment
            || fragment is EditPlaylistFragment
            || fragment is EditPlaylistAddFragment
            || fragment is EditPlaylistAddPreviewFragment
            || fragment is ItemDataBinding
            || fragment is ArtistAlbumsFragment
            || fragment is ArtistDetailFragment
            || fragment is AddArtistTracksFragment
            || fragment is EditPlaylistAddFromArtistFragment
            || fragment is EditPlaylistAddFromTrackPlaybackHistoryFragment
            || fragment is ItemStateListBinding
            || fragment is EditPlaylistAddExistFragment
            || fragment is EditPlaylistAddFromPlaylistFragment
            || fragment is EditPlaylistAddFromSearchEntryFragment
            || fragment is EditPlaylistAddFromSearchResultFragment
            || fragment is EditPlaylistAddSearchSeeAllFragment
            || fragment is EditPlaylistAddFromSearchFragment
            || fragment is EditPlaylistAddFromTagDetailFragment
            || fragment is EditPlaylistAddTopFragment
            || fragment is EditPlaylistAddFromTrackFragment
            || fragment is EditPlaylistAddFromUserDetailFragment
            || fragment is EditPlaylistInputTagFragment

    fun showLightGreenStatusBar() {
        setStatusBarColor(R.color.light_green)
    }

    fun showBlackStatusBar() {
        setStatusBarColor(R.color.black)
    }

    fun showLightBlueStatusBar() {
        setStatusBarColor(R.color.light_blue)
    }

    /**
     * Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
     * needed for statusBarColor to take effect; the resource is resolved against the activity's
     * theme context.
     */
    fun setStatusBarColor(@ColorRes colorRes: Int) {
        activity.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(activity, colorRes)
        }
    }
}
