/*
 * SyncHandler that copies a source ViewItem's visibility, color, styles and thickness onto a
 * target on each sync, and only hides the target on disable.
 */
package app.paint;

final class ModelSync
    implements SyncHandler {

    private final ViewItem target;
    private final ViewItem source;

    public ModelSync(ViewItem target, ViewItem source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public void disable() {
        target.setVisible(false);
    }

    @Override
    public void sync() {
        target.setVisible(source.isVisible());

        target.setColor(
            source.getColor()
        );

        target.setStyle(source.getLineStyle());
        target.setThickness(source.getThickness());

        target.setStyle(source.getLabelStyle());
    }

}
