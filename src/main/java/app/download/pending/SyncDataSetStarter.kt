package app.download.pending

import android.content.Context
import android.content.Intent
import c.i.i.ContextCompat
import fm.awa.download.service.SyncDownloadContentDataSetService
import g.a.u.a.b.AndroidSchedulers
import g.a.u.b.Completable

class SyncDataSetStarter(
    private val context: Context
) : SyncStarter {

    /**
     * Started as a foreground service, so Android requires the service to call startForeground
     * shortly after starting.
     */
    override fun start(): Completable = Completable
        .fromAction { ContextCompat.startForegroundService(context, Intent(context, SyncDownloadContentDataSetService::class.java)) }
        .subscribeOn(AndroidSchedulers.mainThread())
}
