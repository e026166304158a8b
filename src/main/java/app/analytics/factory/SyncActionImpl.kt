/*
 * Keeps subscription-analytics parameters in step with four live sources: the device config's user
 * ID, the device info ID, the subscription status and the network state. Each source Flowable goes
 * through runSafely, which maps every emitted item to a setter Completable followed by a single
 * Unit, with setter errors logged and replaced by Unit. invoke joins the four Unit streams with
 * combineLatest, so it first emits only after every source has produced at least one item, and
 * then again on each later emission from any source.
 */
package app.analytics.factory

import app.analytics.core.SubscriptionAnalyticsLogger
import app.device.DeviceInfoProvider
import app.device.model.DeviceId as DeviceInfo
import app.deviceconfig.DeviceConfigProvider
import app.http.NetworkState
import app.http.NetworkStateProvider
import app.purchase.SubscriptionStatusSource
import app.subscription.model.Subscription as SubscriptionStatus
import fm.awa.common.rx.andLazyFlowable
import fm.awa.data.device_config.dto.DeviceConfig
import fm.awa.data.logging.dto.SubscriptionAnalyticsParam
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import org.reactivestreams.Publisher
import timber.log.Timber

/**
 * Each provider supplies one observed stream, and all setters go to the single subscription
 * analytics logger.
 */
class SyncActionImpl(
    private val analyticsParameterCommand: SubscriptionAnalyticsLogger,
    private val deviceConfigQuery: DeviceConfigProvider,
    private val deviceIdQuery: DeviceInfoProvider,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val networkStateQuery: NetworkStateProvider
) : SyncAction {
    override fun invoke(): Flowable<Unit> {
        // Because of DelayError, a failing source stream does not stop the others at once; its
        // error is reported after the other streams terminate.
        return Flowable.combineLatestArrayDelayError(
            arrayOf(syncUserId(), syncDeviceId(), syncSubscriptionStatus(), syncNetworkState())
        ) { Unit }
    }
    
    /**
     * Pushes the config's user ID to the analytics logger each time the device config emits.
     */
    fun syncUserId(): Flowable<Unit> {
        // A config with a null userId maps to an already-complete Completable, so it still yields
        // a Unit, sets nothing and does not hold back combineLatest.
        val runAction = { config: DeviceConfig ->
            config.userId?.let { analyticsParameterCommand.setUserId(it) } ?: Completable.complete()
        }
        return deviceConfigQuery.observeConfig().runSafely(runAction)
    }
    
    /**
     * Pushes the device info's id to the analytics logger on every device-info emission.
     */
    fun syncDeviceId(): Flowable<Unit> {
        val runAction = { config: DeviceInfo ->
            analyticsParameterCommand.setDeviceId(config.id)
        }
        return deviceIdQuery.observeDeviceInfo().runSafely(runAction)
    }
    
    /**
     * Converts each subscription status with SubscriptionAnalyticsParam.from and sets the result
     * as the logger's subscription parameter.
     */
    fun syncSubscriptionStatus(): Flowable<Unit> {
        val runAction = { accountFeatureRestrictions: SubscriptionStatus ->
            analyticsParameterCommand.setSubscriptionParam(SubscriptionAnalyticsParam.from(accountFeatureRestrictions))
        }
        return subscriptionStatusQuery.observeStatus().runSafely(runAction)
    }
    
    /**
     * Sets the logger's network state on every emission from the network state provider.
     */
    fun syncNetworkState(): Flowable<Unit> {
        val runAction = { state: NetworkState ->
            analyticsParameterCommand.setNetworkState(state)
        }
        return networkStateQuery.observeState().runSafely(runAction)
    }
    
    /**
     * Stateless singleton handed to andLazyFlowable as a factory; each invoke builds a new
     * Flowable that emits one Unit.
     */
    private object EmptyUnitSource : () -> Publisher<Unit> {
        override fun invoke(): Publisher<Unit> {
            return Flowable.just(Unit)
        }
    }
    
    // Runs the action for each emitted item; a failing action is logged and turned into Unit so the stream continues.
    fun <E : Any> Flowable<E>.runSafely(action: (E) -> Completable): Flowable<Unit> {
        // flatMap lets actions for successive items overlap, so Units can arrive out of order;
        // onErrorReturn covers only the inner action, so an error from the source Flowable itself
        // still ends the stream.
        return flatMap {
            action(it)
                .andLazyFlowable(EmptyUnitSource)
                .onErrorReturn { e ->
                    Timber.e(e)
                    Unit
                }
        }
    }
}
