/*
 * Keeps one CacheSetting flag in the private "cache_setting_pref" preferences file. get reads it
 * back and uses the value of a default-constructed CacheSetting when the key was never written.
 * save writes it, and both go through getPreferences, which opens the file once and reuses it.
 */
package app.cache.repository;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.model.CacheSetting;

import java.util.concurrent.atomic.AtomicReference;

public class CacheSettingsStore implements CacheSettingRepository {

  public final AtomicReference<SharedPreferences> preferences = new AtomicReference<>();
  public final CacheSetting defaults = new CacheSetting();
  public final Context context;

  public CacheSettingsStore(Context context) {
    this.context = context.getApplicationContext();
  }

  /**
   * A fresh install with no saved key returns a CacheSetting carrying
   * defaults.getShouldDeleteOnLaunch().
   */
  @Override public CacheSetting get() {
    return new CacheSetting(
        getPreferences().getBoolean("should_delete_on_launch", defaults.getShouldDeleteOnLaunch()));

  }

  @Override public void save(CacheSetting model) {
    // commit() writes to disk synchronously on the calling thread, and its boolean success result
    // is ignored here.
    getPreferences().edit()
        .putBoolean("should_delete_on_launch", model.getShouldDeleteOnLaunch())
        .commit();
  }

  public final SharedPreferences getPreferences() {
    SharedPreferences result = preferences.get();
    if (result == null) {
      result = context.getSharedPreferences("cache_setting_pref", Context.MODE_PRIVATE);
      // If another thread stored its instance first, this one is dropped so every caller shares a
      // single reference.
      if (!preferences.compareAndSet(null, result)) {
        result = preferences.get();
      }
    }
    return result;
  }
}
