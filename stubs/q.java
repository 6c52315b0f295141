// A plain stand-in for the ad service: its banner is the suite attribute Ad-Text, and with none
// there is no connection.

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.midlet.MIDlet;

/** Loads an ad banner for the app's id and banner size. */
public class q {

    private final MIDlet midlet;

    public q(int appId, int bannerType, MIDlet midlet) {
        this.midlet = midlet;
    }

    /** The banner, a text one, or null when the suite has no Ad-Text. */
    public ak a() {
        String text = midlet.getAppProperty("Ad-Text");
        return text == null ? null : new ak("text", text);
    }

    /** Opens the ad: hands Ad-URL to the device. */
    public void a_2() {
        try {
            midlet.platformRequest(midlet.getAppProperty("Ad-URL"));
        } catch (ConnectionNotFoundException e) {
        }
    }

    /** Stops the loader; the stand-in has nothing to stop. */
    public void b() {
    }
}
