package app.inject.provider;

import fm.awa.liverpool.messaging.CloudMessagingService;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to CloudMessagingService.
 */
public interface CloudMessagingServiceSubcomponent extends dagger.android.AndroidInjector<CloudMessagingService> {}
