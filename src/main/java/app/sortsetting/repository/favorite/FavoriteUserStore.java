/*
 * Persists the favorite-user sort order together with one boolean filter, and publishes each saved
 * setting to stream subscribers. get() builds a fresh object from the two stored keys, taking any
 * missing key from the defaults instance. set() writes both keys with apply() and then emits the
 * same object. observe() and set() both route through ensureInitialized(), which creates the
 * processor once from the stored values.
 */
package app.sortsetting.repository.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import app.sortsetting.favorite.FavoriteUserSortSetting;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the favorite-user setting; its filter key is filter_by_official_lanmerix, not an offline
 * flag.
 */
public class FavoriteUserStore implements FavoriteUserSortSettingRepository {
    
    public final Context appContext;
    
    public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();
    
    public final FavoriteUserSortSetting defaults = new FavoriteUserSortSetting();
    
    public FavoriteUserStore(final Context context) {
        this.appContext = context.getApplicationContext();
    }
    
    /**
     * The first caller opens the file; later callers get the cached reference without locking,
     * because the AtomicReference is read directly.
     */
    public final SharedPreferences prefs() {
        SharedPreferences created = prefsRef.get();
        if (created == null) {
            // Lazily opened; if another thread stored an instance first, use that one
            created = appContext.getSharedPreferences("my_favorite_user_pref", Context.MODE_PRIVATE);
            if (!prefsRef.compareAndSet(null, created)) {
                created = prefsRef.get();
            }
        }
        return created;
    }
    
    public io.reactivex.rxjava3.processors.BehaviorProcessor<FavoriteUserSortSetting> subject;
    public io.reactivex.rxjava3.processors.FlowableProcessor<FavoriteUserSortSetting> relay;
    
    public final synchronized void ensureInitialized() {
        if (subject != null) {
            return;
        }
        subject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(get());
        relay = subject.toSerialized();
    }
    
    @Override
    public FavoriteUserSortSetting get() {
        // A missing key is not an error: on a fresh install both reads fall back, and the result
        // matches the defaults instance field by field.
        return new FavoriteUserSortSetting(
                prefs().getInt("sort_by", defaults.getSortBy()),
                prefs().getBoolean("filter_by_official_lanmerix", defaults.getFilterByOfficialLanmerix())
        );
    }
    
    @Override
    public void set(final FavoriteUserSortSetting value) {
        ensureInitialized();
    
        prefs().edit()
                .putInt("sort_by", value.getSortBy())
                .putBoolean("filter_by_official_lanmerix", value.getFilterByOfficialLanmerix())
                .apply();
        relay.onNext(value);
    }
    
    @Override
    public Flowable<FavoriteUserSortSetting> observe() {
        ensureInitialized();
    
        // onBackpressureLatest lets a subscriber that requests slowly skip intermediate saves and
        // receive only the most recent one.
        return relay.hide()
                .onBackpressureLatest();
    }
    
}
