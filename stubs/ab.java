// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/** The display of the running MIDlet. */
public class ab {

    private static ab instance;
    final Display d;

    private ab(Display d) {
        this.d = d;
    }

    public static void a(MIDlet midlet) {
        instance = new ab(Display.getDisplay(midlet));
    }

    public static ab a() {
        return instance;
    }

    /** The width of a screen, as lcdui reports it. */
    public int b_3() {
        return new Form(null).getWidth();
    }
}
