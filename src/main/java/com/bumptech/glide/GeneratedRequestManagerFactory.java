/*
 * RequestManagerRetriever calls build each time it needs a request manager for a lifecycle, and
 * every one it gets back is a new GlideRequests made from the same four arguments.
 */
package com.bumptech.glide;

import android.content.Context;

import app.di.GlideRequests;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Generated-API factory (see GeneratedAppGlideModuleImpl): every request manager is a GlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
