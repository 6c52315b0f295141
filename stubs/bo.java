// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

/** The layout of a dialog, whose text stands in its centre. */
public class bo {
}
