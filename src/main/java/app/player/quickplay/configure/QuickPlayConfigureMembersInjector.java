/*
 * Hands a ViewModelProvider.Factory to a QuickPlayWidgetConfigureActivity by assigning its
 * viewModelFactory field directly, with no null check.
 */
package app.player.quickplay.configure;

import androidx.lifecycle.ViewModelProvider;
import fm.awa.liverpool.ui.quick_play.configure.QuickPlayWidgetConfigureActivity;

public final class QuickPlayConfigureMembersInjector {
    public static void setConfigureCallback(QuickPlayWidgetConfigureActivity quickPlayWidgetConfigureActivity, ViewModelProvider.Factory factory) {
        quickPlayWidgetConfigureActivity.viewModelFactory = factory;
    }
}
