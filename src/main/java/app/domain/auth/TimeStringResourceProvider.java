/*
 * Wraps one Android Context, which SubscriptionTitleFormatter uses for its time plurals.
 */
package app.domain.auth;

import android.content.Context;

public final class TimeStringResourceProvider {
  public final Context context;
  
  public TimeStringResourceProvider(Context context) {
    this.context = context;
  }
}
