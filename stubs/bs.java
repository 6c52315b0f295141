// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** A line of text drawn in its style's colours. */
public class bs extends CustomItem {

    final String text;
    private final ay unselected = new ay(), selected = new ay();

    public bs(String text) {
        super(null);
        this.text = text;
    }

    public ay c_5() {
        return unselected;
    }

    public ay a_9() {
        return selected;
    }

    /** Whether the line takes focus; lcdui leaves that to the device for a custom item. */
    public void a(boolean focusable) {
    }

    protected int getMinContentWidth() {
        return Font.getDefaultFont().stringWidth(text);
    }

    protected int getMinContentHeight() {
        return Font.getDefaultFont().getHeight();
    }

    protected int getPrefContentWidth(int height) {
        return getMinContentWidth();
    }

    protected int getPrefContentHeight(int width) {
        return getMinContentHeight();
    }

    protected void paint(Graphics g, int w, int h) {
        g.setColor(unselected.bg);
        g.fillRect(0, 0, w, h);
        g.setColor(unselected.fg);
        g.drawString(text, 0, 0, Graphics.TOP | Graphics.LEFT);
    }
}
