/*
 * Holds a fixed table of thirteen integer attribute identifiers for lookup.
 */
package app;

public final class AttrIds {
    public static final int[] attributeIds = {2130903354, 2130903713, 2130903714, 2130903715, 2130903897, 2130903898, 2130903901, 2130903902, 2130904064, 2130904068, 2130904072, 2130904073, 2130904114};
}
