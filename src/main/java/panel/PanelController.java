/*
 * update only requests a new layout pass; measuring and layout run later on the UI thread.
 */
package panel;

import android.view.View;

/** Lays its panel out again when the panel's content changed. */
public class PanelController {
    public final View panel;

    public PanelController(View panel) {
        this.panel = panel;
    }

    public void update() {
        panel.requestLayout();
    }
}
