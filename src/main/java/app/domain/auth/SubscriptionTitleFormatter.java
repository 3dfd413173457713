/*
 * Chooses a localized title for a subscription from its type. Four types have fixed or
 * minute-based strings, and every other case, including a null subscription, describes the ride
 * duration in its largest non-zero unit. The outer strings come from this formatter's context, and
 * the time phrase comes from the context held by the TimeStringResourceProvider. The two contexts
 * are never compared.
 */
package app.domain.auth;

import android.content.Context;
import android.content.res.Resources;

import by.solrivo.domain.models.SubscriptionModel;
import by.solrivo.domain.models.SubscriptionType;

import java.util.Calendar;
import java.util.TimeZone;

import org.gotrend.R;

public final class SubscriptionTitleFormatter {
  public final Context context;
  public final TimeStringResourceProvider timeStringResource;

  public SubscriptionTitleFormatter(Context context, TimeStringResourceProvider getTimeStringResourceFromSeconds) {
    this.context = context;
    this.timeStringResource = getTimeStringResourceFromSeconds;
  }

  public final String formatSubscriptionTitle(SubscriptionModel subscriptionData) {
    String string;
    // A null subscription has a null type, so it fails every instanceof test and falls through to
    // the duration branch below.
    if (((subscriptionData != null) ? subscriptionData.getType() : null) instanceof SubscriptionType.Default) {
      string = this.context.getResources().getString(R.string.rent_start_title_default_subscription);
    } else if (((subscriptionData != null) ? subscriptionData.getType() : null) instanceof SubscriptionType.FreeStart) {
      string = this.context.getResources().getString(R.string.free_starts_not_limited);
    } else if (((subscriptionData != null) ? subscriptionData.getType() : null) instanceof SubscriptionType.FreeRideDuration) {
      // Integer division drops leftover seconds: 150 seconds gives 2 minutes.
      int minutes = subscriptionData.getRideDurationSec() / 60;
      string = this.context.getResources().getString(
          R.string.minutes_package_welcome_bonus,
          this.context.getResources().getQuantityString(R.plurals.time_minutes, minutes, Integer.valueOf(minutes)));
    } else if (((subscriptionData != null) ? subscriptionData.getType() : null) instanceof SubscriptionType.LimitedRideCount) {
      string = this.context.getResources().getString(R.string.rides_package);
    } else {
      Resources resources = this.context.getResources();
      Integer rideDurationSec;
      // A missing subscription or a null duration counts as zero seconds.
      int seconds = (subscriptionData != null && (rideDurationSec = subscriptionData.getRideDurationSec()) != null)
          ? rideDurationSec : 0;
      // The duration is read as a UTC date.
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      // Seconds become epoch milliseconds in UTC, so Calendar fields count the elapsed time. Zero
      // is the start of January, and MONTH is zero-based.
      calendar.setTimeInMillis(seconds * 1000L);
      String timeString;
      // MONTH is above zero once at least 31 days have passed. For example, 45 days lands in
      // February, shown as 1 month, and the days past it are dropped.
      if (calendar.get(Calendar.MONTH) > 0) {
        timeString = this.timeStringResource.context.getResources().getQuantityString(
            R.plurals.time_months, calendar.get(Calendar.MONTH), Integer.valueOf(calendar.get(Calendar.MONTH)));
      } else if (calendar.get(Calendar.DAY_OF_MONTH) > 1) {
        // DAY_OF_MONTH starts at 1, so subtracting one gives whole days. For example, 259200
        // seconds lands on the fourth and shows 3 days.
        timeString = this.timeStringResource.context.getResources().getQuantityString(
            R.plurals.time_days, calendar.get(Calendar.DAY_OF_MONTH) - 1, Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH) - 1));
      } else if (calendar.get(Calendar.HOUR_OF_DAY) > 0) {
        // For example, 5400 seconds gives hour 1 and shows 1 hour, and the extra 30 minutes are
        // not shown.
        timeString = this.timeStringResource.context.getResources().getQuantityString(
            R.plurals.time_hours, calendar.get(Calendar.HOUR_OF_DAY), Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)));
      } else if (calendar.get(Calendar.MINUTE) > 0) {
        timeString = this.timeStringResource.context.getResources().getQuantityString(
            R.plurals.time_minutes, calendar.get(Calendar.MINUTE), Integer.valueOf(calendar.get(Calendar.MINUTE)));
      } else if (calendar.get(Calendar.SECOND) > 0) {
        // Under a minute, any non-zero seconds are shown as 1 minute.
        timeString = this.timeStringResource.context.getResources().getQuantityString(
            R.plurals.time_minutes, 1, Integer.valueOf(1));
      } else {
        // Exactly zero seconds, or no duration at all, uses the unknown-unit string in place of a
        // time.
        timeString = this.timeStringResource.context.getString(R.string.price_unit_type_unknown);
      }
      // The chosen time phrase is the one format argument of the subscription title.
      string = resources.getString(R.string.rent_start_title_subscription, new Object[] { timeString });
    }
    return string;
  }
}
