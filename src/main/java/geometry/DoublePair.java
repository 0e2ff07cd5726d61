/*
 * Immutable holder of two double coordinates, set once at construction.
 */
package geometry;

public final class DoublePair {
    public final double x;

    public final double y;

    public DoublePair(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
