/*
 * Empty class with no fields or methods; instances carry only their type and identity.
 */
package app.paint;

class Marker {

}
