package app.inject.provider;

import fm.awa.liverpool.ui.activity.DataManagementActivity;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to DataManagementActivity.
 */
public interface DataManagementActivitySubcomponent extends dagger.android.AndroidInjector<DataManagementActivity> {}
