/*
 * Keeps a weekly lesson timetable in seven RMS record stores, one per name in dayNames, where
 * records 1..20 hold start and end times as minutes since midnight and records 21..30 hold the ten
 * lesson names. startApp picks a bannerType from the screen width and calls banner. If that leaves
 * adContent null it shows nointernet and exits. Otherwise it creates the stores on first run, then
 * calls loadday for today and firstform. The arrays times and lessonNames, with dayIndex, hold the
 * selected day in memory. edittime and editlessons prefill from them, and actionPerformed copies
 * edits back into both the arrays and the store before redrawing with firstform.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Every screen registers this object through a(this), so each command ends in actionPerformed,
 * which tells the items apart by reference.
 */
public class timeTable extends MIDlet implements bd {

    private bs lesson1, lesson2, lesson3, lesson4, lesson5, lesson6, lesson7, lesson8, lesson9, lesson10;
    private au lessonField1, lessonField2, lessonField3, lessonField4, lessonField5, lessonField6, lessonField7, lessonField8, lessonField9, lessonField10;
    /**
     * times[k] is the start and times[k + 10] the end of lesson k + 1, both in minutes since
     * midnight; for example 510 means 8:30.
     */
    private int times[] = new int[20];
    /**
     * Entry k is the name of lesson k + 1, read from record 21 + k of the selected day's store.
     */
    private String lessonNames[] = new String[10];
    /**
     * An index into dayNames, from 0 for Sunday to 6 for Saturday; it also chooses which record
     * store loadday and the save handlers use.
     */
    private int dayIndex;
    /**
     * The twenty hour objects and twenty minute objects pair up like times: hourN with minuteN
     * gives times[N], so hour0/minute0 is the start of lesson 1 and hour10/minute10 its end.
     */
    private u dayChoice, hour0, hour1, hour2, hour3, hour4, hour5, hour6, hour7, hour8, hour9, hour10, hour11, hour12, hour13, hour14, hour15, hour16, hour17, hour18, hour19, minute0, minute1, minute2, minute3, minute4, minute5, minute6, minute7, minute8, minute9, minute10, minute11, minute12, minute13, minute14, minute15, minute16, minute17, minute18, minute19;
    /**
     * hourNames has 24 entries whose position equals the hour. minuteNames has 12 entries whose
     * position times 5 is the minute; the trailing comma adds no entry. A position in minuteNames
     * therefore covers only multiples of five minutes.
     */
    private String dayNames[] = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"}, hourNames[] = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"}, minuteNames[] = {"0", "5", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55",};
    /**
     * These are created once per instance, so the identity checks in actionPerformed work only
     * while the screens attach these same objects.
     */
    private aw exitItem = new aw("Exit"), changeDayItem = new aw("Change day"), backItem = new aw("Back"), editTimeItem = new aw("Edit time"), okItem = new aw("Ok"), saveAllItem = new aw("Save to all days"), saveCurrentItem = new aw("Save to current day"), editLessonsItem = new aw("Edit lessons"), saveItem = new aw("Save"), aboutItem = new aw("About");
    private int bannerType; //Banner type
    private q adLoader; //Ad banner loader
    private ak adContent; //Ad content
    private aw clickAdItem = new aw("Click ad"); //Ad click item
    private br adImage; //Ad image
    private String adText; //Ad text


    //Banner
    public void banner() {
        // bannerType must already be set, so startApp calls this method only after choosing it
        // from the screen width.
        adLoader = new q(61462, bannerType, this);
        adContent = adLoader.a();
        //Checking content
        if (adContent != null && adContent.a_2() != null) {
            // The kind string decides the cast, and only one of adImage or adText gets a value.
            // Both stay null when adContent or its payload is null.
            if (adContent.a().equals("image")) {
                adImage = br.a((Image) adContent.a_2());
            } else {
                adText = (String) adContent.a_2();
            }
        }
    }
    
    //NoInternetScreen
    public void nointernet() {

        // nointernet builds its message the same way allok does, but with a fixed title, text and
        // timeout.
        au errorText = new au(1, 5, 0);
        errorText.a(false);
        errorText.d("No internet connection avilable");
        bp errorScreen = new bp("Error");
        errorScreen.a(new bo());
        errorScreen.a(bi.a(500));
        errorScreen.a("Center", errorText);
        errorScreen.l(0);
        // The error screen shows for 5 seconds. startApp calls notifyDestroyed right after this
        // method returns.
        errorScreen.a(5000L);
        errorScreen.x();
    }

    //Lessons edit screen
    public void editlessons() {
        // The title uses dayIndex, so after the day changes, this screen always names the day
        // currently loaded.
        bn lessonScreen = new bn("Lessons of " + dayNames[dayIndex]);
        lessonScreen.b(bi.a(1, true, 1000));
        bl l1 = new bl("1:");
        bl l2 = new bl("2:");
        bl l3 = new bl("3:");
        bl l4 = new bl("4:");
        bl l5 = new bl("5:");
        bl l6 = new bl("6:");
        bl l7 = new bl("7:");
        bl l8 = new bl("8:");
        bl l9 = new bl("9:");
        bl l10 = new bl("10:");

        //Creating lesson fields
        lessonField1 = new au(lessonNames[0]);
        // Each field starts with the stored name. For a store made by createstore, that is the
        // single space written there, not an empty string.
        lessonField2 = new au(lessonNames[1]);
        lessonField3 = new au(lessonNames[2]);
        lessonField4 = new au(lessonNames[3]);
        lessonField5 = new au(lessonNames[4]);
        lessonField6 = new au(lessonNames[5]);
        lessonField7 = new au(lessonNames[6]);
        lessonField8 = new au(lessonNames[7]);
        lessonField9 = new au(lessonNames[8]);
        lessonField10 = new au(lessonNames[9]);
        lessonField1.c(true);
        lessonField2.c(true);
        lessonField3.c(true);
        lessonField4.c(true);
        lessonField5.c(true);
        lessonField6.c(true);
        lessonField7.c(true);
        lessonField8.c(true);
        lessonField9.c(true);
        lessonField10.c(true);

        // Only the first label and field are added with constraint objects. The other eighteen
        // items follow in label, field order, one pair per lesson.
        lessonScreen.a(new al(10, 2));
        k labelConstraint = al.a_4();
        labelConstraint.a(15);
        lessonScreen.a(labelConstraint, l1);
        k fieldConstraint = al.a_4();
        fieldConstraint.a(85);
        lessonScreen.a(fieldConstraint, lessonField1);
        lessonScreen.a_16(l2);
        lessonScreen.a_16(lessonField2);
        lessonScreen.a_16(l3);
        lessonScreen.a_16(lessonField3);
        lessonScreen.a_16(l4);
        lessonScreen.a_16(lessonField4);
        lessonScreen.a_16(l5);
        lessonScreen.a_16(lessonField5);
        lessonScreen.a_16(l6);
        lessonScreen.a_16(lessonField6);
        lessonScreen.a_16(l7);
        lessonScreen.a_16(lessonField7);
        lessonScreen.a_16(l8);
        lessonScreen.a_16(lessonField8);
        lessonScreen.a_16(l9);
        lessonScreen.a_16(lessonField9);
        lessonScreen.a_16(l10);
        lessonScreen.a_16(lessonField10);
        lessonScreen.e(backItem);
        lessonScreen.e(saveItem);
        lessonScreen.a(this);
        lessonScreen.x();
    }

    //Short alert screen
    public void allok(String title, String text, int timeout) {
        // Callers pass 2000 ms for save results and 5000 ms for the about text. The method returns
        // at once, and the save handlers call firstform right after it.
        au allokAlertText = new au(1, 5, 0);
        allokAlertText.a(false);
        allokAlertText.d(text);
        bp allokAlert = new bp(title);
        allokAlert.a(new bo());
        allokAlert.a(bi.a(750));
        allokAlert.a("Center", allokAlertText);
        allokAlert.l(0);
        allokAlert.a(timeout);
        allokAlert.a(10, 10, 10, 10, true);
    }

    //Day change screen
    public void changeday() {
        bn changeDayScreen = new bn("Change day");
        changeDayScreen.b(bi.a(1, false, 1000));
        // dayChoice is rebuilt on every visit from dayNames, so its positions match dayIndex
        // values. The okItem handler reads it, which means okItem is only meaningful after this
        // screen has been built.
        dayChoice = new u(dayNames);
        changeDayScreen.a(new bu(2));
        changeDayScreen.a_16(dayChoice);
        changeDayScreen.e(backItem);
        changeDayScreen.e(okItem);
        changeDayScreen.a(this);
        changeDayScreen.x();
    }

    //Save to RMS
    public boolean writetorms(int recordId, String storeName, String text) {
        try {
            RecordStore mainRecordStore = RecordStore.openRecordStore(storeName, true);
            // setRecord only replaces an existing record, so the ID must already have been added
            // by createstore. A RecordStoreException leaves the old value and returns false, so
            // that the caller reports the failed write.
            mainRecordStore.setRecord(recordId, stringToByteArray(text), 0, stringToByteArray(text).length);
            mainRecordStore.closeRecordStore();
            return true;
        } catch (RecordStoreException mainRecordStoreException) {
            return false;
        }
    }

    //Edit time screen
    public void edittime() {
        // The screen shows the values in times, not the stored records, so unsaved in-memory
        // values would appear here too.
        bn editTimeScreen = new bn(dayNames[dayIndex] + ":time");
        editTimeScreen.b(bi.a(1, true, 1000));

        // A fresh hour and minute object per time on each call replaces the ones read by the save
        // handlers, so those handlers always read the most recent screen.
        hour0 = new u(hourNames);
        hour1 = new u(hourNames);
        hour2 = new u(hourNames);
        hour3 = new u(hourNames);
        hour4 = new u(hourNames);
        hour5 = new u(hourNames);
        hour6 = new u(hourNames);
        hour7 = new u(hourNames);
        hour8 = new u(hourNames);
        hour9 = new u(hourNames);
        hour10 = new u(hourNames);
        hour11 = new u(hourNames);
        hour12 = new u(hourNames);
        hour13 = new u(hourNames);
        hour14 = new u(hourNames);
        hour15 = new u(hourNames);
        hour16 = new u(hourNames);
        hour17 = new u(hourNames);
        hour18 = new u(hourNames);
        hour19 = new u(hourNames);
        minute0 = new u(minuteNames);
        minute1 = new u(minuteNames);
        minute2 = new u(minuteNames);
        minute3 = new u(minuteNames);
        minute4 = new u(minuteNames);
        minute5 = new u(minuteNames);
        minute6 = new u(minuteNames);
        minute7 = new u(minuteNames);
        minute8 = new u(minuteNames);
        minute9 = new u(minuteNames);
        minute10 = new u(minuteNames);
        minute11 = new u(minuteNames);
        minute12 = new u(minuteNames);
        minute13 = new u(minuteNames);
        minute14 = new u(minuteNames);
        minute15 = new u(minuteNames);
        minute16 = new u(minuteNames);
        minute17 = new u(minuteNames);
        minute18 = new u(minuteNames);
        minute19 = new u(minuteNames);
        bl l1 = new bl("1:");
        bl l2 = new bl("2:");
        bl l3 = new bl("3:");
        bl l4 = new bl("4:");
        bl l5 = new bl("5:");
        bl l6 = new bl("6:");
        bl l7 = new bl("7:");
        bl l8 = new bl("8:");
        bl l9 = new bl("9:");
        bl l10 = new bl("10:");
        bl numberLabel = new bl("№");
        bl startHourLabel = new bl("Hr");
        bl startMinuteLabel = new bl("Mn");
        bl endHourLabel = new bl("Hr");
        bl endMinuteLabel = new bl("Mn");

        // The items go in as a header of five labels, then one row per lesson: number label, start
        // hour, start minute, end hour, end minute. That is why hourN sits beside hour(N + 10).
        editTimeScreen.a(new b(11, 5));
        editTimeScreen.a_16(numberLabel);
        editTimeScreen.a_16(startHourLabel);
        editTimeScreen.a_16(startMinuteLabel);
        editTimeScreen.a_16(endHourLabel);
        editTimeScreen.a_16(endMinuteLabel);
        // Lesson 1's row pairs index 0 (start) with index 10 (end), as the times layout requires.
        editTimeScreen.a_16(l1);
        editTimeScreen.a_16(hour0);
        editTimeScreen.a_16(minute0);
        editTimeScreen.a_16(hour10);
        editTimeScreen.a_16(minute10);
        editTimeScreen.a_16(l2);
        editTimeScreen.a_16(hour1);
        editTimeScreen.a_16(minute1);
        editTimeScreen.a_16(hour11);
        editTimeScreen.a_16(minute11);
        editTimeScreen.a_16(l3);
        editTimeScreen.a_16(hour2);
        editTimeScreen.a_16(minute2);
        editTimeScreen.a_16(hour12);
        editTimeScreen.a_16(minute12);
        editTimeScreen.a_16(l4);
        editTimeScreen.a_16(hour3);
        editTimeScreen.a_16(minute3);
        editTimeScreen.a_16(hour13);
        editTimeScreen.a_16(minute13);
        editTimeScreen.a_16(l5);
        editTimeScreen.a_16(hour4);
        editTimeScreen.a_16(minute4);
        editTimeScreen.a_16(hour14);
        editTimeScreen.a_16(minute14);
        editTimeScreen.a_16(l6);
        editTimeScreen.a_16(hour5);
        editTimeScreen.a_16(minute5);
        editTimeScreen.a_16(hour15);
        editTimeScreen.a_16(minute15);
        editTimeScreen.a_16(l7);
        editTimeScreen.a_16(hour6);
        editTimeScreen.a_16(minute6);
        editTimeScreen.a_16(hour16);
        editTimeScreen.a_16(minute16);
        editTimeScreen.a_16(l8);
        editTimeScreen.a_16(hour7);
        editTimeScreen.a_16(minute7);
        editTimeScreen.a_16(hour17);
        editTimeScreen.a_16(minute17);
        editTimeScreen.a_16(l9);
        editTimeScreen.a_16(hour8);
        editTimeScreen.a_16(minute8);
        editTimeScreen.a_16(hour18);
        editTimeScreen.a_16(minute18);
        editTimeScreen.a_16(l10);
        editTimeScreen.a_16(hour9);
        editTimeScreen.a_16(minute9);
        editTimeScreen.a_16(hour19);
        editTimeScreen.a_16(minute19);

        // The hour value is times / 60, and the minute value is the remainder divided by 5. For
        // times[0] = 510 that gives 8 and (510 - 480) / 5 = 6, the position of "30" in
        // minuteNames. A stored 512 would also give 6, because the division drops the extra 2
        // minutes.
        hour0.d(times[0] / 60);
        minute0.d((times[0] - times[0] / 60 * 60) / 5);
        hour1.d(times[1] / 60);
        minute1.d((times[1] - times[1] / 60 * 60) / 5);
        hour2.d(times[2] / 60);
        minute2.d((times[2] - times[2] / 60 * 60) / 5);
        hour3.d(times[3] / 60);
        minute3.d((times[3] - times[3] / 60 * 60) / 5);
        hour4.d(times[4] / 60);
        minute4.d((times[4] - times[4] / 60 * 60) / 5);
        hour5.d(times[5] / 60);
        minute5.d((times[5] - times[5] / 60 * 60) / 5);
        hour6.d(times[6] / 60);
        minute6.d((times[6] - times[6] / 60 * 60) / 5);
        hour7.d(times[7] / 60);
        minute7.d((times[7] - times[7] / 60 * 60) / 5);
        hour8.d(times[8] / 60);
        minute8.d((times[8] - times[8] / 60 * 60) / 5);
        hour9.d(times[9] / 60);
        minute9.d((times[9] - times[9] / 60 * 60) / 5);
        hour10.d(times[10] / 60);
        minute10.d((times[10] - times[10] / 60 * 60) / 5);
        hour11.d(times[11] / 60);
        minute11.d((times[11] - times[11] / 60 * 60) / 5);
        hour12.d(times[12] / 60);
        minute12.d((times[12] - times[12] / 60 * 60) / 5);
        hour13.d(times[13] / 60);
        minute13.d((times[13] - times[13] / 60 * 60) / 5);
        hour14.d(times[14] / 60);
        minute14.d((times[14] - times[14] / 60 * 60) / 5);
        hour15.d(times[15] / 60);
        minute15.d((times[15] - times[15] / 60 * 60) / 5);
        hour16.d(times[16] / 60);
        minute16.d((times[16] - times[16] / 60 * 60) / 5);
        hour17.d(times[17] / 60);
        minute17.d((times[17] - times[17] / 60 * 60) / 5);
        hour18.d(times[18] / 60);
        minute18.d((times[18] - times[18] / 60 * 60) / 5);
        hour19.d(times[19] / 60);
        minute19.d((times[19] - times[19] / 60 * 60) / 5);
        editTimeScreen.e(backItem);
        editTimeScreen.e(saveAllItem);
        editTimeScreen.e(saveCurrentItem);
        editTimeScreen.a(this);
        editTimeScreen.x();
    }

    //Reads a string record from the store
    public static String readfromrms(int recordId, String storeName) {
        // The method returns the empty string when the record cannot be opened or decoded. loadday
        // passes that straight to parseInt for records 1..20.
        String stringData = "";
        try {
            RecordStore mainRecordStore = RecordStore.openRecordStore(storeName, true);
            // getRecordSize is called before the record is read.
            mainRecordStore.getRecordSize(recordId);
            byte data[] = mainRecordStore.getRecord(recordId);
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            try {
                stringData = dis.readUTF();
            } catch (Exception e) {
            }
            mainRecordStore.closeRecordStore();
        } catch (RecordStoreException mainRecordStoreException) {
        }
        return stringData;
    }

    //String to byte array
    public static byte[] stringToByteArray(String stringData) {
        // The stream works in memory, so the only expected failure is writeUTF rejecting a string
        // whose encoding passes 65535 bytes. Nothing is written then, and the result is an empty
        // array, which readfromrms later reads back as "".
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            // writeUTF puts a two-byte length before the modified UTF-8 bytes, and readUTF in
            // readfromrms expects exactly that layout.
            dos.writeUTF(stringData);
            dos.close();
        } catch (Exception e) {
        }
        return baos.toByteArray();
    }

    //Create storage
    public void createstore() {
        String text;
        // Seven stores of 30 records each are made, one per name in dayNames, so every day has its
        // own times and lesson names.
        for (int j = 0; j < dayNames.length; j++) {

            // Record IDs in a new store are handed out from 1 upward, so adding in this order
            // gives IDs 1..20 the time "0" and IDs 21..30 the name " ". A zero time keeps a lesson
            // hidden on the main screen. Running this on a store that already holds records
            // appends further IDs and leaves 1..30 unchanged.
            for (int i = 1; i < 31; i++) {
                try {

                    // Times get "0" so that loadday's parseInt succeeds and firstform hides the
                    // lesson. Names get " ".
                    if (i > 20) {
                        text = " ";
                    } else {
                        text = "0";
                    }
                    // The store is opened and closed for every record, 210 times in total. A
                    // failure on one record is swallowed and the loop goes on to the next one.
                    RecordStore mainRecordStore = RecordStore.openRecordStore(dayNames[j], true);
                    mainRecordStore.addRecord(stringToByteArray(text), 0, stringToByteArray(text).length);
                    mainRecordStore.closeRecordStore();

                } catch (RecordStoreException mainRecordStoreException) {
                }
            }
        }
    }

    //Main screen with the lessons of the selected day
    public void firstform() {
        Calendar currentdate = Calendar.getInstance();
        // nowMinutes uses the same minutes-since-midnight scale as times, so it can be compared
        // with them directly; for example 9:40 gives 580.
        int nowMinutes = currentdate.get(Calendar.HOUR_OF_DAY) * 60 + currentdate.get(Calendar.MINUTE);
        int hour = currentdate.get(Calendar.HOUR_OF_DAY);
        int minute = currentdate.get(Calendar.MINUTE);
        String zero;
        // Minutes below 10 get a leading "0", so 9:05 shows as "9:05" and not "9:5". The hour gets
        // no padding.
        if (minute < 10) {
            zero = "0";
        } else {
            zero = "";
        }

        bn mainScreen = new bn(dayNames[dayIndex] + " " + hour + ":" + zero + minute);
        mainScreen.a(new bu(2));
        mainScreen.b(bi.a(1, false, 1000));

        String startMinute1, endMinute1;
        // times[k] - times[k] / 60 * 60 is the minute part of a non-negative time, so 545 gives 5
        // and gets the "0" prefix.
        if (times[0] - times[0] / 60 * 60 < 10) {
            startMinute1 = "0";
        } else {
            startMinute1 = "";
        }
        if (times[10] - times[10] / 60 * 60 < 10) {
            endMinute1 = "0";
        } else {
            endMinute1 = "";
        }
        // The text has the form "1) 8:30-9:15 Name". The hour part is times / 60 and the minute
        // part is padded as above. For example, 510 and 555 give "8:30-9:15".
        lesson1 = new bs("1) " + times[0] / 60 + ":" + startMinute1 + (times[0] - times[0] / 60 * 60) + "-" + times[10] / 60 + ":" + endMinute1 + (times[10] - times[10] / 60 * 60) + " " + lessonNames[0]);

        String startMinute2, endMinute2;
        if (times[1] - times[1] / 60 * 60 < 10) {
            startMinute2 = "0";
        } else {
            startMinute2 = "";
        }
        if (times[11] - times[11] / 60 * 60 < 10) {
            endMinute2 = "0";
        } else {
            endMinute2 = "";
        }
        lesson2 = new bs("2) " + times[1] / 60 + ":" + startMinute2 + (times[1] - times[1] / 60 * 60) + "-" + times[11] / 60 + ":" + endMinute2 + (times[11] - times[11] / 60 * 60) + " " + lessonNames[1]);

        String startMinute3, endMinute3;
        if (times[2] - times[2] / 60 * 60 < 10) {
            startMinute3 = "0";
        } else {
            startMinute3 = "";
        }
        if (times[12] - times[12] / 60 * 60 < 10) {
            endMinute3 = "0";
        } else {
            endMinute3 = "";
        }
        lesson3 = new bs("3) " + times[2] / 60 + ":" + startMinute3 + (times[2] - times[2] / 60 * 60) + "-" + times[12] / 60 + ":" + endMinute3 + (times[12] - times[12] / 60 * 60) + " " + lessonNames[2]);

        String startMinute4, endMinute4;
        if (times[3] - times[3] / 60 * 60 < 10) {
            startMinute4 = "0";
        } else {
            startMinute4 = "";
        }
        if (times[13] - times[13] / 60 * 60 < 10) {
            endMinute4 = "0";
        } else {
            endMinute4 = "";
        }
        lesson4 = new bs("4) " + times[3] / 60 + ":" + startMinute4 + (times[3] - times[3] / 60 * 60) + "-" + times[13] / 60 + ":" + endMinute4 + (times[13] - times[13] / 60 * 60) + " " + lessonNames[3]);

        String startMinute5, endMinute5;
        if (times[4] - times[4] / 60 * 60 < 10) {
            startMinute5 = "0";
        } else {
            startMinute5 = "";
        }
        if (times[14] - times[14] / 60 * 60 < 10) {
            endMinute5 = "0";
        } else {
            endMinute5 = "";
        }
        lesson5 = new bs("5) " + times[4] / 60 + ":" + startMinute5 + (times[4] - times[4] / 60 * 60) + "-" + times[14] / 60 + ":" + endMinute5 + (times[14] - times[14] / 60 * 60) + " " + lessonNames[4]);

        String startMinute6, endMinute6;
        if (times[5] - times[5] / 60 * 60 < 10) {
            startMinute6 = "0";
        } else {
            startMinute6 = "";
        }
        if (times[15] - times[15] / 60 * 60 < 10) {
            endMinute6 = "0";
        } else {
            endMinute6 = "";
        }
        lesson6 = new bs("6) " + times[5] / 60 + ":" + startMinute6 + (times[5] - times[5] / 60 * 60) + "-" + times[15] / 60 + ":" + endMinute6 + (times[15] - times[15] / 60 * 60) + " " + lessonNames[5]);

        String startMinute7, endMinute7;
        if (times[6] - times[6] / 60 * 60 < 10) {
            startMinute7 = "0";
        } else {
            startMinute7 = "";
        }
        if (times[16] - times[16] / 60 * 60 < 10) {
            endMinute7 = "0";
        } else {
            endMinute7 = "";
        }
        lesson7 = new bs("7) " + times[6] / 60 + ":" + startMinute7 + (times[6] - times[6] / 60 * 60) + "-" + times[16] / 60 + ":" + endMinute7 + (times[16] - times[16] / 60 * 60) + " " + lessonNames[6]);

        String startMinute8, endMinute8;
        if (times[7] - times[7] / 60 * 60 < 10) {
            startMinute8 = "0";
        } else {
            startMinute8 = "";
        }
        if (times[17] - times[17] / 60 * 60 < 10) {
            endMinute8 = "0";
        } else {
            endMinute8 = "";
        }
        lesson8 = new bs("8) " + times[7] / 60 + ":" + startMinute8 + (times[7] - times[7] / 60 * 60) + "-" + times[17] / 60 + ":" + endMinute8 + (times[17] - times[17] / 60 * 60) + " " + lessonNames[7]);

        String startMinute9, endMinute9;
        if (times[8] - times[8] / 60 * 60 < 10) {
            startMinute9 = "0";
        } else {
            startMinute9 = "";
        }
        if (times[18] - times[18] / 60 * 60 < 10) {
            endMinute9 = "0";
        } else {
            endMinute9 = "";
        }
        lesson9 = new bs("9) " + times[8] / 60 + ":" + startMinute9 + (times[8] - times[8] / 60 * 60) + "-" + times[18] / 60 + ":" + endMinute9 + (times[18] - times[18] / 60 * 60) + " " + lessonNames[8]);

        String startMinute10, endMinute10;
        if (times[9] - times[9] / 60 * 60 < 10) {
            startMinute10 = "0";
        } else {
            startMinute10 = "";
        }
        if (times[19] - times[19] / 60 * 60 < 10) {
            endMinute10 = "0";
        } else {
            endMinute10 = "";
        }
        lesson10 = new bs("10) " + times[9] / 60 + ":" + startMinute10 + (times[9] - times[9] / 60 * 60) + "-" + times[19] / 60 + ":" + endMinute10 + (times[19] - times[19] / 60 * 60) + " " + lessonNames[9]);

        // Both bounds are strict, so a lesson from 510 to 555 is highlighted from 511 through 554
        // but not at exactly 8:30 or 9:15. A lesson whose end is not after its start is never
        // highlighted.
        if (times[0] < nowMinutes && times[10] > nowMinutes) {
            lesson1.c_5().a(0x982116);
            lesson1.a_9().a(0x982116);
        }
        if (times[1] < nowMinutes && times[11] > nowMinutes) {
            lesson2.c_5().a(0x982116);
            lesson2.a_9().a(0x982116);
        }
        if (times[2] < nowMinutes && times[12] > nowMinutes) {
            lesson3.c_5().a(0x982116);
            lesson3.a_9().a(0x982116);
        }
        if (times[3] < nowMinutes && times[13] > nowMinutes) {
            lesson4.c_5().a(0x982116);
            lesson4.a_9().a(0x982116);
        }
        if (times[4] < nowMinutes && times[14] > nowMinutes) {
            lesson5.c_5().a(0x982116);
            lesson5.a_9().a(0x982116);
        }
        if (times[5] < nowMinutes && times[15] > nowMinutes) {
            lesson6.c_5().a(0x982116);
            lesson6.a_9().a(0x982116);
        }
        if (times[6] < nowMinutes && times[16] > nowMinutes) {
            lesson7.c_5().a(0x982116);
            lesson7.a_9().a(0x982116);
        }
        if (times[7] < nowMinutes && times[17] > nowMinutes) {
            lesson8.c_5().a(0x982116);
            lesson8.a_9().a(0x982116);
        }
        if (times[8] < nowMinutes && times[18] > nowMinutes) {
            lesson9.c_5().a(0x982116);
            lesson9.a_9().a(0x982116);
        }
        if (times[9] < nowMinutes && times[19] > nowMinutes) {
            lesson10.c_5().a(0x982116);
            lesson10.a_9().a(0x982116);
        }
        lesson1.a(false);
        lesson2.a(false);
        lesson3.a(false);
        lesson4.a(false);
        lesson5.a(false);
        lesson6.a(false);
        lesson7.a(false);
        lesson8.a(false);
        lesson9.a(false);
        lesson10.a(false);

        // adContent is not null here because startApp calls firstform only in its non-null branch.
        // When the payload is null, the click item and its command are left out.
        if (adContent.a_2() != null) {
            g clickAd = new g(clickAdItem);
            clickAd.a(adImage);
            clickAd.d(adText);
            clickAd.d(4);
            mainScreen.a_16(clickAd);
            mainScreen.e(clickAdItem);
        }
        // A lesson is listed only when both its start and its end are nonzero. The zeros written
        // by createstore hide it, and so does a real start or end at 0:00. Lessons are added after
        // the click item, in order 1 to 10.
        if (times[0] != 0 && times[10] != 0) {
            mainScreen.a_16(lesson1);
        }

        if (times[1] != 0 && times[11] != 0) {
            mainScreen.a_16(lesson2);
        }

        if (times[2] != 0 && times[12] != 0) {
            mainScreen.a_16(lesson3);
        }

        if (times[3] != 0 && times[13] != 0) {
            mainScreen.a_16(lesson4);
        }

        if (times[4] != 0 && times[14] != 0) {
            mainScreen.a_16(lesson5);
        }

        if (times[5] != 0 && times[15] != 0) {
            mainScreen.a_16(lesson6);
        }

        if (times[6] != 0 && times[16] != 0) {
            mainScreen.a_16(lesson7);
        }

        if (times[7] != 0 && times[17] != 0) {
            mainScreen.a_16(lesson8);
        }

        if (times[8] != 0 && times[18] != 0) {
            mainScreen.a_16(lesson9);
        }

        if (times[9] != 0 && times[19] != 0) {
            mainScreen.a_16(lesson10);
        }


        // The command order differs between screens. okItem appears only on the day-change screen
        // and saveItem only on the lessons screen.
        mainScreen.e(exitItem);
        mainScreen.e(changeDayItem);
        mainScreen.e(editTimeItem);
        mainScreen.e(editLessonsItem);
        mainScreen.e(aboutItem);
        mainScreen.a(this);
        mainScreen.x();
    }

    //Loads times and lesson names of the selected day
    public void loadday() {

        for (int i = 1; i < 21; i++) {
            // Records 1..20 of the day's store hold minutes since midnight as decimal text, so
            // times[i - 1] comes from record i. Each must parse as an integer: an empty result
            // from a missing record makes parseInt throw NumberFormatException.
            times[i - 1] = Integer.parseInt(readfromrms(i, dayNames[dayIndex]));

        }
        // Records 21..30 hold the ten lesson names, so record 21 feeds lessonNames[0] and record
        // 30 feeds lessonNames[9].
        for (int i = 21; i < 31; i++) {
            lessonNames[i - 21] = readfromrms(i, dayNames[dayIndex]);

        }
    }

    //Main zone
    public void startApp() {
        int screenWidth;
        // ab.a(this) comes before the screen width is read from ab.
        ab.a(this);
        // The value 2 is kept for widths up to 119. The checks then run in ascending order, each
        // one overriding the last. A width of 200 passes 119 and 167 but not 215, so it ends at 2;
        // widths of 300 and more give 4.
        bannerType = 2;
        try {
            screenWidth = ab.a().b_3();
            if (screenWidth > 119) {
                bannerType = 1;
            }
            if (screenWidth > 167) {
                bannerType = 2;
            }
            if (screenWidth > 215) {
                bannerType = 3;
            }
            if (screenWidth > 299) {
                bannerType = 4;
            }
            // If loading the theme resource throws IOException, the theme is skipped but the
            // bannerType already chosen stays.
            bk theme = bk.a("/green.res");
            ag.a().a(theme.a_4(theme.a_2()[0]));
        } catch (IOException ex) {
        }
        Calendar currentdate = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // dayNames directly.
        dayIndex = currentdate.get(Calendar.DAY_OF_WEEK) - 1;
        banner();
        // No further storage is touched on this path: nointernet, destroyApp and notifyDestroyed
        // run, and no record store is opened.
        if (adContent == null) {
            nointernet();
            destroyApp(false);
            notifyDestroyed();
        } else {
            // Only record 1 of the Sunday store is checked. A RecordStoreException from opening or
            // reading it counts as a missing timetable and triggers createstore for all seven
            // days.
            int recordStoreNotExists = 0;
            try {
                RecordStore mainRecordStore = RecordStore.openRecordStore(dayNames[0], true);
                try {
                    // The finally block closes the store whether getRecord succeeds or throws, and
                    // the exception still reaches the outer catch.
                    mainRecordStore.getRecord(1);
                } finally {
                    mainRecordStore.closeRecordStore();
                }
            } catch (RecordStoreException mainRecordStoreException) {
                recordStoreNotExists = 1;
            }
            // Both branches end with loadday then firstform, so the first run differs only by the
            // createstore call before them.
            if (recordStoreNotExists == 1) {
                createstore();
                loadday();
                firstform();
            }
            if (recordStoreNotExists == 0) {
                loadday();
                firstform();
            }    
        }    
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        try{
        // Any exception from releasing adLoader is ignored, so the exit path in actionPerformed
        // still reaches notifyDestroyed.
        adLoader.b();
        }catch(Exception e){}
    }

    public void actionPerformed(ai event) {
        // The checks below are separate if statements, not else-if. Only one can match because
        // every item is a different object.
        aw item = event.a_2();
        if (item == exitItem) {
            destroyApp(false);
            notifyDestroyed();
        }
        if (item == changeDayItem) {
            changeday();
        }
        if (item == clickAdItem) {
            adLoader.a_2();
        }
        // Back only redraws from the in-memory arrays without reloading, so edits left unsaved on
        // another screen are dropped and the stored day stays as it was.
        if (item == backItem) {
            firstform();
        }
        if (item == okItem) {
            // The chosen position becomes dayIndex, then loadday replaces times and lessonNames
            // from that day's store before redrawing.
            dayIndex = dayChoice.b_8();
            loadday();
            firstform();
        }
        if (item == editTimeItem) {
            edittime();
        }
        if (item == editLessonsItem) {
            editlessons();
        }
        if (item == saveCurrentItem) {

            // Each time is rebuilt as hour * 60 + minute * 5. If hour0.b_8() gives 8 and
            // minute0.b_8() gives 6, times[0] becomes 480 + 30 = 510, the inverse of edittime's
            // split.
            times[0] = hour0.b_8() * 60 + minute0.b_8() * 5;
            times[1] = hour1.b_8() * 60 + minute1.b_8() * 5;
            times[2] = hour2.b_8() * 60 + minute2.b_8() * 5;
            times[3] = hour3.b_8() * 60 + minute3.b_8() * 5;
            times[4] = hour4.b_8() * 60 + minute4.b_8() * 5;
            times[5] = hour5.b_8() * 60 + minute5.b_8() * 5;
            times[6] = hour6.b_8() * 60 + minute6.b_8() * 5;
            times[7] = hour7.b_8() * 60 + minute7.b_8() * 5;
            times[8] = hour8.b_8() * 60 + minute8.b_8() * 5;
            times[9] = hour9.b_8() * 60 + minute9.b_8() * 5;
            times[10] = hour10.b_8() * 60 + minute10.b_8() * 5;
            times[11] = hour11.b_8() * 60 + minute11.b_8() * 5;
            times[12] = hour12.b_8() * 60 + minute12.b_8() * 5;
            times[13] = hour13.b_8() * 60 + minute13.b_8() * 5;
            times[14] = hour14.b_8() * 60 + minute14.b_8() * 5;
            times[15] = hour15.b_8() * 60 + minute15.b_8() * 5;
            times[16] = hour16.b_8() * 60 + minute16.b_8() * 5;
            times[17] = hour17.b_8() * 60 + minute17.b_8() * 5;
            times[18] = hour18.b_8() * 60 + minute18.b_8() * 5;
            times[19] = hour19.b_8() * 60 + minute19.b_8() * 5;

            boolean saved = true;
            for (int i = 0; i < times.length; i++) {
                // Record i + 1 receives times[i], so starts go to records 1..10 and ends to
                // 11..20. The non-short-circuit &= still tries every write after a failure, and
                // saved turns false if any write fails.
                saved &= writetorms(i + 1, dayNames[dayIndex], Integer.toString(times[i]));
            }

            allok("Result", saved ? "Time saved successfully" : "Time was not saved", 2000);
            firstform();
        }
        if (item == saveAllItem) {

            // The arrays are filled exactly as in the current-day branch.
            times[0] = hour0.b_8() * 60 + minute0.b_8() * 5;
            times[1] = hour1.b_8() * 60 + minute1.b_8() * 5;
            times[2] = hour2.b_8() * 60 + minute2.b_8() * 5;
            times[3] = hour3.b_8() * 60 + minute3.b_8() * 5;
            times[4] = hour4.b_8() * 60 + minute4.b_8() * 5;
            times[5] = hour5.b_8() * 60 + minute5.b_8() * 5;
            times[6] = hour6.b_8() * 60 + minute6.b_8() * 5;
            times[7] = hour7.b_8() * 60 + minute7.b_8() * 5;
            times[8] = hour8.b_8() * 60 + minute8.b_8() * 5;
            times[9] = hour9.b_8() * 60 + minute9.b_8() * 5;
            times[10] = hour10.b_8() * 60 + minute10.b_8() * 5;
            times[11] = hour11.b_8() * 60 + minute11.b_8() * 5;
            times[12] = hour12.b_8() * 60 + minute12.b_8() * 5;
            times[13] = hour13.b_8() * 60 + minute13.b_8() * 5;
            times[14] = hour14.b_8() * 60 + minute14.b_8() * 5;
            times[15] = hour15.b_8() * 60 + minute15.b_8() * 5;
            times[16] = hour16.b_8() * 60 + minute16.b_8() * 5;
            times[17] = hour17.b_8() * 60 + minute17.b_8() * 5;
            times[18] = hour18.b_8() * 60 + minute18.b_8() * 5;
            times[19] = hour19.b_8() * 60 + minute19.b_8() * 5;

            boolean saved = true;
            // The same twenty times go to every weekday's records 1..20, 140 writes in all. Lesson
            // names in records 21..30 are left alone, and the in-memory arrays still describe the
            // day at dayIndex.
            for (int j = 0; j < dayNames.length; j++) {
                for (int i = 0; i < times.length; i++) {
                    saved &= writetorms(i + 1, dayNames[j], Integer.toString(times[i]));
                }
            }

            allok("Result", saved ? "Time saved successfully" : "Time was not saved", 2000);
            firstform();
        }
        if (item == saveItem) {
            // Field order must match lessonNames order, since the names go back to records 21..30
            // in the same sequence.
            lessonNames[0] = lessonField1.d_4();
            lessonNames[1] = lessonField2.d_4();
            lessonNames[2] = lessonField3.d_4();
            lessonNames[3] = lessonField4.d_4();
            lessonNames[4] = lessonField5.d_4();
            lessonNames[5] = lessonField6.d_4();
            lessonNames[6] = lessonField7.d_4();
            lessonNames[7] = lessonField8.d_4();
            lessonNames[8] = lessonField9.d_4();
            lessonNames[9] = lessonField10.d_4();
            boolean saved = true;
            // Here i is the record ID itself (21..30), while lessonNames is indexed from 0.
            for (int i = 21; i < 31; i++) {
                saved &= writetorms(i, dayNames[dayIndex], lessonNames[i - 21]);
            }
            allok("Result", saved ? "Lessons saved successfully" : "Lessons were not saved", 2000);
            firstform();
        }
        // The text is shown for 5000 ms. No firstform call follows here.
        if (item == aboutItem) {
            allok("About", "Author: Sample Writer\nwriter@mail.example\ntimetable.example", 5000);
        }
    }
}
