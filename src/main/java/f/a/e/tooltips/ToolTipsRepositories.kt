/*
 * Factory that builds a ToolTipsRepository backed by TooltipsSettingsStore for the given Context.
 */
package f.a.e.tooltips

import android.content.Context
import f.a.e.tooltips.repository.ToolTipsRepository
import f.a.e.tooltips.repository.TooltipsSettingsStore

abstract class ToolTipsRepositories {

  companion object {
    fun createToolTipsRepository(
        context: Context
    ): ToolTipsRepository = TooltipsSettingsStore(context)
  }
}
