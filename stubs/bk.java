// Stands in for the UI toolkit that was bundled in the phone jar, handed on to javax.microedition.lcdui.

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A resource file of the jar holding themes, as text: a line "[name]" starts a theme and each
 * "key=value" line after it is one of its properties.
 */
public class bk {

    private final Vector names = new Vector();
    private final Hashtable themes = new Hashtable();

    public static bk a(String path) throws IOException {
        InputStream in = bk.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException(path + " not found");
        }
        bk resources = new bk();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        Hashtable theme = null;
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            line = line.trim();
            int equals = line.indexOf('=');
            if (line.startsWith("[") && line.endsWith("]")) {
                theme = new Hashtable();
                resources.names.addElement(line.substring(1, line.length() - 1));
                resources.themes.put(line.substring(1, line.length() - 1), theme);
            } else if (theme != null && equals > 0) {
                theme.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        }
        reader.close();
        return resources;
    }

    /** The names of the themes, in the file's order. */
    public String[] a_2() {
        String[] result = new String[names.size()];
        names.copyInto(result);
        return result;
    }

    public Hashtable a_4(String name) {
        return (Hashtable) themes.get(name);
    }
}
