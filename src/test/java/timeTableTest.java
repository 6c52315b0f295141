/*
 * Runs the timeTable MIDlet headless in MicroEmulator and drives it by picking commands on its
 * screens, then checks what the screens show and what the record stores hold. noon() runs once
 * before every test and fixes the default time zone so that the local time is 12:00, which also
 * fixes the shared names today and tomorrow. Each test calls start first; screen() then polls
 * until the wanted form is shown, and choose() fires a command without waiting for it to finish.
 * lines() and time() read and set a form's items by index, so they depend on the order in which
 * the app adds them.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/** Starts timeTable in MicroEmulator, as its host does, and drives it as a user does. */
public class timeTableTest {

    /**
     * Index 0 is Sunday, matching Calendar.DAY_OF_WEEK minus one, since that field counts Sunday
     * as 1.
     */
    static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    static String today, tomorrow;

    @BeforeClass
    public static void noon() {
        // Local time is made 12:00 now, so that lessons set around it are under way or not.
        long ms = System.currentTimeMillis() % 86400000L;
        // ms is the time since midnight UTC, so the offset 43200000 - ms puts local time at 12:00;
        // at 15:30 UTC, ms is 55800000 and the offset is -3.5 hours.
        TimeZone.setDefault(new SimpleTimeZone((int) (43200000L - ms), "noon"));
        // The Calendar is read after the zone is set, so the day is the one in the noon zone, from
        // 0 to 6.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        today = DAYS[day];
        // The modulo wraps Saturday, day 6, round to Sunday, day 0.
        tomorrow = DAYS[(day + 1) % 7];
    }

    static timeTable start(String jad) {
        // Record stores are kept in memory and the app's properties come from the given JAD; the
        // cast relies on the MIDlet being current once main returns.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "--propertiesjad", jad, "timeTable"});
        return (timeTable) MIDletBridge.getCurrentMIDlet();
    }

    static Displayable current() {
        // ab.a() returns the Display that ab.a(MIDlet) stored, so this is only usable after the
        // app has set it.
        return ab.a().d.getCurrent();
    }

    /** Waits until the screen whose title starts with the text is shown. */
    static bn screen(String title) throws InterruptedException {
        // 500 tries of 10 ms give the app about five seconds to show the screen before the test
        // fails with the title that is showing instead.
        for (int i = 0; i < 500; i++) {
            if (current() instanceof bn && current().getTitle().startsWith(title)) {
                return (bn) current();
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no screen " + title + ", but " + current().getTitle());
    }

    /** Picks the command on the device's event thread, as a key press does. */
    static void choose(final bn screen, String label) throws Exception {
        // Displayable has no public way to list its commands, so the method is made accessible by
        // reflection.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        for (Object command : (Vector) commands.invoke(screen)) {
            if (((Command) command).getLabel().equals(label)) {
                // callSerially runs the callback on the device's event thread and returns at once,
                // which is why callers then poll with screen(); only the first command with the
                // label fires.
                ab.a().d.callSerially(() -> screen.commandAction((Command) command, screen));
                return;
            }
        }
        fail("no command " + label);
    }

    /** The lines and banner that the main screen shows. */
    static List<String> lines(bn screen) {
        List<String> lines = new ArrayList<String>();
        for (int i = 0; i < screen.size(); i++) {
            // Lesson lines are bs items and give their text, while the other items, such as the
            // banner button, give their label.
            lines.add(screen.get(i) instanceof bs ? ((bs) screen.get(i)).text : screen.get(i).getLabel());
        }
        return lines;
    }

    static void time(bn editTime, int lesson, int startHour, int startMinute, int endHour, int endMinute) {
        // Each lesson takes five items starting at 5 + 5 * lesson, and its four pickers follow the
        // first one; lesson 9 uses items 51 to 54, and minute 45 selects entry 9.
        int row = 5 + 5 * lesson;
        ((u) editTime.get(row + 1)).d(startHour);
        ((u) editTime.get(row + 2)).d(startMinute / 5);
        ((u) editTime.get(row + 3)).d(endHour);
        ((u) editTime.get(row + 4)).d(endMinute / 5);
    }

    @Test
    public void firstStartMakesTheDayStoresAndShowsToday() throws Exception {
        start("timeTable.jad");
        bn main = screen(today + " ");
        assertTrue(main.getTitle().matches(today + " \\d{1,2}:\\d\\d"));
        // Each store is named after a day.
        assertEquals(7, RecordStore.listRecordStores().length);
        for (String day : DAYS) {
            RecordStore store = RecordStore.openRecordStore(day, false);
            assertEquals(30, store.getNumRecords());
            store.closeRecordStore();
        }
        // In the records, 1 to 10 hold start minutes, 11 to 20 end minutes and 21 to 30 lesson
        // names; on a new day these read "0" and " ".
        assertEquals("0", timeTable.readfromrms(20, "Saturday"));
        assertEquals(" ", timeTable.readfromrms(21, "Saturday"));
        assertTrue(main.get(0) instanceof g);
        assertEquals("[Your ad could be here]", lines(main).toString());
    }

    @Test
    public void withoutConnectionTheErrorShowsAndTheAppEnds() throws Exception {
        // This JAD has no Ad-Text, so q.a() returns no banner.
        File jad = File.createTempFile("noad", ".jad");
        jad.deleteOnExit();
        FileWriter writer = new FileWriter(jad);
        writer.write("MIDlet-Name: timeTable\nMIDlet-Vendor: Sample Writer\nMIDlet-Version: 1.0\n"
                + "MIDlet-1: timeTable, , timeTable\n");
        writer.close();
        long started = System.currentTimeMillis();
        start(jad.getPath());
        // start returns only after the error alert's wait, which here lasts at least five seconds.
        assertTrue(System.currentTimeMillis() - started >= 5000);
        assertEquals("No internet connection avilable", ((Alert) current()).getString());
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof timeTable);
    }

    @Test
    public void changeDayLoadsTheChosenDayAndBackReturns() throws Exception {
        timeTable app = start("timeTable.jad");
        app.writetorms(10, tomorrow, "840");
        app.writetorms(20, tomorrow, "885");
        app.writetorms(30, tomorrow, "Art");
        choose(screen(today + " "), "Change day");
        choose(screen("Change day"), "Back");
        choose(screen(today + " "), "Change day");
        bn changeDay = screen("Change day");
        ((u) changeDay.get(0)).setSelectedIndex((Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) % 7, true);
        choose(changeDay, "Ok");
        // Records 10 and 20 hold 840 and 885 minutes, which show as 14:00-14:45 for lesson 10,
        // named by record 30.
        assertTrue(lines(screen(tomorrow + " ")).contains("10) 14:00-14:45 Art"));
    }

    @Test
    public void editTimeSavesTheCurrentDay() throws Exception {
        start("timeTable.jad");
        choose(screen(today + " "), "Edit time");
        bn editTime = screen(today + ":time");
        time(editTime, 0, 8, 45, 9, 30);
        time(editTime, 1, 10, 0, 0, 0);
        time(editTime, 9, 0, 0, 14, 45);
        choose(editTime, "Save to current day");
        // Only lesson 1 is listed, and its name is blank.
        assertEquals("[Your ad could be here, 1) 8:45-9:30  ]", lines(screen(today + " ")).toString());
        assertEquals("525", timeTable.readfromrms(1, today));
        assertEquals("570", timeTable.readfromrms(11, today));
        // Lesson 10's end is stored even though the line is not listed.
        assertEquals("885", timeTable.readfromrms(20, today));
        assertEquals("0", timeTable.readfromrms(1, tomorrow));
    }

    @Test
    public void editTimeSavesAllDays() throws Exception {
        start("timeTable.jad");
        choose(screen(today + " "), "Edit time");
        bn editTime = screen(today + ":time");
        // Lesson index 9 is the tenth lesson, so it is stored in records 10 and 20.
        time(editTime, 9, 14, 0, 14, 45);
        choose(editTime, "Save to all days");
        screen(today + " ");
        for (String day : DAYS) {
            assertEquals("840", timeTable.readfromrms(10, day));
            assertEquals("885", timeTable.readfromrms(20, day));
        }
    }

    @Test
    public void editLessonsSavesTheNames() throws Exception {
        timeTable app = start("timeTable.jad");
        app.writetorms(1, today, "525");
        app.writetorms(11, today, "570");
        // loadday rereads the stored times before the lessons screen is opened.
        app.loadday();
        choose(screen(today + " "), "Edit lessons");
        bn lessons = screen("Lessons of " + today);
        ((au) lessons.get(1)).d("Math");
        ((au) lessons.get(19)).d("Art");
        choose(lessons, "Save");
        assertTrue(lines(screen(today + " ")).contains("1) 8:45-9:30 Math"));
        assertEquals("Math", timeTable.readfromrms(21, today));
        assertEquals("Art", timeTable.readfromrms(30, today));
    }

    @Test
    public void aboutClickAdAndExit() throws Exception {
        start("timeTable.jad");
        bn main = screen(today + " ");
        final List<String> messages = new Vector<String>();
        // The listener collects the texts that the emulator reports, including the request that
        // q.a_2 passes to platformRequest.
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                messages.add(text);
            }
        });
        choose(main, "About");
        // choose does not wait, so the pause gives the alert time to appear.
        Thread.sleep(1000);
        assertTrue(((Alert) current()).getString().startsWith("Author: Sample Writer"));
        screen(today + " ");
        choose(main, "Click ad");
        Thread.sleep(500);
        assertTrue(messages.toString().contains("http://localhost/"));
        choose(main, "Exit");
        Thread.sleep(500);
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof timeTable);
    }

    @Test
    public void onlyTheLessonUnderWayIsDrawnInItsColour() throws Exception {
        timeTable app = start("timeTable.jad");
        // Lesson 1 runs from 11:00 to 13:00 and so is under way at noon; lesson 2 runs from 13:00
        // to 14:00 and is not.
        app.writetorms(1, today, "660");
        app.writetorms(11, today, "780");
        app.writetorms(2, today, "780");
        app.writetorms(12, today, "840");
        app.loadday();
        choose(screen(today + " "), "Change day");
        choose(screen("Change day"), "Back");
        bn main = screen(today + " ");
        // Item 0 is the banner, so items 1 and 2 are the lines for lessons 1 and 2.
        assertEquals(0x982116, ((bs) main.get(1)).c_5().fg);
        assertEquals(0x1b5e20, ((bs) main.get(2)).c_5().fg);
    }
}
