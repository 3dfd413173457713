/*
 * Static helpers, several of them in alias pairs where one method only calls the other; the
 * results come straight from Bundle, StringBuilder and Context calls.
 */
package app.util;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small code sequences the Safe-Args classes, observers and view holders share: argument checks on
 * a Bundle, "X must implement ..." messages, toString builders and string lookups.
 */
public final class Outlines {

    /**
     * Checks the bundle is non-null, lets it load classes of cls's loader and tells whether it holds
     * key.
     */
    public static boolean hasArgument(Bundle bundle, String name, Class<?> cls, String key) {
        // A null bundle throws NullPointerException, naming the parameter as name.
        Intrinsics.checkNotNullParameter(bundle, name);
        // Set before the key lookup, so classes inside the bundle are resolved through cls's
        // loader.
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsArgument(Bundle bundle, String name, Class<?> cls, String key) {
        return hasArgument(bundle, name, cls, key);
    }

    /**
     * The class name followed by the message, e.g. "a.B must implement Parcelable ...".
     */
    public static String appendClassName(Class<?> cls, StringBuilder builder, String message) {
        // Appends to the given builder, which keeps its earlier text: a builder holding "Error: "
        // with cls a.B and message " is bad" gives "Error: a.B is bad".
        return builder.append(cls.getName()).append(message).toString();
    }

    public static String classNameMessage(Class<?> cls, StringBuilder builder, String message) {
        return appendClassName(cls, builder, message);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return builderOf(start);
    }

    public static String resourceString(View view, String name, int resId) {
        // A null view throws NullPointerException naming the expression before any string is
        // looked up.
        Intrinsics.checkNotNullExpressionValue(view, name);
        return view.getContext().getString(resId);
    }
}
