package app.inject.provider;

import fm.awa.liverpool.ui.quick_play.configure.QuickPlayWidgetConfigureActivity;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to
 * QuickPlayWidgetConfigureActivity.
 */
public interface QuickPlayWidgetConfigureSubcomponent extends dagger.android.AndroidInjector<QuickPlayWidgetConfigureActivity> {}
