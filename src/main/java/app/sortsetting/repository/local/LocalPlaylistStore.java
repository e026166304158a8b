/*
 * Reads the local-playlist sort order from the sort_by key of a private preferences file and
 * exposes it as a stream. get() reads the key each time and falls back to the defaults instance
 * when it is absent. On its first call, observe() creates a BehaviorProcessor seeded from get().
 * It returns that processor wrapped, so subscribers receive the stored value first.
 */
package app.sortsetting.repository.local;

import android.content.Context;
import android.content.SharedPreferences;

import app.sortsetting.local.LocalPlaylistSortSetting;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.atomic.AtomicReference;

public class LocalPlaylistStore implements LocalPlaylistSortSettingRepository {
    
    public final Context appContext;
    
    public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();
    
    public final LocalPlaylistSortSetting defaults = new LocalPlaylistSortSetting();
    
    public LocalPlaylistStore(final Context context) {
        this.appContext = context.getApplicationContext();
    }
    
    public final SharedPreferences prefs() {
        SharedPreferences created = prefsRef.get();
        if (created == null) {
            // Lazily opened; if another thread stored an instance first, use that one
            created = appContext.getSharedPreferences("local_playlist_pref", Context.MODE_PRIVATE);
            if (!prefsRef.compareAndSet(null, created)) {
                created = prefsRef.get();
            }
        }
        return created;
    }
    
    public io.reactivex.rxjava3.processors.BehaviorProcessor<LocalPlaylistSortSetting> subject;
    public io.reactivex.rxjava3.processors.FlowableProcessor<LocalPlaylistSortSetting> relay;
    
    /**
     * The lock makes the check and both assignments one step, so concurrent first calls to
     * observe() share one processor.
     */
    public final synchronized void ensureInitialized() {
        if (subject != null) {
            return;
        }
        subject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(get());
        relay = subject.toSerialized();
    }
    
    public LocalPlaylistSortSetting get() {
        // On a fresh install sort_by is absent, so the result carries the default sort order from
        // the defaults instance.
        return new LocalPlaylistSortSetting(
                prefs().getInt("sort_by", defaults.getSortBy())
        );
    }
    
    @Override
    public Flowable<LocalPlaylistSortSetting> observe() {
        ensureInitialized();
    
        return relay.hide()
                .onBackpressureLatest();
    }
    
}
