// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

/** The colours of an item that the toolkit paints itself; a new one takes the theme's. */
public class ay {

    static int foreground, background = 0xffffff;
    int fg = foreground, bg = background;

    /** Sets the text colour. */
    public void a(int rgb) {
        fg = rgb;
    }
}
