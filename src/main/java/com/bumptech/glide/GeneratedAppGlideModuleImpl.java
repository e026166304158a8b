package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import app.glide.LoggingGlideModule;

/**
 * The module Glide looks up by reflection (normally written by Glide's annotation processor): it
 * hands Glide's set-up to the app's AppGlideModule and LoggingGlideModule and makes Glide create
 * app.glide.GlideRequestManager instances.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final fm.awa.liverpool.AppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new fm.awa.liverpool.AppGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        new LoggingGlideModule().registerComponents(context, glide, registry);
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
