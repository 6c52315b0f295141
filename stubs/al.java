// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

/** A table layout whose items may take a constraint. */
public class al extends b {

    public al(int rows, int columns) {
        super(rows, columns);
    }

    public static k a_4() {
        return new k();
    }
}
