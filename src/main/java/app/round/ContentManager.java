package app.round;

/**
 * A view whose corners are rounded (RoundViewHelper and the rounded views that delegate to it).
 */
public interface ContentManager {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
