/*
 * Keeps the favorite-artist sort order in its own private preferences file and exposes it both as
 * a one-off read and as a stream. Unlike the album store it holds a single int key, sort_by. set()
 * and observe() first call ensureInitialized(), which builds the processor once under the instance
 * lock from the currently stored value. The stream therefore starts from storage rather than from
 * an empty state.
 */
package app.sortsetting.repository.favorite;

import android.content.Context;
import android.content.SharedPreferences;

import app.sortsetting.favorite.FavoriteArtistSortSetting;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.atomic.AtomicReference;

public class FavoriteArtistStore implements FavoriteArtistSortSettingRepository {
    
    public final Context appContext;
    
    public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();
    
    public final FavoriteArtistSortSetting defaults = new FavoriteArtistSortSetting();
    
    public FavoriteArtistStore(final Context context) {
        // Only the application-level context is kept, so the store does not hold on to a
        // shorter-lived context passed in.
        this.appContext = context.getApplicationContext();
    }
    
    public final SharedPreferences prefs() {
        SharedPreferences created = prefsRef.get();
        if (created == null) {
            // Lazily opened; if another thread stored an instance first, use that one
            created = appContext.getSharedPreferences("my_favorite_artist_pref", Context.MODE_PRIVATE);
            if (!prefsRef.compareAndSet(null, created)) {
                created = prefsRef.get();
            }
        }
        return created;
    }
    
    public io.reactivex.rxjava3.processors.BehaviorProcessor<FavoriteArtistSortSetting> subject;
    public io.reactivex.rxjava3.processors.FlowableProcessor<FavoriteArtistSortSetting> relay;
    
    public final synchronized void ensureInitialized() {
        if (subject != null) {
            return;
        }
        subject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(get());
        relay = subject.toSerialized();
    }
    
    @Override
    public FavoriteArtistSortSetting get() {
        return new FavoriteArtistSortSetting(
                prefs().getInt("sort_by", defaults.getSortBy())
        );
    }
    
    @Override
    public void set(final FavoriteArtistSortSetting value) {
        ensureInitialized();
    
        prefs().edit()
                .putInt("sort_by", value.getSortBy())
                .apply();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a get() right after this sees the new sort order.
        relay.onNext(value);
    }
    
    @Override
    public Flowable<FavoriteArtistSortSetting> observe() {
        ensureInitialized();
    
        return relay.hide()
                .onBackpressureLatest();
    }
    
}
