/*
 * Plain int constants with no logic, which binding code compares against the id passed to
 * notifyPropertyChanged to decide which expressions to refresh.
 */
package org.gotrend;

/**
 * Data binding variable ids, as the data binding compiler writes them. Each name has the number its
 * binding setters pass to notifyPropertyChanged; names whose setters pass the same number share it.
 */
public class BR {
    /**
     * Data binding reserves 0 for a change of every property, so notifying with it refreshes all
     * bound expressions.
     */
    public static final int _all = 0;
    public static final int appeal = 1;
    public static final int badgeCount = 12;
    /**
     * Eighteen names here share 28, and a notification with 28 refreshes expressions on any of
     * them, so changing one value here changes which bindings a setter reaches.
     */
    public static final int cooperation = 28;
    public static final int detail = 28;
    public static final int documentModel = 28;
    public static final int enabled = 10;
    public static final int entry = 28;
    public static final int event = 6;
    public static final int handler = 28;
    public static final int history = 8;
    public static final int iconResId = 15;
    public static final int item = 28;
    public static final int itemList = 28;
    public static final int itemModel = 20;
    public static final int message = 2;
    public static final int model = 28;
    public static final int option = 27;
    public static final int paymentItem = 28;
    public static final int paymentMethod = 14;
    public static final int paymentViewModel = 28;
    public static final int penalty = 16;
    public static final int presenter = 28;
    public static final int priceFormatter = 28;
    public static final int primaryModel = 28;
    public static final int profile = 28;
    public static final int promotion = 18;
    public static final int report = 23;
    public static final int secondaryModel = 19;
    public static final int settings = 28;
    /**
     * status shares option's 27.
     */
    public static final int status = 27;
    public static final int subscription = 25;
    public static final int subtitle = 13;
    public static final int summary = 28;
    public static final int title = 11;
    public static final int viewModel = 28;
    public static final int webModel = 28;
}
