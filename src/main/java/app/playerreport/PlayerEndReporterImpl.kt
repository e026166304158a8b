/*
 * Builds an end-of-playback report from a MediaPlaybackState plus stored subscription, device,
 * user-group and advertising-id data, and posts it through DeviceApi. If the post fails, the proto
 * is kept in the unsent report source. report wires these steps into a lazy chain, so nothing is
 * read or sent until the Completable is subscribed, and both steps run on the io scheduler.
 */
package app.playerreport

import app.data.realm.RealmUtil
import app.deviceconfig.repository.DeviceConfigRepository
import app.device.api.DeviceApi
import app.diagnostics.AdvertisingIdStore
import app.playerreport.convert.PlayerReportsConverter
import app.playerreport.convert.PlayerReportsReader
import app.subscription.store.SubscriptionStatusRepository
import app.tellarix.UnsentPlayerReportSource
import app.usergroup.ConfigStore
import fm.awa.data.player_report.dto.MediaPlaybackState
import fm.awa.data.proto.PlayerReportsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class PlayerEndReporterImpl(
    private val realmUtil: RealmUtil,
    private val deviceApi: DeviceApi,
    private val unsentPlayerReportRepository: UnsentPlayerReportSource,
    private val deviceConfigRepository: DeviceConfigRepository,
    private val subscriptionStatusRepository: SubscriptionStatusRepository,
    private val advertisingIdRepository: AdvertisingIdStore,
    private val userGroupConfigRepository: ConfigStore,
    private val playerReportProtoConverter: PlayerReportsConverter,
    private val unsentPlayerReportConverter: PlayerReportsReader
) : PlayerEndReporter {

    override fun report(playbackState: MediaPlaybackState): Completable {
        // fromCallable defers the Realm reads to subscription time. An exception while building
        // fails the Completable before any post, and nothing is saved.
        return Single.fromCallable {
            buildEndReport(playbackState)
        }
        .flatMapCompletable {
            postEndReport(it)
        }
        .subscribeOn(Schedulers.io())
    }

    private fun buildEndReport(playbackState: MediaPlaybackState): PlayerReportsProto {
        return realmUtil.withRealm {
            val subscriptionStatusEntity = subscriptionStatusRepository.get().firstOrNull()
            val deviceConfigEntity = deviceConfigRepository.get()
            // The last argument is true here, while PlayerStartReporterImpl passes false. A
            // missing device config or user id becomes an empty string.
            playerReportProtoConverter.toPlayerReportsProto(
                playbackState,
                subscriptionStatusEntity,
                deviceConfigEntity?.userId.orEmpty(),
                userGroupConfigRepository.get().json,
                advertisingIdRepository.get(),
                true
            )
        }
    }

    private fun postEndReport(protoModel: PlayerReportsProto): CompletableSource {
        // doOnError only observes the failure: the report is saved as unsent, and the error still
        // reaches the subscriber.
        return deviceApi
            .postPlayerEndReport(protoModel)
            .doOnError { e ->
                handlePostError(protoModel, e)
            }
    }

    private fun handlePostError(protoModel: PlayerReportsProto, e: Throwable) {
        Timber.e(e)
        saveUnsentPlayerReport(protoModel)
    }

    /**
     * Turns the proto into records via readPlayerReports and saves them. handlePostError calls
     * this on every post failure.
     */
    fun saveUnsentPlayerReport(protoModel: PlayerReportsProto) {
        val playerReports = unsentPlayerReportConverter.readPlayerReports(protoModel)
        unsentPlayerReportRepository.save(playerReports)
    }
}
