/*
 * Runs the main player as a media browser service. On creation it builds and activates a media
 * session, hands its token to the browser delegate and the notification controller, then starts
 * the injected player collaborators in sequence on a background coroutine. Foreground state
 * follows the notification controller's callbacks: a posted notification promotes the service
 * once, an active-state change demotes it, and cancel stops it. Teardown releases the session,
 * cancels unfinished startup, and destroys each collaborator before the superclass.
 */
package fm.awa.player

import android.app.Notification
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import room.player.controller.RoomPlayerController
import app.media.browser.MediaBrowserDelegate
import app.player.focus.PlaybackAuthority
import app.player3.PlayerServiceConnection
import app.player3.PlayerServiceConnection.ServiceBinder
import app.cast.control.CastController
import app.cast.control.ControllerProvider
import app.player4.PlayerControl
import app.player4.PreviewPlayerController
import app.media.notification.MediaNotificationController
import app.media.notification.StatusNotifier
import app.player.control2.PlayerComponent
import dagger.android.AndroidInjection
import fm.awa.common.rx.subscribeWithoutError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class PlayerService : MediaBrowserServiceCompat() {
    @Inject
    lateinit var mediaBrowserManager: MediaBrowserDelegate
    @Inject
    lateinit var playerControllerManager: ControllerProvider
    @Inject
    lateinit var roomPlayerController: RoomPlayerController

    @Inject
    lateinit var castPlayerController: CastController

    @Inject
    lateinit var mediaNotificationManager: MediaNotificationController

    @Inject
    lateinit var mediaStatusNotificationManager: StatusNotifier

    @Inject
    lateinit var internalPlayer: PlayerControl

    @Inject
    lateinit var roomPlayer: PreviewPlayerController

    @Inject
    lateinit var playerBindObservers: PlayerComponent

    @Inject
    lateinit var playbackAuthorityManager: PlaybackAuthority

    private var mediaSession: MediaSessionCompat? = null
    private var startJob: Job? = null
    // Whether the service is currently running in the foreground.
    private val foregroundStarted = AtomicBoolean(false)

    /**
     * The compare-and-set guards make repeated callbacks harmless: only the first notification
     * after a demotion promotes the service, and only the first active-state change after a
     * promotion demotes it.
     */
    private val foregroundListener = object : MediaNotificationController.Callback {
        override fun onActiveChanged(isActive: Boolean) {
            if (foregroundStarted.compareAndSet(true, false)) {
                // isActive is passed as the remove-notification argument, so the notification is
                // removed only when isActive is true.
                stopForeground(isActive)
                Timber.i("player service stop foreground.")
            }
        }

        override fun onNotify(notificationId: Int, notification: Notification) {
            if (foregroundStarted.compareAndSet(false, true)) {
                // Starting the service as well as binding it keeps it alive when clients unbind;
                // startForeground must follow promptly after startForegroundService.
                ContextCompat.startForegroundService(
                    applicationContext,
                    Intent(
                        applicationContext,
                        this@PlayerService::class.java
                    )
                )
                startForeground(notificationId, notification)
                Timber.i("player service start foreground.")
            }
        }

        override fun onCancel() {
            // stopSelf only ends the service once no clients remain bound.
            stopSelf()
            Timber.i("player service stop.")
        }
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        return mediaBrowserManager.onGetRoot(clientPackageName, clientUid, rootHints)
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>) {
        mediaBrowserManager.onLoadChildren(parentId, result)
    }

    /**
     * Lazy so every player bind shares one binder, built on first bind after onCreate has injected
     * its dependencies.
     */
    private val binderFactory = lazy {
        ServiceBinder(playerControllerManager, roomPlayerController)
    }

    override fun onBind(intent: Intent?): IBinder? {
        Timber.i("PlayerService#onBind")
        // Player clients get the player binder, media browser clients the default one.
        if (PlayerServiceConnection.isBindIntent(intent)) {
            return binderFactory.value
        }

        return super.onBind(intent)
    }

    override fun onCreate() {
        // Injection must happen before super.onCreate and before any injected field is read below.
        AndroidInjection.inject(this)
        super.onCreate()
        Timber.i("PlayerService#onCreate")
        val mediaSession = MediaSessionCompat(this, PlayerService::class.java.simpleName)

        // Browser clients can connect only once the service's session token is set.
        sessionToken = mediaSession.sessionToken
        mediaBrowserManager.setSessionToken(mediaSession)
        mediaSession.isActive = true
        // Kept for release in onDestroy and for the startup coroutine to read the token.
        this.mediaSession = mediaSession

        // The startup steps run in the listed order off the main thread; the scope is not tied to
        // the service, so only startJob links them to its lifetime.
        startJob = CoroutineScope(Dispatchers.Default).launch {
            mediaBrowserManager.start()
            playerControllerManager.startObserving()
            // Reads the session through the property, so if onDestroy has already cleared it, a
            // null token is passed.
            mediaNotificationManager.connect(this@PlayerService.mediaSession?.sessionToken, foregroundListener)
            mediaStatusNotificationManager.start()
            castPlayerController.start()
            internalPlayer.prepare()
            roomPlayer.release()
            playerBindObservers.onStart()
        }
    }

    override fun onDestroy() {
        Timber.i("PlayerService#onDestroy")
        mediaSession?.apply {
            isActive = false
            release()
        }
        mediaSession = null
        // Cancellation is cooperative, so a startup step that is already running may still finish
        // after teardown begins.
        startJob?.takeIf { !it.isCompleted }?.cancel()
        mediaBrowserManager.onDestroy()
        playerControllerManager.onDestroy()
        mediaNotificationManager.onDestroy()
        mediaStatusNotificationManager.onDestroy()
        castPlayerController.onDestroy()
        internalPlayer.onDestroy()
        playerBindObservers.onStop()
        roomPlayer.onDestroy()
        playbackAuthorityManager.release(true).subscribeWithoutError()
        // The superclass runs last, after every collaborator has been torn down.
        super.onDestroy()
    }
}
