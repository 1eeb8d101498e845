package com.syrerio.uif.controls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Calendar;

import javax.swing.Timer;

/**
 * Provides an auto updating time field to use in concrete C.A.'s.
 */

public class UFTimeField extends UFStatusField implements ActionListener {

    private static final String COPYRIGHT = "Licensed Materials-Property of Example Corp, 5697-B83\n" +
                                            "\n" +
                                            "(C)Copyright Example Corp 1997,1998,1999\n" +
                                            "(C)Copyright Sample Systems, an Example Co 1997,1998,1999\n" +
                                            "\n" +
                                            "All rights reserved\n" +
                                            "\n" +
                                            "US Government Users Restricted Rights:\n" +
                                            "\tUse, duplication, or disclosure restricted\n" +
                                            "\tby GSA ADP Schedule Contract with Example Corp";

    //***************
    //   Variables
    //***************

    private String timeString;
    private Calendar cal;
    private DateFormat df;

    //********************
    //    Constructors
    //********************

    /**
     * Creates a time field using default settings
     *
     * @param alignment default horizontal alignment value
     */
    public UFTimeField(int alignment) {
        // Starts with no text; pInit fills it in.
        super(alignment);
        pInit();
    }

    //***************
    //   Methods
    //***************

    /**
     * Receive a timer event from the timer in UFTimeField, so it can update
     * itself.
     *
     * @param e    Event the event from the timer
     */
    public void actionPerformed(ActionEvent e) {
        updateTimeField();
    }

    /**
     * Initialize the private data for this time field
     */
    private void pInit() {
        // Short time style in the default locale.
        df = DateFormat.getTimeInstance(DateFormat.SHORT);
        updateTimeField();
        // Reads the calendar that updateTimeField just set; cal is null before that call.
        int secs = cal.get(Calendar.SECOND);

        // Fire at the start of the next minute, then once a minute
        Timer t = new Timer( 60000, this );
        // Aligns ticks to the minute. At 10:15:42 secs is 42, so the first tick comes 18000 ms
        // later at 10:16:00, then every 60000 ms. Milliseconds are ignored, so ticks land just
        // after the minute turns.
        t.setInitialDelay( ( 60 - secs ) * 1000 );
        // Ticks that pile up are merged into one.
        t.setCoalesce(true);
        // The timer is not kept in a field and is never stopped here; it calls actionPerformed on
        // the event dispatch thread.
        t.start();
    }

    /**
     * Updates the time on our field
     */
    public void updateTimeField() {
        // A fresh Calendar each tick picks up the current time.
        cal = Calendar.getInstance();

        df.setCalendar(cal);

        timeString = df.format(cal.getTime());
        this.setText(timeString);
    }

}
