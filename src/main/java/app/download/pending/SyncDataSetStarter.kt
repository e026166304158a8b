/*
 * When the Completable is subscribed, starts the dataset sync service as a foreground service,
 * making the call on the main thread.
 */
package app.download.pending

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import fm.awa.download.service.SyncDownloadContentDataSetService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class SyncDataSetStarter(
    private val context: Context
) : SyncStarter {

    override fun start(): Completable = Completable
        .fromAction { ContextCompat.startForegroundService(context, Intent(context, SyncDownloadContentDataSetService::class.java)) }
        .subscribeOn(AndroidSchedulers.mainThread())
}
