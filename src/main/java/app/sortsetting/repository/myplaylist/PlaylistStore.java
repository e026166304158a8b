/*
 * Persists the user's own playlist sort order and three boolean filters (download, private,
 * public) in a private preferences file and republishes each saved setting. get() rebuilds a
 * setting from the four keys, each falling back on its own to the defaults instance, so a file
 * holding only some keys mixes stored and default values. set() writes all four keys in one editor
 * and then emits the same object through the serialized relay. observe() returns that relay, which
 * is created once from get() on the first set() or observe() call.
 */
package app.sortsetting.repository.myplaylist;

import android.content.Context;
import android.content.SharedPreferences;

import app.sortsetting.myplaylist.MyPlaylistSortSetting;

import io.reactivex.rxjava3.core.Flowable;

import java.util.concurrent.atomic.AtomicReference;

public class PlaylistStore implements MyPlaylistSortSettingRepository {
    
    public final Context appContext;
    
    public final AtomicReference<SharedPreferences> prefsRef = new AtomicReference<>();
    
    public final MyPlaylistSortSetting defaults = new MyPlaylistSortSetting();
    
    public PlaylistStore(final Context context) {
        this.appContext = context.getApplicationContext();
    }
    
    public final SharedPreferences prefs() {
        SharedPreferences created = prefsRef.get();
        if (created == null) {
            // Lazily opened; if another thread stored an instance first, use that one
            created = appContext.getSharedPreferences("my_playlist_pref", Context.MODE_PRIVATE);
            if (!prefsRef.compareAndSet(null, created)) {
                created = prefsRef.get();
            }
        }
        return created;
    }
    
    public io.reactivex.rxjava3.processors.BehaviorProcessor<MyPlaylistSortSetting> subject;
    public io.reactivex.rxjava3.processors.FlowableProcessor<MyPlaylistSortSetting> relay;
    
    public final synchronized void ensureInitialized() {
        if (subject != null) {
            return;
        }
        subject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(get());
        relay = subject.toSerialized();
    }
    
    @Override
    public MyPlaylistSortSetting get() {
        return new MyPlaylistSortSetting(
                prefs().getInt("sort_by", defaults.getSortBy()),
                prefs().getBoolean("filter_by_download", defaults.getFilterByDownload()),
                prefs().getBoolean("filter_by_private", defaults.getFilterByPrivate()),
                prefs().getBoolean("filter_by_public", defaults.getFilterByPublic())
        );
    }
    
    @Override
    public void set(final MyPlaylistSortSetting value) {
        ensureInitialized();
    
        // The four puts go into one editor and one apply(), so a single save lands in the
        // in-memory preferences as one change rather than key by key.
        prefs().edit()
                .putInt("sort_by", value.getSortBy())
                .putBoolean("filter_by_download", value.getFilterByDownload())
                .putBoolean("filter_by_private", value.getFilterByPrivate())
                .putBoolean("filter_by_public", value.getFilterByPublic())
                .apply();
        relay.onNext(value);
    }
    
    @Override
    public Flowable<MyPlaylistSortSetting> observe() {
        ensureInitialized();
    
        // onBackpressureLatest keeps only the newest setting for a subscriber that is not
        // requesting, dropping the ones in between.
        return relay.hide()
                .onBackpressureLatest();
    }
    
}
