package app.paint;

/**
 * An action that an edge editor holds while a route is edited.
 */
abstract class HandleAction {
}
