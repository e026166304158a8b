package app.inject.provider;

import fm.awa.liverpool.ui.maintenance.MaintenanceActivity;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to MaintenanceActivity.
 */
public interface MaintenanceSubcomponent extends dagger.android.AndroidInjector<MaintenanceActivity> {}
