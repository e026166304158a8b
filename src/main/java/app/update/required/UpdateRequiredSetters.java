/*
 * A single static setter writes an AppStoreNavigator into the activity's externalNavigator, so
 * that field must be public.
 */
package app.update.required;

import app.launch.AppStoreNavigator;
import fm.awa.liverpool.ui.update_required.UpdateRequiredActivity;

public final class UpdateRequiredSetters {

    public static void setHandler(UpdateRequiredActivity instance, AppStoreNavigator param) {
        instance.externalNavigator = param;
    }

}
