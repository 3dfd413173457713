/*
 * Turns a DurationItem into the text of a radio button. It first builds a period label: a plural
 * day count when days is positive, otherwise an available-till date when one is set, otherwise an
 * empty label. It then branches on the subscription type to work out ride-count or ride-duration
 * text. Finally it writes the label, the hours and the price into the button. A type outside the
 * listed cases ends in NoWhenBranchMatchedException.
 */
package app.subscription.buy;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;

import by.solrivo.domain.models.SubscriptionType;

import app.ui.base.BindingViewHolder;
import app.ui.binding.RadioButtonBindingBase;
import app.util.Outlines;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class DurationViewHolder extends BindingViewHolder<DurationItem, RadioButtonBindingBase> {
    public final RadioButtonBindingBase binding;

    public DurationViewHolder(RadioButtonBindingBase radioButtonBindingBase, Function1<? super DurationItem, Unit> clickListener) {
        super(radioButtonBindingBase, clickListener);
        this.binding = radioButtonBindingBase;
    }

    @Override
    public void bind(DurationItem durationItem) {
        String str;
        this.binding.setViewModel(durationItem);
        // A positive days value wins over date. For example, days = 30 gives the time_days plural
        // for 30 whatever date holds. The date is only used when days is zero or negative.
        if (durationItem.days > 0) {
            View view = this.itemView;
            Resources resources = view.getResources();
            int days = durationItem.days;
            str = resources.getQuantityString(R.plurals.time_days, days, Integer.valueOf(days));
        } else if (durationItem.date != null) {
            View view2 = this.itemView;
            Resources resources2 = view2.getResources();
            Object[] objArr = new Object[1];
            Locale locale = Locale.getDefault();
            // The pattern gives a two-digit day, a two-digit month and a four-digit year,
            // separated by dots, using the device's default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", locale);
            Date date = durationItem.date;
            String format = simpleDateFormat.format(date);
            objArr[0] = format;
            str = resources2.getString(R.string.available_till, objArr);
        } else {
            // With neither a positive days value nor a date, the label is empty and the button
            // text begins with " (".
            str = "";
        }
        SubscriptionType type = durationItem.subscriptionModel.getType();
        // The ride info text below is computed but not shown in the item
        if (!Intrinsics.areEqual(type, SubscriptionType.Default.INSTANCE)) {
            if (Intrinsics.areEqual(type, SubscriptionType.FreeStart.INSTANCE) || Intrinsics.areEqual(type, SubscriptionType.LimitedRideCount.INSTANCE)) {
                Integer rideCountPerInterval = durationItem.subscriptionModel.getRideCountPerInterval();
                String rideCountText;
                // A null ride count and a ride count of zero both take the not_limited text.
                if (rideCountPerInterval != null && rideCountPerInterval.intValue() != 0) {
                    View view3 = this.itemView;
                    Resources resources3 = view3.getResources();
                    Integer rideCountPerInterval2 = durationItem.subscriptionModel.getRideCountPerInterval();
                    rideCountText = resources3.getQuantityString(R.plurals.ride_counts, rideCountPerInterval2.intValue(), durationItem.subscriptionModel.getRideCountPerInterval());
                } else {
                    rideCountText = Outlines.resourceString(this.itemView, "itemView", R.string.not_limited);
                }
            } else if (Intrinsics.areEqual(type, SubscriptionType.FreeRideDuration.INSTANCE)) {
                Integer rideDurationSec = durationItem.subscriptionModel.getRideDurationSec();
                // Integer division drops the leftover seconds: 150 seconds gives 2 minutes, and 59
                // seconds gives 0.
                int minutes = rideDurationSec.intValue() / 60;
                View view4 = this.itemView;
                String durationText = view4.getResources().getQuantityString(R.plurals.time_minutes, minutes, Integer.valueOf(minutes));
                // Only items with exactly zero days get the minute text wrapped in the season
                // template.
                if (durationItem.days == 0) {
                    View view5 = this.itemView;
                    durationText = view5.getResources().getString(R.string.free_ride_season_duration_template, durationText);
                }
            } else if (!Intrinsics.areEqual(type, SubscriptionType.OneTimeRide.INSTANCE) && !(type instanceof SubscriptionType.Other)) {
                throw new NoWhenBranchMatchedException();
            }
        }
        RadioButton radioButton = this.binding.radioButton;
        View view9 = this.itemView;
        Resources resources7 = view9.getResources();
        // Hours are days times 24, so 30 days gives 720 hours. An item with 0 days shows 0 hours
        // through the time_hours plural, even when its label is a date.
        int days2 = durationItem.days * 24;
        // The text is the label, then the hours in parentheses, then the price filled into
        // price_template3 with the currency. For 7 days this reads as the 7-day label, then 168
        // hours in parentheses, then the price.
        radioButton.setText(str + " (" + resources7.getQuantityString(R.plurals.time_hours, days2, Integer.valueOf(days2)) + ") " + this.itemView.getResources().getString(R.string.price_template3, Float.valueOf(durationItem.price), durationItem.currency));
    }
}
