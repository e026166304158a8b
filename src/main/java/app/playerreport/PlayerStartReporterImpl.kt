/*
 * Combines a MediaPlaybackState with the first subscription status, the device config's user id,
 * the user-group config json and the advertising id into a PlayerReportsProto, then posts it with
 * postPlayerStartReport. Building and posting run lazily on the io scheduler once the Completable
 * from report is subscribed. A failed post stores the proto in the unsent start-report source.
 */
package app.playerreport

import app.data.realm.RealmUtil
import app.deviceconfig.repository.DeviceConfigRepository
import app.device.api.DeviceApi
import app.diagnostics.AdvertisingIdStore
import app.playerreport.convert.PlayerReportsConverter
import app.playerreport.convert.PlayerStartReportsReader
import app.subscription.store.SubscriptionStatusRepository
import app.tellarix.UnsentPlayerStartReportSource
import app.usergroup.ConfigStore
import fm.awa.data.player_report.dto.MediaPlaybackState
import fm.awa.data.proto.PlayerReportsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class PlayerStartReporterImpl(
    private val realmUtil: RealmUtil,
    private val deviceApi: DeviceApi,
    private val unsentPlayerStartReportRepository: UnsentPlayerStartReportSource,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val subscriptionStatusRepository: SubscriptionStatusRepository,
    private val advertisingIdRepository: AdvertisingIdStore,
    private val userGroupConfigRepository: ConfigStore,
    private val playerReportProtoConverter: PlayerReportsConverter,
    private val unsentPlayerStartReportConverter: PlayerStartReportsReader
) : PlayerStartReporter {

    override fun report(playbackState: MediaPlaybackState): Completable {
        // Building is deferred to subscription, so Realm is read on the io thread chosen by
        // subscribeOn. A build exception fails the Completable before any post, and nothing is
        // saved.
        return Single.fromCallable {
            buildStartReport(playbackState)
        }
        .flatMapCompletable {
            postStartReport(it)
        }
        .subscribeOn(Schedulers.io())
    }

    private fun buildStartReport(playbackState: MediaPlaybackState): PlayerReportsProto {
        return realmUtil.withRealm {
            // Only the first subscription status is used, or null if there is none.
            val subscriptionStatusEntity = subscriptionStatusRepository.get().firstOrNull()
            val deviceConfigEntity = deviceConfigRepository.get()
            // The last argument is false here, while the end reporter passes true.
            playerReportProtoConverter.toPlayerReportsProto(
                playbackState,
                subscriptionStatusEntity,
                deviceConfigEntity?.userId.orEmpty(),
                userGroupConfigRepository.get().json,
                advertisingIdRepository.get(),
                false
            )
        }
    }

    private fun postStartReport(protoModel: PlayerReportsProto): CompletableSource {
        // On a post error the exception is logged and the proto saved as unsent. The Completable
        // still errors, because doOnError does not swallow the error.
        return deviceApi
            .postPlayerStartReport(protoModel)
            .doOnError { e ->
                handlePostError(protoModel, e)
            }
    }

    private fun handlePostError(protoModel: PlayerReportsProto, e: Throwable) {
        Timber.e(e)
        saveUnsentPlayerStartReport(protoModel)
    }

    /**
     * Converts the proto via readPlayerStartReports into records for the unsent start-report
     * source.
     */
    fun saveUnsentPlayerStartReport(protoModel: PlayerReportsProto) {
        val playerReports = unsentPlayerStartReportConverter.readPlayerStartReports(protoModel)
        unsentPlayerStartReportRepository.save(playerReports)
    }
}
