/*
 * Keeps a staff configuration in Android SharedPreferences and publishes it through an RxJava
 * processor. get rebuilds the config from storage, setConfig writes every field and then pushes
 * the same object to observers, and observeConfig exposes that stream. Both setConfig and
 * observeConfig first call ensureSubject, which on first use seeds a BehaviorProcessor with the
 * stored config, so each new subscriber gets the current value at once. The preferences object and
 * the processor are each stored once and shared by all later calls.
 */
package app.staff.provider;

import android.content.Context;
import android.content.SharedPreferences;

import app.staff.config.DrameZa;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Persists DrameZa in the "staff_pref" preferences file, one key per field, and emits every
 * saved config to observers.
 */
public class SharedPrefStaffModeRepository implements DrameZaProvider {

    /**
     * Each key must be written and read with the same type in setConfig and get; reading a key
     * stored under another type makes SharedPreferences throw ClassCastException.
     */
    private static final String PREF_STAFF_MODE_VISIBLE                                 = "staff_mode_visible";
    private static final String PREF_STAFF_MODE_ACTIVE                                  = "staff_mode_active";
    private static final String PREF_RANDOM_DEVICE_ID_ENABLED                           = "random_device_id_enabled";
    private static final String PREF_API_LOG_ENABLED                                    = "api_log_enabled";
    private static final String PREF_API_SOURCE_ADDRESS                                 = "api_source_address";
    private static final String PREF_API_ENDPOINT                                       = "api_endpoint";
    private static final String PREF_RATING_THRESHOLD_DAYS_STAGE_1                      = "rating_threshold_days_stage1";
    private static final String PREF_RATING_THRESHOLD_DAYS_STAGE_2                      = "rating_threshold_days_stage2";

    private static final String PREF_START_DISCOVERY_THRESHOLD_MINUTES                  = "start_discovery_threshold_minutes";
    private static final String PREF_SUBSCRIPTION_APPEAL_ON_LAUNCH_INTERVAL_MINUTES     = "subscription_appeal_on_launch_interval_minutes";

    public final AtomicReference<SharedPreferences>    preferences = new AtomicReference<>();
    public final DrameZa                           defaultState = new DrameZa();
    /**
     * Holds the application context rather than the caller's, so keeping it for the repository's
     * lifetime does not keep an Activity alive.
     */
    public final Context                               appContext;
    /**
     * Both fields are null until ensureSubject runs. stateRelay is the serialized wrapper of
     * stateSubject, so onNext calls from several threads are delivered one at a time.
     */
    public BehaviorProcessor<DrameZa>                              stateSubject;
    public FlowableProcessor<DrameZa>                            stateRelay;

    public SharedPrefStaffModeRepository(Context context) {
        appContext = context.getApplicationContext();
    }

    @Override
    public Flowable<DrameZa> observeConfig() {
        ensureSubject();
        // hide stops callers from casting back to the processor and emitting into it;
        // onBackpressureLatest keeps only the newest config for a slow subscriber and drops the
        // older ones.
        return stateRelay.hide().onBackpressureLatest();
    }

    @Override
    public void setConfig(DrameZa state) {
        // Runs before the write so the processor is seeded with the previously stored config, and
        // the new one then arrives as a separate emission.
        ensureSubject();

        // apply updates the in-memory preferences at once and writes to disk asynchronously, so a
        // get right after this call already sees the new values. A null address or endpoint
        // removes its key, and get then falls back to the default for it.
        getPreferences().edit()
                .putBoolean(PREF_STAFF_MODE_VISIBLE, state.getStaffModeVisible())
                .putBoolean(PREF_STAFF_MODE_ACTIVE, state.getStaffModeActive())
                .putBoolean(PREF_RANDOM_DEVICE_ID_ENABLED, state.getRandomDeviceIdEnabled())
                .putBoolean(PREF_API_LOG_ENABLED, state.getApiLogEnabled())
                .putString(PREF_API_SOURCE_ADDRESS, state.getApiSourceAddress())
                .putString(PREF_API_ENDPOINT, state.getApiEndpoint())
                .putInt(PREF_RATING_THRESHOLD_DAYS_STAGE_1, state.getRatingThresholdDaysStage1())
                .putInt(PREF_RATING_THRESHOLD_DAYS_STAGE_2, state.getRatingThresholdDaysStage2())
                .putInt(PREF_START_DISCOVERY_THRESHOLD_MINUTES, state.getStartDiscoveryThresholdMinutes())
                .putInt(PREF_SUBSCRIPTION_APPEAL_ON_LAUNCH_INTERVAL_MINUTES, state.getSubscriptionAppealOnLaunchIntervalMinutes())
                .apply();

        // Emitted only after the edit, so a subscriber that calls get in response reads the saved
        // values. The object emitted is the caller's own instance, not one rebuilt by get.
        stateRelay.onNext(state);
    }

    public final SharedPreferences getPreferences() {
        // Loaded lazily; if another thread stored an instance first, that one is used.
        SharedPreferences result = preferences.get();
        if (result == null) {
            result = appContext.getSharedPreferences("staff_pref", Context.MODE_PRIVATE);
            if (!preferences.compareAndSet(null, result)) {
                result = preferences.get();
            }
        }

        return result;
    }

    /**
     * synchronized so that two first callers cannot both create a processor; the second finds
     * stateSubject set and returns early.
     */
    public final synchronized void ensureSubject() {
        if (stateSubject != null) {
            return;
        }

        DrameZa state = get();
        stateSubject = BehaviorProcessor.createDefault(state);
        stateRelay = stateSubject.toSerialized();
    }

    @Override
    public DrameZa get() {
        // Reads every field from storage on each call; a key never written falls back to the
        // matching field of a new DrameZa.
        final DrameZa state = new DrameZa(
                getPreferences().getBoolean(PREF_STAFF_MODE_VISIBLE, defaultState.getStaffModeVisible()),
                getPreferences().getBoolean(PREF_STAFF_MODE_ACTIVE, defaultState.getStaffModeActive()),
                getPreferences().getBoolean(PREF_RANDOM_DEVICE_ID_ENABLED, defaultState.getRandomDeviceIdEnabled()),
                getPreferences().getBoolean(PREF_API_LOG_ENABLED, defaultState.getApiLogEnabled()),
                getPreferences().getString(PREF_API_SOURCE_ADDRESS, defaultState.getApiSourceAddress()),
                getPreferences().getString(PREF_API_ENDPOINT, defaultState.getApiEndpoint()),
                getPreferences().getInt(PREF_RATING_THRESHOLD_DAYS_STAGE_1, defaultState.getRatingThresholdDaysStage1()),
                getPreferences().getInt(PREF_RATING_THRESHOLD_DAYS_STAGE_2, defaultState.getRatingThresholdDaysStage2()),
                getPreferences().getInt(PREF_START_DISCOVERY_THRESHOLD_MINUTES, defaultState.getStartDiscoveryThresholdMinutes()),
                getPreferences().getInt(PREF_SUBSCRIPTION_APPEAL_ON_LAUNCH_INTERVAL_MINUTES, defaultState.getSubscriptionAppealOnLaunchIntervalMinutes())

        );

        // A new object is built on every call, so changing it does not reach storage until it is
        // passed to setConfig.
        return state;
    }
}
