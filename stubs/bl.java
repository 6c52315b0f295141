// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import javax.microedition.lcdui.StringItem;

/** A label. */
public class bl extends StringItem {

    public bl(String text) {
        super(null, text);
    }
}
