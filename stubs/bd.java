// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

/** Listener of a screen's commands. */
public interface bd {

    void actionPerformed(ai event);
}
