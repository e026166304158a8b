/*
 * Persists the favorite-track sort order and offline filter and lets callers watch them change.
 * Two paths share the preferences file: get() reads it directly each time, while observe() returns
 * a stream backed by a BehaviorProcessor. That processor is seeded from get() once and afterwards
 * updated only by set(). Writes made to the same file by other code reach get() but not observe()
 * subscribers.
 */
package app.sortsetting.repository.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import app.sortsetting.favorite.FavoriteTrackSortSetting;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.atomic.AtomicReference;

public class FavoriteTrackStore implements FavoriteTrackSortSettingRepository {
    
    public final Context appContext;
    
    public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();
    
    public final FavoriteTrackSortSetting defaults = new FavoriteTrackSortSetting();
    
    public FavoriteTrackStore(final Context context) {
        this.appContext = context.getApplicationContext();
    }
    
    public final SharedPreferences prefs() {
        SharedPreferences created = prefsRef.get();
        if (created == null) {
            // Lazily opened; if another thread stored an instance first, use that one
            created = appContext.getSharedPreferences("my_favorite_track_pref", Context.MODE_PRIVATE);
            if (!prefsRef.compareAndSet(null, created)) {
                created = prefsRef.get();
            }
        }
        return created;
    }
    
    public io.reactivex.rxjava3.processors.BehaviorProcessor<FavoriteTrackSortSetting> subject;
    /**
     * relay is the serialized view of subject; set() emits through it so calls from several
     * threads reach subscribers one after another, never overlapping.
     */
    public io.reactivex.rxjava3.processors.FlowableProcessor<FavoriteTrackSortSetting> relay;
    
    public final synchronized void ensureInitialized() {
        if (subject != null) {
            return;
        }
        subject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(get());
        relay = subject.toSerialized();
    }
    
    @Override
    public FavoriteTrackSortSetting get() {
        return new FavoriteTrackSortSetting(
                prefs().getInt("sort_by", defaults.getSortBy()),
                prefs().getBoolean("filter_by_offline", defaults.getFilterByOffline())
        );
    }
    
    @Override
    public void set(final FavoriteTrackSortSetting value) {
        // Initializing before the write seeds the processor with the previously stored value,
        // which the onNext below then replaces.
        ensureInitialized();
    
        prefs().edit()
                .putInt("sort_by", value.getSortBy())
                .putBoolean("filter_by_offline", value.getFilterByOffline())
                .apply();
        relay.onNext(value);
    }
    
    @Override
    public Flowable<FavoriteTrackSortSetting> observe() {
        ensureInitialized();
    
        return relay.hide()
                .onBackpressureLatest();
    }
    
}
