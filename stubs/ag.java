// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import java.util.Hashtable;

/** The theme manager: a theme's fgColor and bgColor (hex RGB) colour what the toolkit paints. */
public class ag {

    private static final ag manager = new ag();

    public static ag a() {
        return manager;
    }

    public void a(Hashtable theme) {
        ay.foreground = Integer.parseInt((String) theme.get("fgColor"), 16);
        ay.background = Integer.parseInt((String) theme.get("bgColor"), 16);
    }
}
