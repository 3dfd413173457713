/*
 * Observer that shows the vehicle's light state on the ride page. It sets both the label text and
 * the leading icon of the light-mode text view.
 */
package app.ride.light;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

import androidx.lifecycle.Observer;

public final class LightModeObserver implements Observer {
    public final RideObserverHost host;

    public LightModeObserver(RideObserverHost host) {
        this.host = host;
    }

    public LightModeObserver(RideFragment fragment) {
        this(new RideObserverHost(fragment));
    }

    @Override // p0.p.b0
    public final void onChanged(Object t) {
        // Only Boolean.TRUE takes the "on" branch; false and null both show the "off" state.
        if (Intrinsics.areEqual((Boolean) t, Boolean.TRUE)) {
            TextView textView = this.host.fragment.getBinding().tvLightMode;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvLightMode");
            textView.setText(this.host.fragment.getString(R.string.light_on));
            // The icon goes in the start slot, which is left in left-to-right layouts and right in
            // right-to-left layouts; the zeros clear the other three slots.
            this.host.fragment.getBinding().tvLightMode.setCompoundDrawablesRelativeWithIntrinsicBounds((int) R.drawable.ic_light_on, 0, 0, 0);
            return;
        }
        TextView textView2 = this.host.fragment.getBinding().tvLightMode;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvLightMode");
        textView2.setText(this.host.fragment.getString(R.string.light_off));
        this.host.fragment.getBinding().tvLightMode.setCompoundDrawablesRelativeWithIntrinsicBounds((int) R.drawable.ic_light_off, 0, 0, 0);
    }
}
