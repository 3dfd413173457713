/*
 * Wraps one Android Context in a public final field for callers to read.
 */
package app.domain.auth;

import android.content.Context;

public final class AppContextWrapper {
  public final Context context;

  public AppContextWrapper(Context context) {
    this.context = context;
  }
}
