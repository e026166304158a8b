/*
 * Persists seven TutorialAchievement fields, six booleans and one long, in the private
 * "tutorial_achievement_pref" preferences file, and pushes each saved value to subscribers. get
 * reads the stored fields, with defaults from a fresh TutorialAchievement. setState writes them
 * and emits the model, and getStateSubject exposes that stream. ensureSubject creates the
 * processor on first use and seeds it from get(), so a new subscriber first receives the currently
 * stored value and then every later save.
 */
package app.state;

import android.content.Context;
import android.content.SharedPreferences;

import app.tutorial.model.TutorialAchievement;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.FlowableProcessor;

import java.util.concurrent.atomic.AtomicReference;

public class TutorialSettingsStore implements StateHolder {

  public final AtomicReference<SharedPreferences> preferences = new AtomicReference<>();
  public final TutorialAchievement defaults = new TutorialAchievement();
  public final Context context;

  public TutorialSettingsStore(Context context) {
    this.context = context.getApplicationContext();
  }

  /**
   * The arguments go to TutorialAchievement's constructor by position, and
   * "playback_mode_appealed_time" is the one read with getLong rather than getBoolean.
   */
  @Override public TutorialAchievement get() {
    return new TutorialAchievement(
        getPreferences().getBoolean("player_detail_opened", defaults.getPlayerDetailOpened()),
        getPreferences().getBoolean("album_contains_not_artist_plans_track_dialog_shown",
            defaults.getAlbumContainsNotArtistPlansTrackDialogShown()),
        getPreferences().getBoolean("playlist_contains_not_artist_plans_track_dialog_shown",
            defaults.getPlaylistContainsNotArtistPlansTrackDialogShown()),
        getPreferences().getLong("playback_mode_appealed_time",
            defaults.getPlaybackModeAppealedTime()),
        getPreferences().getBoolean("comment_feature_discover",
            defaults.getCommentFeatureDiscover()),
        getPreferences().getBoolean("select_download_storage_dialog_shown",
            defaults.getSelectDownloadStorageDialogShown()),
        getPreferences().getBoolean("is_room_walk_through_shown",
            defaults.isRoomWalkThroughShown()));
  }

  @Override public void setState(TutorialAchievement model) {
    // The processor is created before the write so it is seeded with the pre-save value. If it
    // were created after apply(), get() would already see the new values and onNext would emit
    // them a second time.
    ensureSubject();
    SharedPreferences.Editor preferences = getPreferences().edit()
        .putBoolean("player_detail_opened", model.getPlayerDetailOpened())
        .putBoolean("album_contains_not_artist_plans_track_dialog_shown",
            model.getAlbumContainsNotArtistPlansTrackDialogShown())
        .putBoolean("playlist_contains_not_artist_plans_track_dialog_shown",
            model.getPlaylistContainsNotArtistPlansTrackDialogShown())
        .putLong("playback_mode_appealed_time", model.getPlaybackModeAppealedTime())
        .putBoolean("comment_feature_discover", model.getCommentFeatureDiscover());
    // This continues the same editor, so all seven values are published by the single apply()
    // below.
    preferences.putBoolean("select_download_storage_dialog_shown",
        model.getSelectDownloadStorageDialogShown())
        .putBoolean("is_room_walk_through_shown", model.isRoomWalkThroughShown())
        .apply();
    // apply() has already updated the in-memory values, so a subscriber that calls get() on
    // receipt sees the saved state.
    observable.onNext(model);
  }

  public final SharedPreferences getPreferences() {
    SharedPreferences result = preferences.get();
    if (result == null) {
      result = context.getSharedPreferences("tutorial_achievement_pref", Context.MODE_PRIVATE);
      if (!preferences.compareAndSet(null, result)) {
        result = preferences.get();
      }
    }
    return result;
  }

  /**
   * Serialized view of subject, which setState emits through.
   */
  public FlowableProcessor<TutorialAchievement> observable;
  public io.reactivex.rxjava3.processors.BehaviorProcessor<TutorialAchievement> subject;

  @Override public Flowable<TutorialAchievement> getStateSubject() {
    ensureSubject();
    // hide() stops callers from casting back to a processor and emitting. onBackpressureLatest
    // lets a slow subscriber skip intermediate values and keep only the newest.
    return observable.hide().onBackpressureLatest();
  }

  // Lazily creates the processor, seeded with the stored value.
  public final synchronized void ensureSubject() {
    // subject acts as the guard, and the synchronized method ensures concurrent first calls create
    // just one processor.
    if (subject != null) return;
    subject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(get());

    // The serialized wrapper makes onNext calls arriving from different threads deliver one at a
    // time.
    observable = subject.toSerialized();
  }
}
