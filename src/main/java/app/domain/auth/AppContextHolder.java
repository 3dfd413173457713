/*
 * Wraps one Android Context in a public final field for callers to read.
 */
package app.domain.auth;

import android.content.Context;

public final class AppContextHolder {
  public final Context context;

  public AppContextHolder(Context context) {
    this.context = context;
  }
}
