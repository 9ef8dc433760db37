package app.paint;

/**
 * Handed to ShapeRenderer.fillShape and paintShape with the prepared path.
 */
public interface ShapeStyle {
}
