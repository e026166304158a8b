package app.inject.provider;

import fm.awa.liverpool.messaging.CloudMessagingService;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to CloudMessagingService.
 */
public interface CloudMessagingServiceSubcomponent extends e.a.b_2<CloudMessagingService> {}
