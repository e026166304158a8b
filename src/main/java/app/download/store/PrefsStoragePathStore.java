/*
 * Keeps the download storage location, a physical flag, a path and a path being moved from, in a
 * private SharedPreferences file. Each saved value is pushed to subscribers. The first call to
 * observe or savePath creates a BehaviorProcessor seeded with the stored value, so a new
 * subscriber gets the latest location at once. savePath writes synchronously with commit before
 * emitting.
 */
package app.download.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.download.model.DownloadStoragePath;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

import java.util.concurrent.atomic.AtomicReference;

public class PrefsStoragePathStore implements DownloadStoragePathPrefsClient {
    /**
     * Holds the preferences once loaded. compareAndSet in getPreferences makes concurrent first
     * callers settle on one instance.
     */
    public final AtomicReference<SharedPreferences> cachedPrefs = new AtomicReference<>();
    public final DownloadStoragePath defaultPath = new DownloadStoragePath();
    public final Context appContext;

    public BehaviorProcessor<DownloadStoragePath> relay;
    public FlowableProcessor<DownloadStoragePath> observer;


    public PrefsStoragePathStore(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public Flowable<DownloadStoragePath> observe() {
        ensureRelay();
        // hide keeps subscribers from casting back to the processor. onBackpressureLatest lets a
        // slow subscriber skip to the newest path.
        return observer.hide().onBackpressureLatest();
    }

    @Override
    public void savePath(DownloadStoragePath collector) {
        ensureRelay();

        getPreferences().edit()
                .putBoolean("is_physical", collector.isPhysical())
                .putString("path", collector.getPath())
                .putString("moving_from_path", collector.getMovingFromPath())
                .commit();
        observer.onNext(collector);
    }

    public final SharedPreferences getPreferences() {
        SharedPreferences preferences = cachedPrefs.get();
        if (preferences == null) {
            preferences = appContext.getSharedPreferences("download_storage_path", Context.MODE_PRIVATE);
            if (!cachedPrefs.compareAndSet(null, preferences)) {
                preferences = cachedPrefs.get();
            }
        }
        return preferences;
    }

    /**
     * Synchronized so two first callers cannot each create a processor. observer wraps relay so
     * that onNext calls from several threads are serialized.
     */
    public final synchronized void ensureRelay() {
        if (this.relay != null) {
            return;
        }

        this.relay = BehaviorProcessor.createDefault(get());
        this.observer = this.relay.toSerialized();
    }

    /**
     * Builds a new object on each call. Any missing key falls back to the value from a
     * default-constructed DownloadStoragePath.
     */
    @Override
    public DownloadStoragePath get() {
        return new DownloadStoragePath(
                getPreferences().getBoolean("is_physical", defaultPath.isPhysical()),
                getPreferences().getString("path", defaultPath.getPath()),
                getPreferences().getString("moving_from_path", defaultPath.getMovingFromPath())
        );
    }
}
