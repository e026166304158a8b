/*
 * Persists five GuideConfig boolean flags in the private "guide_config" preferences file. get
 * builds a GuideConfig from the stored flags, with each missing key falling back to the matching
 * getter of a default-constructed GuideConfig. setGuideConfig either writes all five flags or,
 * when given null, removes them. Both paths share the preferences instance that getPreferences
 * opens once.
 */
package app.guide.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.guide.config.GuideConfig;

import java.util.concurrent.atomic.AtomicReference;

public class GuideSettingsStore implements GuideConfigStore {

  public final AtomicReference<SharedPreferences> preferences = new AtomicReference<>();
  public final GuideConfig defaults = new GuideConfig();
  public final Context context;

  public GuideSettingsStore(Context context) {
    this.context = context.getApplicationContext();
  }

  /**
   * The flags are passed to GuideConfig's constructor by position, so their order here must match
   * its parameter order or values end up in the wrong fields.
   */
  @Override public GuideConfig get() {
    return new GuideConfig(
        getPreferences().getBoolean("has_home_swipe_completed", defaults.getHasHomeSwipeCompleted()),
        getPreferences().getBoolean("has_home_bottom_menu_complete",
            defaults.getHasHomeBottomMenuComplete()), getPreferences().getBoolean(
        "has_home_bottom_menu_precondition_filled",
        defaults.getHasHomeBottomMenuPreconditionFilled()),
        getPreferences().getBoolean("has_player_favorite_completed",
            defaults.getHasPlayerFavoriteCompleted()),
        getPreferences().getBoolean("has_player_menu_completed", defaults.getHasPlayerMenuCompleted()));
  }

  @Override public void setGuideConfig(GuideConfig model) {
    // Null clears all five keys, so the next get() returns the default value for every flag.
    if (model == null) {
      getPreferences().edit()
          .remove("has_home_swipe_completed")
          .remove("has_home_bottom_menu_complete")
          .remove("has_home_bottom_menu_precondition_filled")
          .remove("has_player_favorite_completed")
          .remove("has_player_menu_completed")
          .apply();
      return;
    }

    // All five puts go to one editor and become visible together when it is applied.
    SharedPreferences.Editor preferences = getPreferences().edit()
        .putBoolean("has_home_swipe_completed", model.getHasHomeSwipeCompleted())
        .putBoolean("has_home_bottom_menu_complete", model.getHasHomeBottomMenuComplete())
        .putBoolean("has_home_bottom_menu_precondition_filled",
            model.getHasHomeBottomMenuPreconditionFilled())
        .putBoolean("has_player_favorite_completed", model.getHasPlayerFavoriteCompleted())
        .putBoolean("has_player_menu_completed", model.getHasPlayerMenuCompleted());

    // apply() updates the in-memory values at once and writes to disk in the background, so this
    // call does not block on I/O.
    preferences.apply();
  }

  public final SharedPreferences getPreferences() {
    SharedPreferences result = preferences.get();
    if (result == null) {
      result = context.getSharedPreferences("guide_config", Context.MODE_PRIVATE);
      // Losing the race means another thread already cached an instance, and that one is used.
      if (!preferences.compareAndSet(null, result)) {
        result = preferences.get();
      }
    }
    return result;
  }
}
