/*
 * Exposes two fixed integer ids in one public static array that all users share.
 */
package app.widget;

public final class AttrIds {
    public static final int[] attrIds = {2130903771, 2130903772};
}
