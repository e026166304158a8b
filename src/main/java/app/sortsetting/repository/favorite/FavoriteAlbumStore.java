/*
 * Persists the favorite-album sort order and offline filter in a private preferences file and
 * republishes each saved value to observers. get() reads both keys and takes any missing one from
 * the defaults instance. ensureInitialized() seeds a BehaviorProcessor from get() the first time
 * set() or observe() runs. set() writes both keys, then pushes the same object through the
 * serialized relay, so each observe() subscriber gets the current value first and then every later
 * save.
 */
package app.sortsetting.repository.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import app.sortsetting.favorite.FavoriteAlbumSortSetting;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.atomic.AtomicReference;

public class FavoriteAlbumStore implements FavoriteAlbumSortSettingRepository {
    
    public final Context appContext;
    
    public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();
    
    public final FavoriteAlbumSortSetting defaults = new FavoriteAlbumSortSetting();
    
    public FavoriteAlbumStore(final Context context) {
        this.appContext = context.getApplicationContext();
    }
    
    public final SharedPreferences prefs() {
        SharedPreferences created = prefsRef.get();
        if (created == null) {
            // Lazily opened; if another thread stored an instance first, use that one
            created = appContext.getSharedPreferences("my_favorite_album_pref", Context.MODE_PRIVATE);
            if (!prefsRef.compareAndSet(null, created)) {
                created = prefsRef.get();
            }
        }
        return created;
    }
    
    public io.reactivex.rxjava3.processors.BehaviorProcessor<FavoriteAlbumSortSetting> subject;
    public io.reactivex.rxjava3.processors.FlowableProcessor<FavoriteAlbumSortSetting> relay;
    
    public final synchronized void ensureInitialized() {
        if (subject != null) {
            return;
        }
        // Seeding from storage lets a subscriber receive the stored setting at once, even if set()
        // has never been called.
        subject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(get());
        relay = subject.toSerialized();
    }
    
    @Override
    public FavoriteAlbumSortSetting get() {
        return new FavoriteAlbumSortSetting(
                prefs().getInt("sort_by", defaults.getSortBy()),
                prefs().getBoolean("filter_by_offline", defaults.getFilterByOffline())
        );
    }
    
    @Override
    public void set(final FavoriteAlbumSortSetting value) {
        ensureInitialized();
    
        prefs().edit()
                .putInt("sort_by", value.getSortBy())
                .putBoolean("filter_by_offline", value.getFilterByOffline())
                .apply();
        relay.onNext(value);
    }
    
    @Override
    public Flowable<FavoriteAlbumSortSetting> observe() {
        ensureInitialized();
    
        // hide() stops callers from casting back to the processor and emitting into it;
        // onBackpressureLatest keeps only the newest value for a slow subscriber.
        return relay.hide()
                .onBackpressureLatest();
    }
    
}
