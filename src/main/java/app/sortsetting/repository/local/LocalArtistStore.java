/*
 * Keeps the local-artist group-by-compilation flag in a private preferences file and streams
 * changes to it. The only stored key is group_by_compilation, which get() reads, with the defaults
 * instance supplying the value when nothing is stored. set() writes the flag and pushes the same
 * object to the processor that ensureInitialized() created once from get(). Subscribers to
 * observe() therefore start from the stored flag and follow each later save.
 */
package app.sortsetting.repository.local;

import android.content.Context;
import android.content.SharedPreferences;

import app.sortsetting.local.LocalArtistSortSetting;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.atomic.AtomicReference;

public class LocalArtistStore implements LocalArtistSortSettingRepository {
    
    public final Context appContext;
    
    public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();
    
    public final LocalArtistSortSetting defaults = new LocalArtistSortSetting();
    
    public LocalArtistStore(final Context context) {
        this.appContext = context.getApplicationContext();
    }
    
    public final SharedPreferences prefs() {
        SharedPreferences created = prefsRef.get();
        if (created == null) {
            // Lazily opened; if another thread stored an instance first, use that one
            created = appContext.getSharedPreferences("local_artist_pref", Context.MODE_PRIVATE);
            if (!prefsRef.compareAndSet(null, created)) {
                created = prefsRef.get();
            }
        }
        return created;
    }
    
    /**
     * Both stay null until ensureInitialized() runs; set() and observe() call it first, so neither
     * touches relay while it is null.
     */
    public io.reactivex.rxjava3.processors.BehaviorProcessor<LocalArtistSortSetting> subject;
    public io.reactivex.rxjava3.processors.FlowableProcessor<LocalArtistSortSetting> relay;
    
    public final synchronized void ensureInitialized() {
        if (subject != null) {
            return;
        }
        subject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(get());
        relay = subject.toSerialized();
    }
    
    @Override
    public LocalArtistSortSetting get() {
        return new LocalArtistSortSetting(
                prefs().getBoolean("group_by_compilation", defaults.getGroupByCompilation())
        );
    }
    
    @Override
    public void set(final LocalArtistSortSetting value) {
        ensureInitialized();
    
        prefs().edit()
                .putBoolean("group_by_compilation", value.getGroupByCompilation())
                .apply();
        relay.onNext(value);
    }
    
    @Override
    public Flowable<LocalArtistSortSetting> observe() {
        ensureInitialized();
    
        // hide() hands out a plain Flowable, so subscribers cannot cast it back and emit into the
        // processor.
        return relay.hide()
                .onBackpressureLatest();
    }
    
}
