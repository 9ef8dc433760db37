package app.paint;

import javax.swing.JSlider;

/**
 * A slider that zooms a canvas: the value v gives the zoom 10^(v/100), from 0.1 to 10.
 */
public class ZoomControl {
	final GraphCanvas zoomable;
	private final JSlider slider;
	/**
	 * Read and set through the static accessors below.
	 */
	private boolean adjusting;

	public ZoomControl(GraphCanvas zoomable) {
		this.zoomable = zoomable;
		// Starts at the canvas's current zoom: a zoom of 2 gives round(100 * log10 2) = 30.
		slider = new JSlider(-100, 100, (int) Math.round(100 * Math.log10(zoomable.getZoom())));
		slider.addChangeListener(new SliderListener(this, null));
	}

	public JSlider getSlider() {
		return slider;
	}

	static boolean isAdjusting(ZoomControl control) {
		return control.adjusting;
	}

	static void setAdjusting(ZoomControl control, boolean adjusting) {
		control.adjusting = adjusting;
	}
}
