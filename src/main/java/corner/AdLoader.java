package corner;

/** A layout whose corners are rounded with one radius. */
public interface AdLoader {
    void setCornerRadius(float radius);
}
