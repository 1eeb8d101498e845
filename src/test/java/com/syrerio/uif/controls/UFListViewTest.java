/*
 * Drives a list view of view objects inside a visible frame and checks the events it broadcasts
 * for selection, clicks and popups. Three fruit nodes are added before the test listener is
 * attached, and the recorded events are cleared once the frame is shown, so each test starts with
 * none. lastHeard reports at most one event and clears the record. Clicks are placed with rows of
 * 25 pixels in mind, so y values at and just past 75 separate the last row from the background.
 */
package com.syrerio.uif.controls;

import static com.syrerio.uif.SwingTestSupport.click;
import static com.syrerio.uif.SwingTestSupport.mouse;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syrerio.uif.SwingTestSupport;
import com.syrerio.uif.util.UFImageLoader;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class UFListViewTest
{
    @Rule
    public TestRule onEdt = SwingTestSupport.ON_EDT;

    /**
     * JUnit builds a new instance for each test, so every test gets a fresh frame, view and node
     * set.
     */
    private final UFFrame frame = new UFFrame("list");
    private final UFListView view = new UFListView();
    private final JList list = view.getListView();
    private final List<UFListViewEvent> heard = new ArrayList<UFListViewEvent>();
    private final UFViewObject apples = object("Apples");
    private final UFViewObject pears = object("Pears");
    private final UFViewObject plums = object("Plums");

    private static UFViewObject object(String caption)
    {
        // The true flag passed to getImage and the shared icon path serve all three nodes, and the
        // false flag marks objects that take no children.
        return new UFViewObject(caption,
                                UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/info.gif", true),
                                false);
    }

    @Before
    public void showList()
    {
        view.addNode(apples);
        view.addNode(pears);
        view.addNode(plums);
        view.addUFListViewListener(heard::add);
        frame.getContentPane().add(view);
        frame.setSize(300, 300);
        frame.setVisible(true);
        // Clearing after the frame is shown drops any selection events that layout or showing
        // produced.
        heard.clear();
    }

    @After
    public void disposeFrame()
    {
        frame.dispose();
    }

    /** The type and topic of the one event heard since the last call, or "none". */
    private String lastHeard()
    {
        String s = heard.isEmpty() ? "none"
                 : heard.get(0).getType() + " " + heard.get(0).getTopic();
        // Fails the test if more than one event arrived, so each step must produce a single
        // broadcast.
        assertTrue(heard.size() <= 1);
        heard.clear();
        return s;
    }

    @Test
    public void listShowsViewObjectsAndBroadcastsSelections()
    {
        JLabel row = (JLabel) list.getCellRenderer().getListCellRendererComponent(
            list, apples, 0, false, false);
        assertEquals("Apples", row.getText());
        // The renderer shows the icon at 16 by 16.
        assertEquals(16, row.getIcon().getIconWidth());
        assertEquals(16, row.getIcon().getIconHeight());

        UFViewObject cherries = object("Cherries");
        view.insertNodeAt(cherries, 1);
        // contains and removeNode match a fresh object with the same caption, not only the same
        // instance.
        assertTrue(view.contains(object("Cherries")));
        view.removeNode(object("Cherries"));
        assertFalse(view.contains(cherries));
        assertEquals(3, view.getNumNodes());

        // y 30 falls in the second 25-pixel row (25 to 49), so type 10 is broadcast with Pears.
        click(list, 10, 30, 1, false);
        assertEquals("10 Pears", lastHeard());

        view.allowMultipleSelections(true);
        list.setSelectionInterval(0, 2);
        // A multi-row selection sends one event whose topic is the array of selected objects, and
        // getLastListHits returns the same objects.
        assertEquals(UFListViewEvent.EVT_LIST_MULTIPLE_SELECT, heard.get(0).getType());
        assertArrayEquals(new Object[] { apples, pears, plums }, (Object[]) heard.get(0).getTopic());
        assertArrayEquals(new UFViewObject[] { apples, pears, plums }, view.getLastListHits());

        // addNodes replaces the contents instead of appending, leaving one node.
        view.addNodes(new Vector<UFViewObject>(Arrays.asList(plums)));
        assertEquals(1, view.getNumNodes());
    }

    @Test
    public void clicksAreToldByRowsAgainstNodeCountTimesCellHeight()
    {
        // Three rows of 25 pixels end at y = 75. The popup names the row under the pointer, not
        // the selected one, and the state is this list's alone.
        list.setSelectedIndex(0);
        heard.clear();
        // y 75 is not past 3 times 25, so it still counts as a row: the popup names Plums, the row
        // at the pointer, rather than the selected Apples.
        click(list, 10, 75, 1, true);
        assertEquals(UFListViewEvent.EVT_LIST_NODE_POPUP + " Plums", lastHeard());
        // Selecting in another view must leave this view's last event and hit alone.
        UFListView other = new UFListView();
        other.addNode(object("Figs"));
        other.getListView().setSelectedIndex(0);
        assertEquals(UFListView.LIST_NODE_POPUP, view.getLastListEvent());
        assertSame(plums, view.getLastListHit());
        list.setSelectedIndex(0);
        // y 76 lies past 75, so the same popup click becomes a background popup with no topic.
        mouse(list, MouseEvent.MOUSE_CLICKED, 10, 76, 1, true);
        assertEquals(UFListViewEvent.EVT_LIST_BACKGROUND_POPUP + " null", lastHeard());

        list.setSelectedIndex(1);
        heard.clear();
        mouse(list, MouseEvent.MOUSE_CLICKED, 10, 30, 2, false);
        assertEquals(UFListViewEvent.EVT_LIST_DOUBLE_CLICK + " Pears", lastHeard());
        // A double click below the rows sends nothing but clears the selection.
        mouse(list, MouseEvent.MOUSE_CLICKED, 10, 76, 2, false);
        assertEquals("none", lastHeard());
        assertTrue("a double click below the rows clears the selection", list.isSelectionEmpty());

        list.setSelectedIndex(2);
        heard.clear();
        // y 60 is on the third row, which is already selected, so the click itself broadcasts
        // nothing.
        mouse(list, MouseEvent.MOUSE_CLICKED, 10, 60, 1, false);
        assertEquals("a click on a row is told by its selection alone", "none", lastHeard());
        mouse(list, MouseEvent.MOUSE_CLICKED, 10, 76, 1, false);
        assertEquals(UFListViewEvent.EVT_LIST_BACKGROUND_CLICK + " null", lastHeard());
        assertTrue(list.isSelectionEmpty());

        // With nothing selected every click is a background event, even on a row.
        mouse(list, MouseEvent.MOUSE_CLICKED, 10, 10, 1, true);
        assertEquals(UFListViewEvent.EVT_LIST_BACKGROUND_POPUP + " null", lastHeard());
        mouse(list, MouseEvent.MOUSE_CLICKED, 10, 10, 1, false);
        assertEquals(UFListViewEvent.EVT_LIST_BACKGROUND_CLICK + " null", lastHeard());
        // Background events also reset the last hit to null.
        assertNull(view.getLastListHit());
    }

    @Test
    public void disablingKeepsTheNodesAndSettingsReachTheirParts()
    {
        // A disabled view shows no nodes but keeps them, and disabling twice does not lose the set
        // that comes back on enable.
        view.setEnabled(false);
        assertEquals(0, view.getNumNodes());
        view.setEnabled(false);
        view.setEnabled(true);
        assertEquals(Arrays.asList(apples, pears, plums), java.util.Collections.list(view.getNodes()));

        UFListView unplaced = new UFListView();
        unplaced.addNode(object("Figs"));
        // Removal by caption also works for a view that has never been placed in a frame.
        unplaced.removeNode(object("Figs"));
        assertEquals(0, unplaced.getNumNodes());

        view.setListViewLabelText("Fruit");
        assertEquals("Fruit", view.getListViewLabel().getText());
        // Empty label text is shown as a single space.
        view.setListViewLabelText("");
        assertEquals(" ", view.getListViewLabel().getText());

        JScrollPane scrollPane = (JScrollPane) SwingTestSupport.find(view, "scrollPane");
        // The two constants go to different scroll bars, so the second call leaves the vertical
        // policy in place.
        view.setScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        view.setScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        assertEquals(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, scrollPane.getVerticalScrollBarPolicy());
        assertEquals(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER, scrollPane.getHorizontalScrollBarPolicy());
    }
}
