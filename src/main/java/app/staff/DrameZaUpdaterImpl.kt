/*
 * Changes one field of the staff config per call: it reads the whole config from DrameZaProvider,
 * copies it with that field replaced and writes it back. Each public setter only wraps its private
 * save function in a Completable that runs on the IO scheduler when subscribed. Nothing is stored
 * before subscription, and exceptions from get() or setConfig() arrive as onError. Values are
 * passed through without range checks.
 */
package app.staff

import app.staff.provider.DrameZaProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

public class DrameZaUpdaterImpl(
    private val drameZaRepository: DrameZaProvider
) : DrameZaUpdater {

    /**
     * Example: if the stored config has stage 1 at 7 and stage 2 at 14, then after
     * setRatingThresholdDaysStage1(3) it holds 3 and 14.
     */
    override fun setRatingThresholdDaysStage1(thresholdDays: Int): Completable =
        Completable
            .fromAction { saveRatingThresholdStage1(thresholdDays) }
            .subscribeOn(Schedulers.io())

    /**
     * get() must come before setConfig(); all other fields keep their stored values.
     */
    private fun saveRatingThresholdStage1(thresholdDays: Int) =
        drameZaRepository.setConfig(drameZaRepository.get().copy(ratingThresholdDaysStage1 = thresholdDays))

    /**
     * Same read, copy and write as stage 1, touching only ratingThresholdDaysStage2.
     */
    override fun setRatingThresholdDaysStage2(thresholdDays: Int): Completable =
        Completable
            .fromAction { saveRatingThresholdStage2(thresholdDays) }
            .subscribeOn(Schedulers.io())

    private fun saveRatingThresholdStage2(thresholdDays: Int) =
        drameZaRepository.setConfig(drameZaRepository.get().copy(ratingThresholdDaysStage2 = thresholdDays))

    /**
     * The minutes value is stored as given; zero or negative numbers are not rejected here.
     */
    override fun setStartDiscoveryThresholdMinutes(thresholdMinutes: Int): Completable =
        Completable
            .fromAction { saveStartDiscoveryThreshold(thresholdMinutes) }
            .subscribeOn(Schedulers.io())

    private fun saveStartDiscoveryThreshold(thresholdMinutes: Int) =
        drameZaRepository.setConfig(drameZaRepository.get().copy(startDiscoveryThresholdMinutes = thresholdMinutes))

    /**
     * Example: with staffModeActive false and staffModeVisible true stored,
     * setStaffModeActive(true) writes active true, and visible stays true.
     */
    override fun setStaffModeActive(isActive: Boolean): Completable =
        Completable.fromAction { saveStaffModeActive(isActive) }
            .subscribeOn(Schedulers.io())

    private fun saveStaffModeActive(isActive: Boolean) =
        drameZaRepository.setConfig(drameZaRepository.get().copy(staffModeActive = isActive))

    override fun setStaffModeVisible(isVisible: Boolean): Completable =
        Completable.fromAction { saveStaffModeVisible(isVisible) }
            .subscribeOn(Schedulers.io())

    private fun saveStaffModeVisible(isVisible: Boolean) =
        drameZaRepository.setConfig(drameZaRepository.get().copy(staffModeVisible = isVisible))

    override fun setApiLogEnabled(isEnabled: Boolean): Completable =
        Completable.fromAction { saveApiLogEnabled(isEnabled) }
            .subscribeOn(Schedulers.io())

    private fun saveApiLogEnabled(isEnabled: Boolean) =
        drameZaRepository.setConfig(drameZaRepository.get().copy(apiLogEnabled = isEnabled))

    /**
     * Any string, including an empty one, is stored as apiSourceAddress unchanged.
     */
    override fun setApiSourceAddress(address: String): Completable =
        Completable.fromAction { saveApiSourceAddress(address) }
            .subscribeOn(Schedulers.io())

    private fun saveApiSourceAddress(address: String) =
        drameZaRepository.setConfig(drameZaRepository.get().copy(apiSourceAddress = address))

    /**
     * Stores the argument in apiEndpoint; apiSourceAddress is a separate field set by
     * setApiSourceAddress.
     */
    override fun setApiEndpoint(endpoit: String): Completable =
        Completable.fromAction { saveApiEndpoint(endpoit) }
            .subscribeOn(Schedulers.io())

    private fun saveApiEndpoint(endpoit: String) =
        drameZaRepository.setConfig(drameZaRepository.get().copy(apiEndpoint = endpoit))

    private fun saveRandomDeviceIdEnabled(isEnabled: Boolean) =
        drameZaRepository.setConfig(drameZaRepository.get().copy(randomDeviceIdEnabled = isEnabled))

    /**
     * Stores the flag in randomDeviceIdEnabled with the same read, copy and write pattern.
     */
    override fun setRandomDeviceIdEnabled(isEnabled: Boolean): Completable =
        Completable.fromAction { saveRandomDeviceIdEnabled(isEnabled) }
            .subscribeOn(Schedulers.io())


    override fun setSubscriptionAppealIntervalMinutes(intervalMinutes: Int): Completable =
        Completable
            .fromAction { saveSubscriptionAppealInterval(intervalMinutes) }
            .subscribeOn(Schedulers.io())

    /**
     * The setter's name differs from the field: the value lands in
     * subscriptionAppealOnLaunchIntervalMinutes.
     */
    private fun saveSubscriptionAppealInterval(intervalMinutes: Int) =
        drameZaRepository.setConfig(drameZaRepository.get().copy(subscriptionAppealOnLaunchIntervalMinutes = intervalMinutes))
}
