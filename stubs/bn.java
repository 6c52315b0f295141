// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

/** A screen: an lcdui Form whose commands, its items' too, go to one {@link bd}. */
public class bn extends Form implements CommandListener, ItemCommandListener {

    private b layout;
    private bd listener;

    public bn(String title) {
        super(title);
        setCommandListener(this);
    }

    /** The transition; lcdui has none. */
    public void b(bi transition) {
    }

    public void a(b layout) {
        this.layout = layout;
    }

    /** Adds the item with a width in percent of the screen's. */
    public void a(k constraint, Item item) {
        a_16(item);
        item.setPreferredSize(getWidth() * constraint.width / 100, -1);
    }

    public void a_16(Item item) {
        if (layout != null) {
            item.setLayout(item.getLayout() | layout.a(size()));
        }
        item.setItemCommandListener(this);
        append(item);
    }

    public void e(aw command) {
        addCommand(command);
    }

    public void a(bd listener) {
        this.listener = listener;
    }

    /** Shows the screen, after the dialog that the same command callback showed, if any. */
    public void x() {
        if (bp.waiting != null) {
            bp.waiting.next = this;
        } else {
            ab.a().d.setCurrent(this);
        }
        bp.waiting = null;
    }

    public void commandAction(Command command, Displayable screen) {
        listener.actionPerformed(new ai((aw) command));
    }

    public void commandAction(Command command, Item item) {
        listener.actionPerformed(new ai((aw) command));
    }
}
