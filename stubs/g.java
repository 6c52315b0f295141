// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import javax.microedition.lcdui.ImageItem;

/** A button with an icon and a text; choosing it fires its command. */
public class g extends ImageItem {

    public g(aw command) {
        super(null, null, LAYOUT_DEFAULT, null, BUTTON);
        setDefaultCommand(command);
    }

    public void a(br icon) {
        setImage(icon == null ? null : icon.image);
    }

    public void d(String text) {
        setLabel(text);
        setAltText(text);
    }

    /** The toolkit's alignment 4 centres the button; any other keeps it left. */
    public void d(int alignment) {
        setLayout(alignment == 4 ? LAYOUT_CENTER : LAYOUT_LEFT);
    }
}
