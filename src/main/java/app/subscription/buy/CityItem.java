/*
 * Immutable row data for one city; name is the value CitySelectedHandler posts as the selected
 * city.
 */
package app.subscription.buy;

public final class CityItem {
    public final String name;
    public final boolean selected;
    public final String title;

    public CityItem(String str, String str2, boolean z) {
        this.name = str;
        this.title = str2;
        this.selected = z;
    }
}
