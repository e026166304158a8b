/*
 * Owns the app's Realm file: it sets the default configuration, recovers from an interrupted
 * migration through a persisted delete-on-launch flag, migrates and compacts the file, and opens
 * and closes instances. At construction the flag is raised before migration and lowered after it,
 * so a process killed mid-migration finds it raised on the next launch and the file is deleted
 * first. Callers get instances through get or withRealm and must release them; open failures are
 * classified by handleRealmFileException, which can kill the process or signal subscribers to
 * clear app data.
 */
package app.data.realm

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.os.Process
import app.realm.migrations.RealmMigrationImpl
import app.realm.setting.RealmSetting
import app.settings.realm.ValueHolder
import fm.awa.data.base.local.DataRealmSchema
import fm.awa.data.exception.DbException
import fm.awa.data.exception.RealmAccessErrorException
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.realm.Realm
import io.realm.rx.RealmObservableFactory
import io.realm.RealmConfiguration
import io.realm.exceptions.RealmFileException
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class RealmUtil(private var realmConfiguration: RealmConfiguration,
                private val realmSettingRepository: ValueHolder) {

    private val realmInstances: MutableMap<Long, AtomicInteger> = ConcurrentHashMap()
    /**
     * A BehaviorProcessor replays its latest value, so a subscriber that arrives after an access
     * error still receives it.
     */
    private val clearAppDataProcessor: BehaviorProcessor<Unit> = BehaviorProcessor.create()

    private fun getRealmGroup(): Looper? {
        return Looper.myLooper()
    }

    /**
     * With onBackpressureLatest, a slow subscriber keeps only the newest signal.
     */
    fun getClearAppDataProcessor(): Flowable<Unit> =
            clearAppDataProcessor.onBackpressureLatest()

    init {
        Realm.setDefaultConfiguration(realmConfiguration)
        if (realmSettingRepository.get().shouldDeleteRealmOnLaunch) {
            timber.log.Timber.d(IllegalStateException("Realm initialize failed. so delete realm file."))
            deleteRealmFile()
        } else {
            // realm 開始時のみ削除フラグを有効にしておき、migration 中に process kill された場合は次回起動で削除する
            // そのまま既存の realm をつかわれた場合クエリエラーが発生しクラッシュしてしまう
            realmSettingRepository.setValue(realmSetting = RealmSetting(
                    shouldDeleteRealmOnLaunch = true,
            ))
        }
        // Runs in both branches. migrateRealm does nothing when no file exists at
        // configuration.path.
        migrateRealm(realmConfiguration)
        // migration まで終わった段階で realm が削除不要の状態になったためフラグを下げる
        realmSettingRepository.setValue(realmSetting = RealmSetting(
                shouldDeleteRealmOnLaunch = false,
        ))
    }

    /**
     * Each call returns an instance the caller must close, through releaseRealm or withRealm.
     */
    fun get(): Realm {
        return openRealm()
    }

    @Synchronized
    private fun openRealm(): Realm {
        // On failure the error is logged and classified, then the original throwable is rethrown
        // unchanged.
        try {
            return Realm.getInstance(realmConfiguration).also {
                // Only on a looper thread that is not an IntentService worker
                getRealmGroup()?.let { looper ->
                    if (!isIntentServiceThread()) {
                        it.setAutoRefresh(true)
                    }
                }
            }
        } catch (e: Throwable) {
            timber.log.Timber.w(e, "Failed to open Realm. Reason : ${e.message}")
            handleRealmFileException(e)
            throw e
        }
    }

    /**
     * Only a RealmFileException is acted on. An incompatible lock file clears the flag and kills
     * the process. An access error signals clear-app-data subscribers. Every other kind and every
     * other exception is ignored here.
     */
    fun handleRealmFileException(e: Throwable) {
        if (e is RealmFileException) {
            when (e.kind) {
                RealmFileException.Kind.INCOMPATIBLE_LOCK_FILE -> {
                    timber.log.Timber.d(e)
                    // The flag is lowered before the kill, so the next launch keeps the file
                    // instead of deleting it.
                    realmSettingRepository.setValue(realmSetting = RealmSetting(
                            shouldDeleteRealmOnLaunch = false,
                    ))
                    Process.killProcess(Process.myPid())
                }
                RealmFileException.Kind.ACCESS_ERROR -> {
                    clearAppDataProcessor.onNext(Unit)
                }
                else -> {
                }
            }
        }
    }

    private fun isIntentServiceThread(): Boolean {
        // Identifies IntentService worker threads by their name prefix.
        return Thread.currentThread().name?.startsWith("IntentService[") ?: false
    }

    fun releaseRealm(realm: Realm?) {
        // A null realm is ignored, so callers can release without checking.
        if (realm == null) return

        closeRealm(realm)
    }

    /**
     * Deletes the file, then opens and closes a fresh instance so that an empty database exists.
     * An access error is only logged. Any other RealmFileException is rethrown unwrapped, because
     * that throw happens inside the first catch. Everything else is wrapped in DbException.
     */
    fun deleteRealmSafely() {
        timber.log.Timber.i("Starting to delete Realm.")
        try {
            deleteRealmFile()
            // 1度 open & close すると新しい db が create される
            Realm.getInstance(realmConfiguration).use { _ -> }
        } catch (e: RealmFileException) {
            when (e.kind) {
                RealmFileException.Kind.ACCESS_ERROR -> {
                    // ACCESS_ERROR の場合は silent fail にしてログだけ残す
                    timber.log.Timber.d(RealmAccessErrorException(e))
                }
                else -> throw e
            }
        } catch (t: Throwable) {
            throw DbException(t)
        }
    }

    @Synchronized
    fun deleteRealmFile() {
        // Realm.deleteRealm fails while an instance for this configuration is still open.
        Realm.deleteRealm(realmConfiguration)
        timber.log.Timber.i("Realm file was deleted successfully")
    }

    fun exportRealm(outputDirectory: String): Uri {
        val outputFile = File(outputDirectory, "export.realm")
        // Any earlier export is removed first, because writeCopyTo will not write over an existing
        // file.
        outputFile.delete()
        get().use { realm -> realm.writeCopyTo(outputFile) }
        return Uri.fromFile(outputFile)
    }

    private fun closeRealm(realm: Realm?) {
        // Closes only open instances, so releasing the same realm twice does nothing more.
        if (realm?.isClosed == false) {
            realm.close()
        }
    }

    fun migrateRealm(configuration: RealmConfiguration) {
        val file = File(configuration.path)
        // A missing file means there is nothing to migrate or compact, so both steps are skipped.
        if (file.exists()) {
            try {
                // migration
                Realm.migrateRealm(configuration)
            } catch (e: Throwable) {
                // On migration failure, handleRealmFileException may kill the process; otherwise
                // the file is deleted and recreated empty.
                timber.log.Timber.w(e, "Realm Migration failed")
                handleRealmFileException(e)
                deleteRealmSafely()
            }
            try {
                // compaction
                Realm.compactRealm(configuration)
            } catch (e: Throwable) {
                // A compaction failure is only logged, and the migrated file is kept.
                timber.log.Timber.w(e, "Realm compaction failed")
            }
        }
    }

    /**
     * realm query前後の処理を関数にしたもの
     * realm のクエリ処理で発生する realm の接続とクローズ処理を書くの忘れてしまうことを防ぐために利用可能な共通関数
     * e.g. deleteAll: realm を開始し、deleteAll を実行し、 realm をcloseする
     */
    fun <R> withRealm(block: (realm: Realm) -> R): R {
        // The instance is released in finally, so it is closed whether block returns or throws.
        val realm = get()
        try {
            return block.invoke(realm)
        } finally {
            releaseRealm(realm)
        }
    }

    /**
     * Keeps an instance open for as long as block runs without passing it in, and releases it
     * afterwards as withRealm does.
     */
    fun <R> withRealmBlock(block: () -> R): R {
        val realm = get()
        try {
            return block.invoke()
        } finally {
            releaseRealm(realm)
        }
    }

    fun getRealmFileSize(): Long {
        val file = File(realmConfiguration.path)
        // Reports 0 when the file does not exist.
        return if (file.exists()) file.length() else 0
    }

    companion object {
        @JvmStatic
        fun createRealmConfiguration(context: Context): RealmConfiguration {
            // The configuration names the file awa.realm, registers the DataRealmSchema module and
            // RealmMigrationImpl, and allows writes on the UI thread.
            Realm.init(context)
            return RealmConfiguration.Builder()
                    .name("awa.realm")
                    .modules(DataRealmSchema())
                    .allowWritesOnUiThread(true)
                    .rxFactory(RealmObservableFactory(false))
                    .schemaVersion(49)
                    .migration(RealmMigrationImpl(context))
                    .build()
        }
    }

}
