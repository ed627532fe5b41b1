/*
 * Models levels 0 to 10 that alternate between unselectable even values and selectable odd values,
 * plus TEN_ALT, a selectable second level 10; next and previous move by indexing ALL with level
 * plus or minus one.
 */
package ad.state;

public class OrderedLevel {
    public static final OrderedLevel NONE = new OrderedLevel(0, false);
    public static final OrderedLevel ONE = new OrderedLevel(1, true);
    public static final OrderedLevel TWO = new OrderedLevel(2, false);
    public static final OrderedLevel THREE = new OrderedLevel(3, true);
    public static final OrderedLevel FOUR = new OrderedLevel(4, false);
    public static final OrderedLevel FIVE = new OrderedLevel(5, true);
    public static final OrderedLevel SIX = new OrderedLevel(6, false);
    public static final OrderedLevel SEVEN = new OrderedLevel(7, true);
    public static final OrderedLevel EIGHT = new OrderedLevel(8, false);
    public static final OrderedLevel NINE = new OrderedLevel(9, true);
    public static final OrderedLevel TEN = new OrderedLevel(10, false);
    public static final OrderedLevel TEN_ALT = new OrderedLevel(10, true);

    public static final OrderedLevel[] ALL = {
            NONE, ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT, NINE, TEN, TEN_ALT
    };

    public final int level;
    public final boolean selectable;

    private OrderedLevel(int level, boolean selectable) {
        this.level = level;
        this.selectable = selectable;
    }

    /**
     * An unselectable level steps up to the next entry in ALL, so TWO gives THREE and TEN gives
     * TEN_ALT at index 11; a selectable level returns itself.
     */
    public OrderedLevel next() {
        if (!selectable) {
            return ALL[level + 1];
        }
        return this;
    }

    /**
     * Only a selectable level moves: THREE finds TWO at ALL[2], which is unselectable, and returns
     * it, and ONE returns NONE the same way; an unselectable level returns itself.
     */
    public OrderedLevel previous() {
        if (selectable) {
            OrderedLevel prev = ALL[level - 1];
            if (!prev.selectable) {
                return prev;
            } else {
                return NONE;
            }
        } else {
            return this;
        }
    }

    /**
     * Equal levels count as lower when this level is unselectable or is NINE, so
     * TEN.isLowerThan(TEN_ALT) is true while TEN_ALT.isLowerThan(TEN) is false.
     */
    public boolean isLowerThan(OrderedLevel other) {
        int otherLevel = other.level;
        return level < otherLevel || ((!selectable || NINE == this) && level == otherLevel);
    }
}
