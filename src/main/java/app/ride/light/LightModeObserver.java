package app.ride.light;

import android.widget.TextView;

import i0.x.c.i;

import org.gotrend.R;

import p0.p.b0;

public final class LightModeObserver<T> implements b0 {
    public final ReportFormFragment2 host;

    public LightModeObserver(ReportFormFragment2 reportFormFragment2) {
        this.host = reportFormFragment2;
    }

    @Override // p0.p.b0
    public final void d(Object t) {
        // Only Boolean.TRUE shows lights on, and false and null both show off. The icon goes in
        // the start slot, so it sits on the right in right-to-left layouts.
        if (i.a((Boolean) t, Boolean.TRUE)) {
            TextView textView = this.host.fragment.getBinding().tvLightMode;
            i.d(textView, "binding.tvLightMode");
            textView.setText(this.host.fragment.S(R.string.light_on));
            this.host.fragment.getBinding().tvLightMode.setCompoundDrawablesRelativeWithIntrinsicBounds((int) R.drawable.ic_light_on, 0, 0, 0);
            return;
        }
        TextView textView2 = this.host.fragment.getBinding().tvLightMode;
        i.d(textView2, "binding.tvLightMode");
        textView2.setText(this.host.fragment.S(R.string.light_off));
        this.host.fragment.getBinding().tvLightMode.setCompoundDrawablesRelativeWithIntrinsicBounds((int) R.drawable.ic_light_off, 0, 0, 0);
    }
}
