/*
 * Opaque key object whose string form is its fixed name.
 */
package app.paint;

final class NamedKey {
	private final String name;

	NamedKey(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
