/*
 * Formats a date with a caller-supplied SimpleDateFormat pattern in the default locale, or returns
 * empty text when there is no date.
 */
package app.domain.auth;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
  public DateFormatter() {}
  public final String format(Date date, String pattern) {
    // A null date gives an empty string, so the pattern is never parsed.
    if (date == null) return "";
    Locale locale = Locale.getDefault();
    // A new formatter is built on each call, using the default locale read at that moment.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
    String s = simpleDateFormat.format(date);
    return s;
  }
}
