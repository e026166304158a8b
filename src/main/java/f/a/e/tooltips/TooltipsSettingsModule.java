/*
 * Supplies the ToolTipsRepository built by ToolTipsRepositories.Companion from the given context
 * for injection.
 */
package f.a.e.tooltips;

import android.content.Context;

import f.a.e.tooltips.repository.ToolTipsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TooltipsSettingsModule {
  /**
   * Creates it from context and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static ToolTipsRepository provide(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the factory returns null, so
    // injection never yields null.
    return Preconditions.checkNotNullFromProvides(
        ToolTipsRepositories.Companion.createToolTipsRepository(context));
  }
}
