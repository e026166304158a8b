/*
 * Serves the media browser tree to Android Auto and Wear OS clients and connects a media session
 * to a player callback and a session updater. start links the callback to player states and to the
 * updater, and setSessionToken configures the session and hands it to the updater. onGetRoot picks
 * a root from the caller's package, and onLoadChildren checks login before loading children
 * through the Auto or Wear loaders. onDestroy undoes the links made in start.
 */
package app.media.browser

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import app.auth.linkstate.LoginStateProvider
import app.media.browse.MediaChildrenLoader
import app.media.browse.MediaPlayableCheck
import app.media.browse.MediaRootProvider
import app.media.browse.WearChildrenLoader
import app.media.browse.WearPlayableCheck
import app.media.browse.WearRootProvider
import app.media.session.MediaSessionManager
import app.media.session.PlayerMediaSessionCallback
import fm.awa.common.rx.dontDispose
import fm.awa.common.util.DeviceUtil
import fm.awa.data.exception.UserNotLoggedInException
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import media.validation.PackageValidator

/**
 * Android Auto・Wear OS向けのメディアブラウジングクラス
 * ログイン済みの場合のみ子要素を読み込む
 */
class AutoWearMediaBrowser(
    private val getAutoMediaRoot: MediaRootProvider,
    private val getAutoMenuItemsByParentId: MediaChildrenLoader,
    private val isAutoMenu: MediaPlayableCheck,
    private val getWearableMediaRoot: WearRootProvider,
    private val getWearableMenuItemsByParentId: WearChildrenLoader,
    private val isWearableMenu: WearPlayableCheck,
    private val mediaSessionUpdater: MediaSessionManager,
    private val mediaSessionCallback: PlayerMediaSessionCallback,
    private val packageValidator: PackageValidator,
    private val isLoggedIn: LoginStateProvider
) : MediaBrowserDelegate {

    /**
     * The updater is started before the callback subscribes to player states and gets the updater
     * as its listener; onDestroy clears that listener and releases the callback.
     */
    override fun start() {
        mediaSessionUpdater.start()

        mediaSessionCallback.subscribePlayerStates()
        mediaSessionCallback.listener = mediaSessionUpdater
    }

    override fun setSessionToken(mediaSessionCompat: MediaSessionCompat) {
        // The session is flagged to handle media buttons and transport controls, and both go to
        // the callback set below.
        mediaSessionCompat.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )

        mediaSessionCompat.setCallback(mediaSessionCallback)

        // Wearの背景色をテーマから取得するための設定
        val extras = Bundle()
        extras.putBoolean("android.support.wearable.media.extra.BACKGROUND_COLOR_FROM_THEME", true)

        mediaSessionCompat.setExtras(extras)

        // The session is handed to the updater last, once flags, callback and extras are in place.
        mediaSessionUpdater.setMediaSession(mediaSessionCompat)
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        // A caller gets a real root only if validation passes and the package name also matches
        // exactly; any other caller gets the empty root, whose children are always sent as the
        // empty result. Example: a validated caller named com.google.android.wearable.app gets the
        // Wear root.
        val isAllowedCaller = packageValidator.isKnownCaller(clientPackageName, clientUid)
        val browserRoot = if (isAllowedCaller && isAutoPackage(clientPackageName)) {
            getAutoMediaRoot()
        } else if (isAllowedCaller && isWearablePackage(clientPackageName)) {
            getWearableMediaRoot()
        } else {
            MediaBrowserServiceCompat.BrowserRoot(MEDIA_EMPTY_ROOT_MEDIA_ID, null)
        }
        return browserRoot
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>) {
        // The empty result is an empty list when DeviceUtil.isSamsungMarshmallow() is true and
        // null otherwise; every path below that has no data sends this same value.
        val emptyResult: List<MediaBrowserCompat.MediaItem>? = if (DeviceUtil.isSamsungMarshmallow()) ArrayList() else null
        if (parentId == MEDIA_EMPTY_ROOT_MEDIA_ID) {
            result.sendResult(emptyResult)
        } else {
            // ログイン状態を確認してから非同期で結果を返す
            result.detach()

            // A false login state filters to an empty Maybe and then becomes
            // UserNotLoggedInException, so the error branch sends the empty result and reports the
            // error to the updater. An empty item list, or a parent that neither menu accepts,
            // also ends in the empty result.
            isLoggedIn()
                .filter { it }
                .switchIfEmpty(Single.error(UserNotLoggedInException()))
                .flatMapMaybe { loadChildren(parentId) }
                .subscribe(
                    { mediaItems -> result.sendResult(mediaItems.takeIf { it.isNotEmpty() } ?: emptyResult) },
                    {
                        result.sendResult(emptyResult)
                        mediaSessionUpdater.onError(it)
                    },
                    { result.sendResult(emptyResult) }
                )
                .dontDispose()
        }
    }

    private fun isAutoPackage(packageName: String): Boolean {
        return packageName == "com.google.android.projection.gearhead" || packageName == "com.google.android.autosimulator"
    }

    private fun isWearablePackage(packageName: String): Boolean {
        return packageName == "com.google.android.wearable.app"
    }

    /**
     * The Auto check is tried first, so it wins when both checks accept the same parent ID; a
     * parent that neither accepts yields an empty Maybe.
     */
    private fun loadChildren(parentId: String): Maybe<List<MediaBrowserCompat.MediaItem>> {
        val result = if (isAutoMenu.isPlayable(parentId)) {
            getAutoMenuItemsByParentId.loadChildren(parentId)
        } else if (isWearableMenu.isPlayable(parentId)) {
            getWearableMenuItemsByParentId.loadChildren(parentId)
        } else {
            Maybe.empty()
        }
        return result
    }

    override fun onDestroy() {
        mediaSessionUpdater.onDestroy()
        mediaSessionCallback.listener = null
        mediaSessionCallback.release()
    }

    companion object {
        /**
         * Media ID of the root given to rejected callers; onLoadChildren answers it at once
         * without checking login.
         */
        private const val MEDIA_EMPTY_ROOT_MEDIA_ID = "empty_root_media_id"
    }
}
