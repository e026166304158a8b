/*
 * Stores the favorite-playlist sort order and offline filter under sort_by and filter_by_offline
 * in a private preferences file and streams changes to them. prefs() opens the file lazily, and
 * get() rebuilds a setting from the two keys, with the defaults instance filling any gaps. set()
 * writes both keys before pushing the same object to subscribers of observe(). The processor
 * behind observe() is created once, on the first set() or observe() call, from whatever get()
 * returns at that moment.
 */
package app.sortsetting.repository.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import app.sortsetting.favorite.FavoritePlaylistSortSetting;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.atomic.AtomicReference;

public class FavoritePlaylistStore implements FavoritePlaylistSortSettingRepository {
    
    public final Context appContext;
    
    public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();
    
    public final FavoritePlaylistSortSetting defaults = new FavoritePlaylistSortSetting();
    
    public FavoritePlaylistStore(final Context context) {
        this.appContext = context.getApplicationContext();
    }
    
    public final SharedPreferences prefs() {
        SharedPreferences created = prefsRef.get();
        if (created == null) {
            // Lazily opened; if another thread stored an instance first, use that one
            created = appContext.getSharedPreferences("my_favorite_playlist_pref", Context.MODE_PRIVATE);
            if (!prefsRef.compareAndSet(null, created)) {
                created = prefsRef.get();
            }
        }
        return created;
    }
    
    public io.reactivex.rxjava3.processors.BehaviorProcessor<FavoritePlaylistSortSetting> subject;
    public io.reactivex.rxjava3.processors.FlowableProcessor<FavoritePlaylistSortSetting> relay;
    
    /**
     * synchronized makes the null check and both assignments one step, so two threads racing here
     * cannot create two processors and leave some subscribers on a discarded one.
     */
    public final synchronized void ensureInitialized() {
        if (subject != null) {
            return;
        }
        subject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(get());
        relay = subject.toSerialized();
    }
    
    @Override
    public FavoritePlaylistSortSetting get() {
        return new FavoritePlaylistSortSetting(
                prefs().getInt("sort_by", defaults.getSortBy()),
                prefs().getBoolean("filter_by_offline", defaults.getFilterByOffline())
        );
    }
    
    @Override
    public void set(final FavoritePlaylistSortSetting value) {
        // Must precede the write; initializing afterwards would seed from the new values while
        // relay.onNext still receives them as well.
        ensureInitialized();
    
        prefs().edit()
                .putInt("sort_by", value.getSortBy())
                .putBoolean("filter_by_offline", value.getFilterByOffline())
                .apply();
        relay.onNext(value);
    }
    
    @Override
    public Flowable<FavoritePlaylistSortSetting> observe() {
        ensureInitialized();
    
        // Every subscriber shares one processor, so all of them see the same sequence: the value
        // current when they subscribe, then each later set().
        return relay.hide()
                .onBackpressureLatest();
    }
    
}
