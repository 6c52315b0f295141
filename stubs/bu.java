// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

/** A box layout along an axis; the callers' axis 2 stacks the items, one a line. */
public class bu extends b {

    public bu(int axis) {
        super(0, 1);
    }
}
