// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import javax.microedition.lcdui.Command;

/** A command, shown with its label. */
public class aw extends Command {

    public aw(String label) {
        super(label, Command.SCREEN, 1);
    }
}
