// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import javax.microedition.lcdui.Image;

/** An image. */
public class br {

    final Image image;

    private br(Image image) {
        this.image = image;
    }

    public static br a(Image image) {
        return new br(image);
    }
}
