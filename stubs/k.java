// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

/** The constraint of an item in an {@link al} layout. */
public class k {

    int width;

    /** Sets the item's width, in percent of the screen's. */
    public void a(int width) {
        this.width = width;
    }
}
