/*
 * Maps a PaymentSystemType to the drawable resource id of its icon.
 */
package app.domain.auth;

import by.solrivo.domain.models.PaymentSystemType;

import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class PaymentSystemIconMapper {
    public final int getSystemIcon(PaymentSystemType systemType) {
        int i = R.drawable.ic_payment_system_other;
        // Assist, Adyen and Stripe get the generic icon already set as the default. Only Linqpay
        // and Fondy get their own drawables, and a null or unlisted type also returns the generic
        // icon.
        if (Intrinsics.areEqual(systemType, PaymentSystemType.Assist.INSTANCE) || Intrinsics.areEqual(systemType, PaymentSystemType.Adyen.INSTANCE) || Intrinsics.areEqual(systemType, PaymentSystemType.Stripe.INSTANCE)) {
            i = R.drawable.ic_payment_system_other;
        } else if (Intrinsics.areEqual(systemType, PaymentSystemType.Linqpay.INSTANCE)) {
            i = R.drawable.ic_payment_system_liqpay;
        } else if (Intrinsics.areEqual(systemType, PaymentSystemType.Fondy.INSTANCE)) {
            i = R.drawable.ic_payment_system_fondy;
        }
        return i;
    }
}
