package unnamed;

import b.h.d.s.a.g;

import app.registration.countrycode.CountryCodeItem;

import java.util.Comparator;

/**
 * A null or non-CountryCodeItem argument fails the cast. An order other than 0–2 throws.
 */
public final class ItemComparator<T> implements Comparator<T> {
    public final int order;

    public ItemComparator(int order) {
        this.order = order;
    }

    // 0: by name, 1: GE and RU codes first, 2: checked items first
    @Override
    public final int compare(T a, T b) {
        int i = this.order;
        if (i != 0) {
            boolean aPreferred = true;
            if (i == 1) {
                CountryCodeItem item = (CountryCodeItem) b;
                // Only the exact codes GE and RU count as preferred.
                boolean bPreferred = i0.x.c.i.a(item.countryCode.getCc(), "GE") || i0.x.c.i.a(item.countryCode.getCc(), "RU");
                item = (CountryCodeItem) a;
                if (!i0.x.c.i.a(item.countryCode.getCc(), "GE") && !i0.x.c.i.a(item.countryCode.getCc(), "RU")) {
                    aPreferred = false;
                }
                // Arguments are passed as (b, a), the reverse of case 0. Cases 1 and 2 both do
                // this.
                return g.G(Boolean.valueOf(bPreferred), Boolean.valueOf(aPreferred));
            } else if (i == 2) {
                return g.G(((CountryCodeItem) b).checked, ((CountryCodeItem) a).checked);
            } else {
                throw null;
            }
        } else {
            return g.G(((CountryCodeItem) a).countryCode.getName(), ((CountryCodeItem) b).countryCode.getName());
        }
    }
}
