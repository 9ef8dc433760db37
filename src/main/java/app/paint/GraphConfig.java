package app.paint;

import m.m.*;
import m.m.C.T;

/**
 * One named configuration: the parts it was registered with, each under its own class.
 */
public class GraphConfig {

	/**
	 * The name given when the configuration was made. It never changes afterwards.
	 */
	final String name;
	ip nodePrefs;
	R_ edgePrefs;
	a3 labelPrefs;
	o portPrefs;
	QZ groupPrefs;
	m6 stylePrefs;
	mr routePrefs;
	QM shapePrefs;
	RU colorPrefs;
	Vh fontPrefs;
	Rk gridPrefs;
	T treePrefs;
	ir snapPrefs;
	D zoomPrefs;
	V1 layoutPrefs;
	Yf exportPrefs;
	Kb miscPrefs;
	/**
	 * The part that realizers using this configuration notify of their changes; null when the
	 * configuration has no zoomPrefs.
	 */
	public D source;

	/**
	 * Package-private, so configurations are made only inside this package.
	 */
	GraphConfig(String name) {
		this.name = name;
	}
}
