// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

/** A screen transition; lcdui has none, so it is only kept. */
public class bi {

    public static bi a(int duration) {
        return new bi();
    }

    public static bi a(int type, boolean forward, int duration) {
        return new bi();
    }
}
