package f.a.e.tooltips;

import android.content.Context;

import f.a.e.tooltips.repository.ToolTipsRepository;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the tooltips repository built by ToolTipsRepositories.
 */
public final class TooltipsSettingsModule implements c_2<ToolTipsRepository> {
  /**
   * Creates it from context and returns it through g_2.d.
   */
  public static ToolTipsRepository provide(Context context) {
    return g_2.d(
        ToolTipsRepositories.Companion.createToolTipsRepository(context));
  }
}
