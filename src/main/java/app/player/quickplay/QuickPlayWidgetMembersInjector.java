/*
 * Stores a QuickPlayWidgetPresenter in the quickPlayWidgetViewModel field of a
 * QuickPlayWidgetProvider, replacing any earlier value.
 */
package app.player.quickplay;

import fm.awa.liverpool.ui.quick_play.QuickPlayWidgetProvider;

public final class QuickPlayWidgetMembersInjector {
    public static void setQuickPlayProvider(QuickPlayWidgetProvider quickPlayWidgetProvider, QuickPlayWidgetPresenter quickPlayWidgetPresenter) {
        quickPlayWidgetProvider.quickPlayWidgetViewModel = quickPlayWidgetPresenter;
    }
}
