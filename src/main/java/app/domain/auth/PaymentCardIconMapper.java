/*
 * Maps a PaymentCardType to the drawable resource id of its card icon.
 */
package app.domain.auth;

import by.solrivo.domain.models.PaymentCardType;

import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class PaymentCardIconMapper {
    public final int getCardIcon(PaymentCardType systemType) {
        // Starts from the generic card icon, so a null type or any type not matched below returns
        // ic_card_other.
        int i = R.drawable.ic_card_other;
        if (Intrinsics.areEqual(systemType, PaymentCardType.MasterCard.INSTANCE)) {
            i = R.drawable.ic_card_master;
        } else if (Intrinsics.areEqual(systemType, PaymentCardType.Visa.INSTANCE)) {
            i = R.drawable.ic_card_visa;
        } else if (Intrinsics.areEqual(systemType, PaymentCardType.BelCard.INSTANCE)) {
            i = R.drawable.ic_card_belcard;
        } else if (Intrinsics.areEqual(systemType, PaymentCardType.AMEX.INSTANCE)) {
            i = R.drawable.ic_card_ae;
        }
        return i;
    }
}
