// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import javax.microedition.lcdui.TextField;

/** A text area: an lcdui TextField. */
public class au extends TextField {

    private static final int MAX_SIZE = 256;

    public au(int rows, int columns, int constraint) {
        super(null, "", MAX_SIZE, constraint);
    }

    public au(String text) {
        super(null, text, MAX_SIZE, TextField.ANY);
    }

    public void a(boolean editable) {
        setConstraints(editable ? getConstraints() & ~UNEDITABLE : getConstraints() | UNEDITABLE);
    }

    /** Keeps the text to one line, as an lcdui TextField does already. */
    public void c(boolean singleLine) {
    }

    public void d(String text) {
        setString(text);
    }

    public String d_4() {
        return getString();
    }
}
