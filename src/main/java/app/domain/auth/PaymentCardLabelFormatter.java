/*
 * Builds a payment card label by joining the localized card brand name and the card's last digits.
 */
package app.domain.auth;

import android.content.Context;

import by.solrivo.domain.models.PaymentCardType;

import java.util.Objects;

import org.gotrend.R;

public final class PaymentCardLabelFormatter {
  public final Context context;

  public PaymentCardLabelFormatter(Context context) {
    this.context = context;
  }

  /**
   * MasterCard and Visa get their own strings, and every other type gets the generic card string.
   * The result is the brand, one space, then lastFour. A null lastFour is appended as the text
   * "null".
   */
  public final String formatCardLabel(PaymentCardType type, String lastFour) {
    String string = this.context.getString((Objects.equals(type, PaymentCardType.MasterCard.INSTANCE)) ?
        R.string.master_card :
        (Objects.equals(type, PaymentCardType.Visa.INSTANCE)) ? R.string.visa : R.string.other_card);
    return string + ' ' + lastFour;
  }
}
