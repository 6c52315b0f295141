// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import javax.microedition.lcdui.Item;

/** A table layout: the last item of each row ends its line. */
public class b {

    private final int columns;

    public b(int rows, int columns) {
        this.columns = columns;
    }

    /** The lcdui layout directive of the item added at the index. */
    int a(int index) {
        return (index + 1) % columns == 0 ? Item.LAYOUT_NEWLINE_AFTER : Item.LAYOUT_DEFAULT;
    }
}
