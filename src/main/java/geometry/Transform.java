/*
 * Mutable scale and offset settings, defaulting to unit scale and zero offset.
 */
package geometry;

public final class Transform {
    public boolean enabled;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX;
    public float translateY;
}
