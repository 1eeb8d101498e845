/*
 * Exercises frames and the frame manager that lists managed frames in front-to-back order and
 * broadcasts their changes. Every frame made through frame() is collected so that the @After
 * method can dispose it, and the shared listener is removed from the manager there. Each listener
 * call records the event type code and the frame's title. The tests cover pane naming, centring,
 * window lookup, list order on focus, activation and closing, duplicate management, and the
 * placement rules of cascading and tiling.
 */
package com.syrerio.uif.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syrerio.uif.SwingTestSupport;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class UFFrameTest
{
    @Rule
    public TestRule onEdt = SwingTestSupport.ON_EDT;

    /**
     * Holds every frame a test creates so that disposeFrames can release them all, whether or not
     * the test passed.
     */
    private final List<UFFrame> frames = new ArrayList<UFFrame>();
    private final List<String> heard = new ArrayList<String>();
    /**
     * Each entry reads as "code title", for example "1000 first".
     */
    private final UFFrameManagerListener listener =
        e -> heard.add(e.getType() + " " + ((UFFrame) e.getTopic()).getTitle());

    private UFFrame frame(String title, boolean managed)
    {
        UFFrame frame = new UFFrame(title, managed);
        frames.add(frame);
        return frame;
    }

    @After
    public void disposeFrames()
    {
        // The manager is reached through a static getter, so a listener left on it would keep
        // recording events in later tests.
        if (UFFrameManager.getManager() != null)
            UFFrameManager.getManager().removeUFFrameManagerListener(listener);
        for (UFFrame frame : frames)
            frame.dispose();
    }

    @Test
    public void frameNamesItsPanesCentresItselfAndFindsAComponentsWindow()
    {
        UFFrame frame = frame("plain", false);
        assertEquals("rootPane", frame.getRootPane().getName());
        assertEquals("layeredPane", frame.getLayeredPane().getName());
        assertEquals("contentPane", frame.getContentPane().getName());

        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        frame.center(200, 100);
        // For a 1920 by 1080 screen, a 200 by 100 frame lands at (860, 490).
        assertEquals(new Point(screen.width / 2 - 100, screen.height / 2 - 50), frame.getLocation());

        // A frame wider than the screen is shrunk to half the screen width.
        frame.getContentPane().add(new JLabel("wide")).setPreferredSize(
            new Dimension(screen.width + 100, 50));
        frame.center();
        // For a 1920-pixel screen, the width becomes 960 and x becomes 480, so the frame stays
        // centred.
        assertEquals(screen.width / 2, frame.getWidth());
        assertEquals(screen.width / 4, frame.getX());

        JPanel inner = new JPanel();
        JPanel outer = new JPanel();
        outer.add(inner);
        // Until outer is put into the frame, inner has no window ancestor, so both lookups give
        // null.
        assertNull(UFFrame.getParentWindow(inner));
        assertNull(UFFrame.getTopLevelParent(inner));
        frame.getContentPane().add(outer);
        assertSame(frame, UFFrame.getParentWindow(inner));
        assertSame(frame, UFFrame.getTopLevelParent(inner));
        // A frame passed to getParentWindow counts as its own window.
        assertSame(frame, UFFrame.getParentWindow(frame));
    }

    @Test
    public void managerKeepsManagedFramesAndTellsItsListeners()
    {
        // The manager is started and the listener attached before any frame is made, so the add
        // events of the frames below are recorded.
        UFFrameManager.startFrameManager();
        UFFrameManager manager = UFFrameManager.getManager();
        manager.addUFFrameManagerListener(listener);
        UFFrame first = frame("first", true);
        UFFrame second = frame("second", false);
        second.makeManaged();
        UFFrame unmanaged = frame("unmanaged", false);
        // Only the managed frames are listed, in the order they were managed, and the unmanaged
        // frame stays out.
        assertEquals(Arrays.asList(first, second), UFFrameManager.getWindowList());

        // Gaining focus moves a frame to the front of the list.
        second.focusGained(new FocusEvent(second, FocusEvent.FOCUS_GAINED));
        assertEquals(Arrays.asList(second, first), UFFrameManager.getWindowList());
        first.windowActivated(new WindowEvent(first, WindowEvent.WINDOW_ACTIVATED));
        // Closing a managed frame takes it out of the list.
        first.dispatchEvent(new WindowEvent(first, WindowEvent.WINDOW_CLOSING));
        assertEquals(Arrays.asList(second), UFFrameManager.getWindowList());
        second.makeUnmanaged();
        unmanaged.dispatchEvent(new WindowEvent(unmanaged, WindowEvent.WINDOW_CLOSING));

        // Trace: two adds (1000), the activation of first (1002), its closing (1003) before its
        // removal (1001), the removal of second by makeUnmanaged (1001), and a closing event even
        // for the unmanaged frame (1003).
        assertEquals(Arrays.asList("1000 first", "1000 second", "1002 first", "1003 first",
                                   "1001 first", "1001 second", "1003 unmanaged"), heard);
    }

    @Test
    public void managingTwiceAddsOnceAndUnmanagingAnUnlistedFrameSendsNothing()
    {
        UFFrame frame = frame("once", true);
        UFFrameManager.getManager().addUFFrameManagerListener(listener);
        // The frame is already managed through its constructor, so neither this call nor
        // makeManaged lists it again or sends another add event.
        UFFrameManager.manageFrame(frame);
        frame.makeManaged();
        assertEquals(1, UFFrameManager.getWindowList().size());

        UFFrame unlisted = frame("unlisted", false);
        UFFrameManager.unmanageFrame(unlisted);
        // Neither unmanaging an unlisted frame nor activating it reaches the listener.
        unlisted.windowActivated(new WindowEvent(unlisted, WindowEvent.WINDOW_ACTIVATED));
        assertEquals(Arrays.asList(), heard);
    }

    @Test
    public void cascadingAndTilingMoveAllButTheTopFrameAndWrapAtTheScreenEdge()
    {
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        UFFrame top = frame("top", true);
        UFFrame second = frame("second", true);
        UFFrame third = frame("third", true);
        // top is created first, so it heads the list and keeps its own place, while the other
        // frames are moved.
        top.setLocation(100, 100);

        UFFrameManager.cascadeWindows();
        assertEquals(new Point(100, 100), top.getLocation());
        // Cascading ignores top's position: the others step by 20 pixels from (20, 20).
        assertEquals(new Point(20, 20), second.getLocation());
        assertEquals(new Point(40, 40), third.getLocation());

        top.setLocation(screen.width - 50, 100);
        UFFrameManager.tileWindowsHorizontal();
        // On a 1920-pixel screen, top at x 1870 puts second at 1890 on the same row, and third
        // would pass the edge, so it wraps to x 20 on the row 20 pixels lower.
        assertEquals(new Point(screen.width - 30, 100), second.getLocation());
        assertEquals("a new row", new Point(20, 120), third.getLocation());

        top.setLocation(100, screen.height - 50);
        UFFrameManager.tileWindowsVertical();
        // Vertical tiling works the same way down the screen, and when the bottom edge is passed
        // it starts a new column 20 pixels to the right.
        assertEquals(new Point(100, screen.height - 30), second.getLocation());
        assertEquals("a new column", new Point(120, 20), third.getLocation());
    }
}
