package app.inject.provider;

import fm.awa.liverpool.ui.quick_play.configure.QuickPlayWidgetConfigureActivity;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to
 * QuickPlayWidgetConfigureActivity.
 */
public interface QuickPlayWidgetConfigureSubcomponent extends e.a.b_2<QuickPlayWidgetConfigureActivity> {}
