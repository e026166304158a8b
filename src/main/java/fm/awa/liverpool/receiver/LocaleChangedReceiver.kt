package fm.awa.liverpool.receiver

import android.content.Context
import android.content.Intent
import app.cache2.CacheDeletionFlagSetter
import dagger.android.DaggerBroadcastReceiver
import fm.awa.common.rx.subscribeWithoutError
import javax.inject.Inject

/**
 * When the device language changes, the cached content (written in the old language) is marked
 * for deletion at the next launch.
 */
class LocaleChangedReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var cacheDeletionFlagSetter: CacheDeletionFlagSetter

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != Intent.ACTION_LOCALE_CHANGED) return
        cacheDeletionFlagSetter().subscribeWithoutError()
    }
}
