// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import java.awt.EventQueue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.device.ui.EventDispatcher;

/**
 * A dialog: an lcdui Alert, shown modally. Outside the AWT and device event threads the caller
 * waits until it is gone. A command callback on those threads must not wait: there the screen it
 * shows next follows the dialog, and with none the dialog returns to the screen that was showing.
 */
public class bp extends Alert {

    static bp waiting;
    /** The screen that a callback shows after the dialog. */
    bn next;

    public bp(String title) {
        super(title);
    }

    /** The dialog's layout: its text stands in the centre, as in every lcdui Alert. */
    public void a(bo layout) {
    }

    /** The transition; lcdui has none. */
    public void a(bi transition) {
    }

    public void a(String position, au text) {
        setString(text.d_4());
    }

    /** A toolkit setting that lcdui has no counterpart for. */
    public void l(int value) {
    }

    public void a(long timeout) {
        setTimeout((int) timeout);
    }

    public void x() {
        final Display display = ab.a().d;
        if (EventQueue.isDispatchThread() || Thread.currentThread().getName().equals(EventDispatcher.EVENT_DISPATCHER_NAME)) {
            waiting = this;
            // Shown on the device's event thread once the callback is over, after the screen
            // changes queued before it, such as the command menu giving way.
            EventQueue.invokeLater(new Runnable() {
                public void run() {
                    display.callSerially(new Runnable() {
                        public void run() {
                            waiting = null;
                            display.setCurrent(bp.this, next != null ? next : display.getCurrent());
                        }
                    });
                }
            });
            return;
        }
        Displayable previous = display.getCurrent();
        display.setCurrent(this, previous);
        try {
            Thread.sleep(getTimeout());
            while (previous != null && display.getCurrent() == this) {
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
        }
    }

    /** Shows the dialog within the given margins, which lcdui leaves to the device. */
    public void a(int top, int bottom, int left, int right, boolean modal) {
        x();
    }
}
