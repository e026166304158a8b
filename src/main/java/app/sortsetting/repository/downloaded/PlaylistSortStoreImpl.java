package app.sortsetting.repository.downloaded;

import android.content.Context;
import android.content.SharedPreferences;

import app.sortfilter.setting.DownloadedPlaylistSortSetting;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores the sort-by int of a DownloadedPlaylistSortSetting in a private preferences file and
 * republishes each new setting to observers. get builds a setting from the stored int, and
 * initSubject seeds a BehaviorProcessor with it when observeSortSetting or setSortSetting first
 * runs, so a subscriber receives the current setting and then each one passed to setSortSetting.
 */
public class PlaylistSortStoreImpl implements TrackSortSettingStore {

    public final AtomicReference<SharedPreferences> preferencesRef = new AtomicReference<>();
    /**
     * Only its getSortBy value is used, as the fallback when "sort_by" was never written.
     */
    public final DownloadedPlaylistSortSetting defaultSort = new DownloadedPlaylistSortSetting();
    public final Context appContext;

    public FlowableProcessor<DownloadedPlaylistSortSetting> sortObservable;

    public BehaviorProcessor<DownloadedPlaylistSortSetting> sortSubject;

    public PlaylistSortStoreImpl(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public Flowable<DownloadedPlaylistSortSetting> observeSortSetting() {
        initSubject();
        // hide stops subscribers from casting back to the processor; onBackpressureLatest lets a
        // slow subscriber skip ahead to the newest setting.
        return sortObservable.hide().onBackpressureLatest();
    }

    @Override
    public void setSortSetting(DownloadedPlaylistSortSetting setting) {
        // Must run first, because sortObservable stays null until initSubject has created it.
        initSubject();
        getPreferences().edit().putInt("sort_by", setting.getSortBy()).apply();
        // Observers get the object passed in; get() instead builds a new one from the stored int
        // alone.
        sortObservable.onNext(setting);
    }

    // Loads the preferences once; if another thread stored them first, that instance is used.
    public final SharedPreferences getPreferences() {
        SharedPreferences prefs = preferencesRef.get();
        if (prefs == null) {
            prefs = appContext.getSharedPreferences("offline_playlist_pref", Context.MODE_PRIVATE);
            if (!preferencesRef.compareAndSet(null, prefs)) {
                prefs = preferencesRef.get();
            }
        }
        return prefs;
    }

    // Seeds the processor with the stored setting on first use.
    public final synchronized void initSubject() {
        if (sortSubject != null) {
            return;
        }
        sortSubject = BehaviorProcessor.createDefault(get());
        sortObservable = sortSubject.toSerialized();
    }

    @Override
    public DownloadedPlaylistSortSetting get() {
        SharedPreferences prefs = getPreferences();

        return new DownloadedPlaylistSortSetting(prefs.getInt("sort_by", defaultSort.getSortBy()));
    }
}
