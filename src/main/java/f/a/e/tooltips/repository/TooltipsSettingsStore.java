/*
 * Stores a single Tooltips flag in the private "tooltips_pref" preferences file and broadcasts
 * each save. get reads the flag, falling back to a default Tooltips. save writes it and emits the
 * model on a processor that observeToolTips exposes as a Flowable. ensureSubject builds that
 * processor lazily from get(), so subscribers start with the stored value.
 */
package f.a.e.tooltips.repository;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.domain.tooltips.model.Tooltips;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.FlowableProcessor;

import java.util.concurrent.atomic.AtomicReference;

public class TooltipsSettingsStore implements ToolTipsRepository {

  public final AtomicReference<SharedPreferences> preferences = new AtomicReference<>();
  public final Tooltips defaults = new Tooltips();
  public final Context context;

  public TooltipsSettingsStore(Context context) {
    this.context = context.getApplicationContext();
  }

  @Override public Tooltips get() {
    // With the key absent, the result carries defaults.getPlayOnPlaylistCard().
    return new Tooltips(getPreferences().getBoolean("play_on_playlist_card", defaults.getPlayOnPlaylistCard()));

  }

  @Override public void save(Tooltips model) {
    // Seeding happens before the write so the processor starts from the old value. Seeding
    // afterwards would make the new value arrive twice.
    ensureSubject();
    getPreferences().edit()
        .putBoolean("play_on_playlist_card", model.getPlayOnPlaylistCard())
        .apply();
    // This is emitted after apply() has updated the in-memory value, so subscribers and get()
    // agree.
    observable.onNext(model);
  }

  public final SharedPreferences getPreferences() {
    SharedPreferences result = preferences.get();
    if (result == null) {
      result = context.getSharedPreferences("tooltips_pref", Context.MODE_PRIVATE);
      if (!preferences.compareAndSet(null, result)) {
        result = preferences.get();
      }
    }
    return result;
  }

  public FlowableProcessor<Tooltips> observable;
  public io.reactivex.rxjava3.processors.BehaviorProcessor<Tooltips> subject;

  @Override public Flowable<Tooltips> observeToolTips() {
    ensureSubject();
    // Callers get a read-only Flowable that keeps only the latest value when they fall behind.
    return observable.hide().onBackpressureLatest();
  }

  // Lazily creates the processor, seeded with the stored value.
  public final synchronized void ensureSubject() {
    // Only the first call creates the processor, and synchronization keeps concurrent callers from
    // building two.
    if (subject != null) return;
    subject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(get());

    // Serializing lets save emit from any thread without overlapping onNext calls.
    observable = subject.toSerialized();
  }
}
