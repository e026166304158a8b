/*
 * Supplies Glide's request manager retriever with managers of the app's own subclass, built from
 * the same four arguments; GeneratedAppGlideModuleImpl returns a new instance of this factory from
 * getRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import app.glide.GlideRequestManager;

/**
 * Makes Glide hand out app.glide.GlideRequestManager, which GlideApp.with casts to.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
