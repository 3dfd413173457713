/*
 * Navigation arguments for the web screen, carrying one non-null url. fromBundle reads the url
 * from a Bundle and falls back to the app.url.portal system property, or a built-in address, when
 * the key is absent. Equality and hash depend on the url alone.
 */
package app.web;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class WebActivityArgs implements NavArgs {
    public final String url;

    /**
     * Uses the same default that fromBundle applies when the key is missing.
     */
    public WebActivityArgs() {
        this(System.getProperty("app.url.portal", "https://portal.example/"));
    }

    public static final WebActivityArgs fromBundle(Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any key is read, so the Bundle unpacks its contents with
        // this app's classes.
        bundle.setClassLoader(WebActivityArgs.class.getClassLoader());
        // A missing key falls back to the default, but a key mapped to null is rejected:
        // {url=null} throws, while {} yields the portal address.
        if (bundle.containsKey("url")) {
            string = bundle.getString("url");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = System.getProperty("app.url.portal", "https://portal.example/");
        }
        return new WebActivityArgs(string);
    }

    public WebActivityArgs(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof WebActivityArgs) || !Intrinsics.areEqual(this.url, ((WebActivityArgs) obj).url)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.url;
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Text form is the prefix, the url, and a closing parenthesis.
        StringBuilder builder = new StringBuilder("EventWebActivityArgs(url=");
        builder.append(this.url);
        builder.append(")");
        return builder.toString();
    }
}
