package app.inject.provider;

import fm.awa.liverpool.ui.maintenance.MaintenanceActivity;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to MaintenanceActivity.
 */
public interface MaintenanceSubcomponent extends e.a.b_2<MaintenanceActivity> {}
