package app.inject.provider;

import fm.awa.liverpool.ui.update_required.UpdateRequiredActivity;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to UpdateRequiredActivity.
 */
public interface UpdateRequiredSubcomponent extends dagger.android.AndroidInjector<UpdateRequiredActivity> {}
