/*
 * Turns an amount of time in a given unit into a localized plural phrase from the app's plural
 * resources.
 */
package app.domain.auth;

import android.content.Context;
import android.content.res.Resources;

import by.solrivo.domain.models.DateUnitType;

import java.util.Objects;

import org.gotrend.R;

public final class DurationFormatter {
  public final Context context;

  public DurationFormatter(Context context) {
    this.context = context;
  }

  /**
   * A null value gives an empty string, and any unit other than minutes, hours, days or months
   * falls back to the minutes plural. The value serves both as the plural quantity and as the
   * format argument. For example, Hours with 3 picks the hours plural for the count 3.
   */
  public final String format(DateUnitType type, Integer value) {
    if (value != null) {
      int intValue = value.intValue();
      Resources resources = this.context.getResources();
      String quantityString = resources.getQuantityString(
          (Objects.equals(type, DateUnitType.Minutes.INSTANCE)) ? R.plurals.time_minutes : (Objects.equals(type, DateUnitType.Hours.INSTANCE)) ? R.plurals.time_hours : (Objects.equals(type, DateUnitType.Days.INSTANCE)) ? R.plurals.time_days : (Objects.equals(type, DateUnitType.Months.INSTANCE)) ? R.plurals.time_months : R.plurals.time_minutes, intValue, value
      );
      // A null lookup result also ends in the empty string.
      if (quantityString != null) {
        return quantityString;
      }
    }
    return "";
  }
}
