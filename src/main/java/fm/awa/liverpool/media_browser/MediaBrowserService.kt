/*
 * Exposes the player to car and wearable browse clients through a media session. onCreate injects
 * dependencies, creates an active session and wires it to MediaSessionManager and
 * PlayerMediaSessionCallback, and onDestroy releases them again. onGetRoot admits only validated
 * callers whose package is in the Auto or wearable lists. onLoadChildren first checks login, then
 * routes the parent id to the Auto or Wear loader and sends the items asynchronously.
 */
package fm.awa.liverpool.media_browser

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import media.validation.PackageValidator
import dagger.android.AndroidInjection
import fm.awa.common.rx.dontDispose
import fm.awa.data.exception.UserNotLoggedInException
import app.auth.linkstate.LoginStateProvider
import app.media.browse.MediaRootProvider
import app.media.browse.MediaChildrenLoader
import app.media.browse.MediaPlayableCheck
import app.media.browse.WearPlayableCheck
import app.media.browse.WearRootProvider
import app.media.browse.WearChildrenLoader
import app.media.session.PlayerMediaSessionCallback
import app.media.session.MediaSessionManager
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class MediaBrowserService : MediaBrowserServiceCompat() {

    private fun isAutoPackage(clientPackageName: String) =
        clientPackageName == "com.google.android.projection.gearhead" || clientPackageName == "com.google.android.autosimulator"

    private fun isWearablePackage(clientPackageName: String) =
        clientPackageName == "com.google.android.wearable.app"

    @Inject lateinit var getAutoMediaRoot: MediaRootProvider
    @Inject lateinit var getWearableMediaRoot: WearRootProvider

    @Inject lateinit var getAutoMenuItemsByParentId: MediaChildrenLoader
    @Inject lateinit var getWearableMenuItemsByParentId: WearChildrenLoader
    @Inject lateinit var isAutoMenu: MediaPlayableCheck
    @Inject lateinit var isWearableMenu: WearPlayableCheck

    @Inject lateinit var mediaSessionUpdater: MediaSessionManager
    @Inject lateinit var mediaSessionCallback: PlayerMediaSessionCallback
    @Inject lateinit var packageValidator: PackageValidator
    @Inject lateinit var isLoggedIn: LoginStateProvider

    /**
     * The Auto check runs first, so it wins when both accept an id; an id that neither accepts
     * yields an empty Maybe, which onLoadChildren turns into an empty list.
     */
    private fun buildMenuItems(parentId: String): Maybe<List<MediaItem>> {
        return when {
            isAutoMenu.isPlayable(parentId) -> getAutoMenuItemsByParentId.loadChildren(parentId)
            isWearableMenu.isPlayable(parentId) -> getWearableMenuItemsByParentId.loadChildren(parentId)
            else -> Maybe.empty()
        }
    }

    private var mediaSession: MediaSessionCompat? = null

    override fun onCreate() {
        // Fields must be injected before initMediaSession, which hands mediaSessionCallback to the
        // new session.
        AndroidInjection.inject(this)
        super.onCreate()

        initMediaSession()

        // The manager gets the session and also becomes the callback's listener, which links
        // player-state events to session updates.
        mediaSession?.let(mediaSessionUpdater::setMediaSession)
        mediaSessionCallback.subscribePlayerStates()
        mediaSessionCallback.listener = mediaSessionUpdater
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaSessionUpdater.onDestroy()
        mediaSessionCallback.release()
        releaseMediaSession()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        // Returning null refuses the connection; the validator runs first, so an unvalidated
        // caller is refused even when its package name is in a list.
        if (!packageValidator.isKnownCaller(clientPackageName, clientUid)) return null
        return when {
            isAutoPackage(clientPackageName) -> {
                getAutoMediaRoot()
            }
            isWearablePackage(clientPackageName) -> {
                getWearableMediaRoot()
            }
            else -> null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Media-button intents that MediaButtonHandler forwards reach the session here, though the
        // handler only acts below Lollipop.
        MediaButtonHandler.sendMediaButton(mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun initMediaSession() {
        mediaSession = MediaSessionCompat(applicationContext, MediaBrowserService::class.java.simpleName, null, null).also {
            it.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            it.setCallback(mediaSessionCallback)
            it.setExtras(Bundle().apply {
                // Asks the wearable to take its background colour from the app theme.
                putBoolean("android.support.wearable.media.extra.BACKGROUND_COLOR_FROM_THEME", true)
            })
            it.isActive = true
        }
        // Publishing the token lets connected browser clients reach this session.
        sessionToken = mediaSession?.sessionToken
    }

    private fun releaseMediaSession() {
        // Deactivate and release, then clear the field so no later caller gets a released session.
        mediaSession?.run {
            isActive = false
            release()
        }
        mediaSession = null
    }

    override fun onLoadChildren(parentId: String, result: Result<List<MediaItem>>) {
        // This id gets an empty list right away, with no login check.
        if (parentId == EMPTY_ROOT_MEDIA_ID) {
            result.sendResult(ArrayList())
            return
        }

        // detach lets the method return before the asynchronous chain below calls sendResult.
        result.detach()

        // Trace: when logged out, the filter drops false and the error path sends null; when
        // logged in with an id no loader accepts, Maybe.empty becomes an empty list; any error
        // from a loader also sends null.
        val disposable = isLoggedIn()
            .filter { it }
            .switchIfEmpty(Maybe.error(UserNotLoggedInException()))
            .flatMap { buildMenuItems(parentId) }
            .defaultIfEmpty(listOf())
            .map { it.toMutableList() }
            .subscribe({ result.sendResult(it) }, { result.sendResult(null) })
        disposable.dontDispose()
    }

    companion object {
        private const val EMPTY_ROOT_MEDIA_ID = "empty_root_media_id"
    }
}
