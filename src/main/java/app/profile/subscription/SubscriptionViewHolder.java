/*
 * Fills one subscription row. bind passes the model to the binding, then sets up to three texts by
 * hand: the end time, the ride duration in minutes, and, for some subscription types, a status
 * line about rides or uses. Plural and string lookups go through the row's resources, so those
 * texts follow the device's language settings.
 */
package app.profile.subscription;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import by.solrivo.domain.models.SubscriptionModel;
import by.solrivo.domain.models.SubscriptionType;

import app.ui.base.BindingViewHolder;
import app.ui.binding.SubscriptionDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.gotrend.R;

public final class SubscriptionViewHolder extends BindingViewHolder {

    public final SubscriptionDetailsBinding binding;

    @Override
    public void bind(Object obj) {
        SubscriptionModel subscriptionModel = (SubscriptionModel) obj;
        Intrinsics.checkNotNullParameter(subscriptionModel, "item");
        // setSubscription hands the model to the layout's binding expressions; the texts below are
        // written directly to the views.
        binding.setSubscription(subscriptionModel);
        long days = TimeUnit.MILLISECONDS.toDays(subscriptionModel.getUserSubscription().getEndTime().getTime() - new Date().getTime());
        TextView textView = binding.subscriptionDate;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDuration");
        // The end time is formatted with the pattern HH:mm, dd MMMM in the default locale: 24-hour
        // time, then the day of the month and the full month name, with no year.
        String format = new SimpleDateFormat("HH:mm, dd MMMM", Locale.getDefault()).format(subscriptionModel.getUserSubscription().getEndTime());
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(date)");
        textView.setText(format);
        Integer rideDurationSec = subscriptionModel.getRideDurationSec();
        // rideDurationSec must be present; a null value throws here, and none of the later texts
        // are set.
        Intrinsics.checkNotNull(rideDurationSec);
        // Integer division truncates: 1800 seconds gives 30 minutes, 90 seconds gives 1, and
        // anything under 60 gives 0.
        int intValue = rideDurationSec.intValue() / 60;
        TextView textView2 = binding.subscriptionTitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvAvailableDuration");
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        textView2.setText(view.getResources().getQuantityString(R.plurals.time_minutes, intValue, new Object[]{Integer.valueOf(intValue)}));
        SubscriptionType type = subscriptionModel.getType();
        // Only FreeStart, FreeRideDuration and LimitedRideCount write the status text. Default,
        // OneTimeRide, Other and any other type leave it unchanged.
        if (!Intrinsics.areEqual(type, SubscriptionType.Default.INSTANCE)) {
            if (Intrinsics.areEqual(type, SubscriptionType.FreeStart.INSTANCE)) {
                TextView textView3 = binding.subscriptionStatus;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvRideCount");
                Integer rideCountPerInterval = subscriptionModel.getRideCountPerInterval();
                // A limit of 0 or none means not limited.
                if (rideCountPerInterval != null && rideCountPerInterval.intValue() != 0) {
                    Integer rideCountPerInterval2 = subscriptionModel.getRideCountPerInterval();
                    Intrinsics.checkNotNull(rideCountPerInterval2);
                    // Remaining rides are the model's limit minus the user subscription's
                    // rideCountPerInterval, so a limit of 10 with a recorded 3 shows 7. The
                    // subtraction is not clamped, so a recorded count above the limit gives a
                    // negative number.
                    int intValue2 = rideCountPerInterval2.intValue() - subscriptionModel.getUserSubscription().getRideCountPerInterval();
                    View view2 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                    textView3.setText(view2.getResources().getQuantityString(R.plurals.ride_counts, intValue2, new Object[]{Integer.valueOf(intValue2)}));
                    // Returning here skips the not-limited text below.
                    return;
                }
                View view3 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                textView3.setText(view3.getResources().getString(R.string.not_limited));
            } else if (Intrinsics.areEqual(type, SubscriptionType.FreeRideDuration.INSTANCE)) {
                TextView textView4 = binding.subscriptionStatus;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvRideCount");
                View view4 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                Resources resources = view4.getResources();
                Integer rideCountPerInterval3 = subscriptionModel.getRideCountPerInterval();
                // When rideCountPerInterval is null, 1 selects the plural form, but the null value
                // itself is still passed as the format argument.
                textView4.setText(resources.getQuantityString(R.plurals.use_counts, rideCountPerInterval3 != null ? rideCountPerInterval3.intValue() : 1, new Object[]{subscriptionModel.getRideCountPerInterval()}));
            } else if (Intrinsics.areEqual(type, SubscriptionType.LimitedRideCount.INSTANCE)) {
                TextView textView5 = binding.subscriptionStatus;
                Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvRideCount");
                Integer rideCountPerInterval4 = subscriptionModel.getRideCountPerInterval();
                // Uses the same rule and arithmetic as FreeStart: a limit of 0 or null shows the
                // not-limited string; otherwise the row shows the remaining count.
                if (rideCountPerInterval4 != null && rideCountPerInterval4.intValue() != 0) {
                    Integer rideCountPerInterval5 = subscriptionModel.getRideCountPerInterval();
                    Intrinsics.checkNotNull(rideCountPerInterval5);
                    int intValue3 = rideCountPerInterval5.intValue() - subscriptionModel.getUserSubscription().getRideCountPerInterval();
                    View view5 = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                    textView5.setText(view5.getResources().getQuantityString(R.plurals.ride_counts, intValue3, new Object[]{Integer.valueOf(intValue3)}));
                    return;
                }
                View view6 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view6, "itemView");
                textView5.setText(view6.getResources().getString(R.string.not_limited));
            } else if (!Intrinsics.areEqual(type, SubscriptionType.OneTimeRide.INSTANCE) && (type instanceof SubscriptionType.Other)) {
            } else {
                return;
            }
        } else {
            return;
        }
    }

    public SubscriptionViewHolder(SubscriptionDetailsBinding binding, Function1<? super SubscriptionModel, Unit> clickListener) {
        super(binding, clickListener);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;
    }
}
