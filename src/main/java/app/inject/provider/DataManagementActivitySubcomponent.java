package app.inject.provider;

import fm.awa.liverpool.ui.activity.DataManagementActivity;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to DataManagementActivity.
 */
public interface DataManagementActivitySubcomponent extends e.a.b_2<DataManagementActivity> {}
