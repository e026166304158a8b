package app.player.quickplay.configure;

import c.r.d0;
import fm.awa.liverpool.ui.quick_play.configure.QuickPlayWidgetConfigureActivity;

public final class QuickPlayConfigureMembersInjector {
    /**
     * The activity is in another package, so viewModelFactory must remain public.
     */
    public static void setConfigureCallback(QuickPlayWidgetConfigureActivity quickPlayWidgetConfigureActivity, d0.b_2 factory) {
        quickPlayWidgetConfigureActivity.viewModelFactory = factory;
    }
}
