/*
 * Change listener that turns a slider position into a zoom level on its ZoomControl owner and asks
 * the zoomable to update.
 */
package app.paint;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SliderListener
    implements ChangeListener {

    private final ZoomControl owner;

     private SliderListener(ZoomControl owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent evt) {
        // The owner's adjusting flag guards against re-entry: while it is set, further change
        // events are ignored, so events raised during setZoom or update do nothing.
        if (!ZoomControl.isAdjusting(owner)) {
            ZoomControl.setAdjusting(owner,
                    true
            );
            JSlider slider;
            double value;

            slider = (JSlider)evt.getSource();
            // The slider value counts hundredths of a power of ten: 0 gives zoom 1, 100 gives 10,
            // -100 gives 0.1, and 50 gives about 3.16.
            value = Math.pow(
                        10, slider.getValue() / 100.0
                    );
            owner.zoomable.setZoom(value);
            owner.zoomable.update();

            ZoomControl.setAdjusting(owner,
                    false
            );
        }
    }

    /**
     * Package-visible constructor that takes an AccessToken besides the owner and delegates to the
     * private constructor.
     */
    SliderListener(ZoomControl owner, AccessToken access) {
        this(owner);
    }

}
