/*
 * Exercises UFPrefsDialog with three sheets, Fonts nested under General. The tree lists them in
 * row order, selecting a row swaps the shown sheet, and OK, Cancel or closing the window notify
 * each sheet that is a UFPrefsDialogListener before the dialog closes. Further tests check that
 * only a "Locale" property change reloads button texts, that removeCustomizers empties both tree
 * and sheet panel, and that updateTabLabel renames the node of a sheet whose class matches
 * exactly. A fresh dialog is built before each test and disposed after it.
 */
package com.syrerio.uif.dialogs;

import static com.syrerio.uif.SwingTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syrerio.uif.SwingTestSupport;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFPropertySheet;

import java.awt.Container;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class UFPrefsDialogTest
{
    @Rule
    public TestRule onEdt = SwingTestSupport.ON_EDT;

    /**
     * Shared by all Sheet instances, so its order is the order in which the dialog notified them.
     */
    private final List<String> heard = new ArrayList<String>();

    /** A caller's sheet that records the dialog events it gets and whether the dialog was closed. */
    private class Sheet extends UFPropertySheet implements UFPrefsDialogListener
    {
        Sheet(String name)
        {
            setName(name);
        }

        public void prefsDialogEvent(UFPrefsDialogEvent e)
        {
            // getClosed is static and read during the notification, which shows whether closing is
            // flagged before or after the listeners run.
            heard.add(getName() + " " + e.getType() + " closed=" + UFPrefsDialog.getClosed());
        }
    }

    private final UFFrame parent = new UFFrame("parent");
    private UFPrefsDialog dialog;
    private final Sheet general = new Sheet("General");
    /**
     * A plain sheet, not a listener, so it never shows up in heard.
     */
    private final UFPropertySheet fonts = new UFPropertySheet();
    private final Sheet colours = new Sheet("Colours");

    @Before
    public void openDialog()
    {
        dialog = new UFPrefsDialog(parent);
        fonts.setName("Fonts");
        // A null parent makes a top-level node; passing general makes Fonts its child.
        dialog.addPreferenceCustomizer(null, general, null);
        dialog.addPreferenceCustomizer(general, fonts, null);
        dialog.addPreferenceCustomizer(null, colours, null);
        dialog.center(400, 300);
        dialog.setVisible(true);
    }

    @After
    public void disposeWindows()
    {
        dialog.dispose();
        parent.dispose();
    }

    @Test
    public void dialogShowsTheSheetsTreeAndSendsApplyOnOk()
    {
        JTree tree = (JTree) find(dialog, "tree");
        // Fonts appearing between General and Colours means General's node starts expanded.
        assertEquals("[General, Fonts, Colours]", rows(tree));
        assertTrue(general.isShowing());

        tree.setSelectionRow(1);
        dialog.validate();
        assertTrue(fonts.isShowing());
        assertFalse(general.isShowing());

        ((JButton) find(dialog, "okButton")).doClick();
        // Type 1 for OK, delivered in the order the listener sheets were added, with the closed
        // flag still false at that moment.
        assertEquals(Arrays.asList("General 1 closed=false", "Colours 1 closed=false"), heard);
        assertTrue(UFPrefsDialog.getClosed());
        assertFalse(dialog.isDisplayable());
    }

    @Test
    public void cancelAndClosingTheWindowSendCancel()
    {
        ((JButton) find(dialog, "cancelButton")).doClick();
        // Cancel sends type 2.
        assertEquals(Arrays.asList("General 2 closed=false", "Colours 2 closed=false"), heard);
        assertTrue(UFPrefsDialog.getClosed());

        heard.clear();
        // Builds a second dialog with the same sheets; only this one is disposed afterwards.
        openDialog();
        // A window-closing event is handled the same way as Cancel.
        dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
        assertEquals(Arrays.asList("General 2 closed=false", "Colours 2 closed=false"), heard);
        assertFalse(dialog.isDisplayable());
    }

    @Test
    public void localeChangeReloadsButtonTextsAndRemoveCustomizersEmptiesTheTree()
    {
        JButton ok = (JButton) find(dialog, "okButton");
        ok.setText("stale");
        dialog.propertyChange(new PropertyChangeEvent(this, "Language", null, Locale.ENGLISH));
        // A "Language" change leaves the button texts alone.
        assertEquals("stale", ok.getText());
        dialog.propertyChange(new PropertyChangeEvent(this, "Locale", null, Locale.ENGLISH));
        assertEquals("OK", ok.getText());
        assertEquals("Cancel", ((JButton) find(dialog, "cancelButton")).getText());

        dialog.removeCustomizers();
        assertEquals(0, ((JTree) find(dialog, "tree")).getRowCount());
        assertFalse(general.isShowing());
        Container sheetPanel = (Container) find(dialog, "sheetPanel");
        assertEquals(0, sheetPanel.getComponentCount());
        // The emptied sheet panel stays inside the dialog.
        assertSame(dialog, javax.swing.SwingUtilities.getWindowAncestor(sheetPanel));
    }

    @Test
    public void updateTabLabelRenamesTheNodeOfTheCustomizersClass()
    {
        JTree tree = (JTree) find(dialog, "tree");
        assertEquals("[General, Fonts, Colours]", rows(tree));
        // Recorded so the assertion below shows the renamed row was laid out again, not just
        // relabelled.
        int width = tree.getRowBounds(1).width;
        // Only fonts is exactly a UFPropertySheet; general and colours are Sheet subclasses and
        // keep their labels.
        dialog.updateTabLabel(UFPropertySheet.class.getName(), "Type");
        dialog.updateTabLabel("no.Such", "None");
        assertEquals("[General, Type, Colours]", rows(tree));
        assertNotEquals("the row is laid out anew", width, tree.getRowBounds(1).width);
    }

    /**
     * Collects the label of each visible row in the List.toString form "[a, b]"; children of
     * collapsed nodes are not counted.
     */
    private static String rows(JTree tree)
    {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < tree.getRowCount(); i++)
            rows.add(tree.getPathForRow(i).getLastPathComponent().toString());
        return rows.toString();
    }
}
