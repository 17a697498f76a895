/*
 * Bit constants for a four-bit set: one per bit, two-bit low and high masks, all bits and none.
 */
package layout;

import nullness.NonNull2;

/**
 * 标志
 *
 */
public final class Flags {
    @NonNull2
    public static final Flags INSTANCE = new Flags();

    public static final int ALL = 0b1111;
    public static final int BIT_0 = 0b0001;
    public static final int BIT_1 = 0b0010;
    public static final int BIT_2 = 0b0100;
    public static final int BIT_3 = 0b1000;
    /**
     * LOW_MASK is BIT_0 | BIT_1 and HIGH_MASK is BIT_2 | BIT_3; together they give ALL.
     */
    public static final int LOW_MASK = 0b0011;
    public static final int HIGH_MASK = 0b1100;

    public static final int NONE = 0;
}
