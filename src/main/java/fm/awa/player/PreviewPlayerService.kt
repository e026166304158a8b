/*
 * Hosts the preview player as a bindable service: creation prepares the internal player and starts
 * the preview observers, destruction tears both down, and every bind returns one lazily built
 * binder wrapping the preview controller.
 */
package fm.awa.player

import android.content.Intent
import android.os.IBinder
import app.preview.player.controller.PlayerController
import app.player3.PreviewPlayerConnection
import app.player4.PlayerControl
import app.player.control2.PreviewComponent
import dagger.android.DaggerService
import javax.inject.Inject

class PreviewPlayerService: DaggerService() {
    @Inject
    lateinit var previewPlayerController: PlayerController

    @Inject
    lateinit var internalPlayer: PlayerControl

    @Inject
    lateinit var previewPlayerBindObservers: PreviewComponent

    private val binderFactory = lazy {
        PreviewPlayerConnection.PreviewBinder(previewPlayerController)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binderFactory.value
    }

    override fun onCreate() {
        // DaggerService injects in onCreate, so super must run before the injected fields are
        // used.
        super.onCreate()
        internalPlayer.prepare()
        previewPlayerBindObservers.onStart()
    }

    override fun onDestroy() {
        internalPlayer.onDestroy()
        previewPlayerBindObservers.onStop()
        super.onDestroy()
    }
}
