/*
 * Checks that a status field keeps its last non-null text and alignment, and that a time field
 * shows the current short time both when built and after an action event. Time strings are
 * compared against readings taken just before and after, so the test passes even when the minute
 * changes during it.
 */
package com.syrerio.uif.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.uif.SwingTestSupport;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.swing.SwingConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class FieldsTest
{
    @Rule
    public TestRule onEdt = SwingTestSupport.ON_EDT;

    private final DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);

    @Test
    public void statusFieldKeepsItsTextAndTimeFieldShowsTheCurrentTime()
    {
        UFStatusField status = new UFStatusField("Ready");
        // Setting null leaves the earlier text in place rather than clearing it.
        status.setText(null);
        assertEquals("Ready", status.getText());
        status.setText("Busy");
        assertEquals("Busy", status.getText());
        status.setAlignment(SwingConstants.RIGHT);
        assertEquals(SwingConstants.RIGHT, status.getAlignment());

        // Reading the clock before building the field gives the lower bound, and
        // assertShowsTimeBetween takes the upper one afterwards.
        String before = format.format(new Date());
        UFTimeField time = new UFTimeField(SwingConstants.LEFT);
        assertShowsTimeBetween(time, before);

        time.setText("stale");
        before = format.format(new Date());
        // An action event with a null argument still refreshes the text, replacing "stale" with
        // the current time.
        time.actionPerformed(null);
        assertShowsTimeBetween(time, before);
    }

    /** The minute may turn while the field is read, so either reading before or after will do. */
    private void assertShowsTimeBetween(UFTimeField time, String before)
    {
        String after = format.format(new Date());
        assertTrue(time.getText(), Arrays.asList(before, after).contains(time.getText()));
    }
}
