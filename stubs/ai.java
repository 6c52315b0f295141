// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

/** The event handed to a {@link bd}: the command chosen. */
public class ai {

    private final aw command;

    ai(aw command) {
        this.command = command;
    }

    public aw a_2() {
        return command;
    }
}
