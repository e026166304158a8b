package app.inject.provider;

import fm.awa.liverpool.ui.update_required.UpdateRequiredActivity;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to UpdateRequiredActivity.
 */
public interface UpdateRequiredSubcomponent extends e.a.b_2<UpdateRequiredActivity> {}
