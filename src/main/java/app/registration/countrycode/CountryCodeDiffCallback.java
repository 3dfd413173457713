package app.registration.countrycode;

import i0.x.c.i;

import java.util.List;

import p0.u.b.k;

public final class CountryCodeDiffCallback extends k.b_2 {

    public final List<CountryCodeItem> oldItems;
    public final List<CountryCodeItem> newItems;

    public CountryCodeDiffCallback(List<CountryCodeItem> oldItems, List<CountryCodeItem> newItems) {
        i.e(oldItems, "oldItems");
        i.e(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean a(int oldPosition, int newPosition) {
        // Compares whole items, so a row whose checked flag flipped does not match here.
        return i.a(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public boolean b(int oldPosition, int newPosition) {
        // Compares only cc, name and code and ignores checked. A toggled row still matches here.
        return i.a(this.oldItems.get(oldPosition).countryCode.getCc(), this.newItems.get(newPosition).countryCode.getCc()) && i.a(this.oldItems.get(oldPosition).countryCode.getName(), this.newItems.get(newPosition).countryCode.getName()) && i.a(this.oldItems.get(oldPosition).countryCode.getCode(), this.newItems.get(newPosition).countryCode.getCode());
    }

    @Override
    public int c() {
        // The new list's size comes first; swapping this with d() would index the wrong list.
        return this.newItems.size();
    }

    @Override
    public int d() {
        return this.oldItems.size();
    }
}
