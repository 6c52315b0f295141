// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

/** A pop-up choice. */
public class u extends ChoiceGroup {

    public u(String[] options) {
        super(null, Choice.POPUP, options, null);
    }

    public void d(int index) {
        setSelectedIndex(index, true);
    }

    public int b_8() {
        return getSelectedIndex();
    }
}
