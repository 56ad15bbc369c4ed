package app.bottomappbar;

/**
 * Cloneable lets Object.clone copy the four float coordinates field by field.
 */
public final class ShapeBounds extends ha.e_2 implements Cloneable {
    public float endX;
    public float endY;
    public float startX;
    public float startY;
}
