/*
 * EdgeTreatment subclass that carries only four public float coordinates for a start point and an
 * end point.
 */
package app.bottomappbar;

public final class ShapeBounds extends com.google.android.material.shape.EdgeTreatment implements Cloneable {
    public float endX;
    public float endY;
    public float startX;
    public float startY;
}
