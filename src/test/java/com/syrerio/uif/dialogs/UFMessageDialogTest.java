/*
 * Exercises UFMessageDialog on a UFFrame parent. Constructing the dialog already shows it and adds
 * it to UFFrameManager's window list, the details button swaps the message area for a details area
 * and back, and OK disposes the dialog and drops it from the list. A second test checks the
 * resource title and the error or notice image picked when none is given, and that setDetails with
 * a Throwable shows its stack trace. Components are looked up by name with SwingTestSupport.find,
 * and private image fields are read by reflection.
 */
package com.syrerio.uif.dialogs;

import static com.syrerio.uif.SwingTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syrerio.uif.SwingTestSupport;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFFrameManager;

import java.awt.Container;
import java.awt.TextArea;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class UFMessageDialogTest
{
    @Rule
    public TestRule onEdt = SwingTestSupport.ON_EDT;

    private final UFFrame parent = new UFFrame("parent");
    /**
     * Every dialog built through open is kept here so disposeWindows can release it even when an
     * assertion fails partway through a test.
     */
    private final List<UFMessageDialog> dialogs = new ArrayList<UFMessageDialog>();

    private UFMessageDialog open(UFMessageDialog dialog)
    {
        dialogs.add(dialog);
        return dialog;
    }

    @After
    public void disposeWindows()
    {
        for (UFMessageDialog dialog : dialogs)
            dialog.dispose();
        parent.dispose();
    }

    @Test
    public void dialogShowsItsMessageSwapsInTheDetailsAndClosesOnOk()
    {
        UFMessageDialog dialog = open(new UFMessageDialog(parent, "Saved", "File saved",
                                                          (ImageIcon) null, false, true));
        assertEquals("Saved", dialog.getTitle());
        // No setVisible call is made; the constructor shows the dialog by itself.
        assertTrue(dialog.isShowing());
        assertTrue(UFFrameManager.getWindowList().contains(dialog));
        // The shown text gains a trailing newline after the message.
        assertEquals("File saved\n", ((TextArea) find(dialog, "ivMessageArea")).getText());

        dialog.setDetails("the details");
        JButton details = (JButton) find(dialog, "detailsButton");
        Container textAreaPanel = (Container) find(dialog, "textAreaPanel");
        details.doClick();
        assertEquals("Message", details.getText());
        assertEquals("the details", ((TextArea) textAreaPanel.getComponent(0)).getText());
        // Once swapped out, the message area is no longer inside the dialog, so find returns null.
        assertNull(find(dialog, "ivMessageArea"));
        details.doClick();
        assertEquals("Details", details.getText());
        // The second click puts back the very same message area instance rather than a new one.
        assertSame(find(dialog, "ivMessageArea"), textAreaPanel.getComponent(0));

        ((JButton) find(dialog, "okButton")).doClick();
        assertFalse(dialog.isDisplayable());
        assertFalse(UFFrameManager.getWindowList().contains(dialog));
    }

    @Test
    public void withoutTitleOrImageTheResourceTitleAndTheErrorOrNoticeImageAreUsed()
        throws Exception
    {
        UFMessageDialog error = open(new UFMessageDialog(parent, "Failed", true, false));
        UFMessageDialog notice = open(new UFMessageDialog(parent, "Done", false, false));
        // Even the error dialog gets the resource title.
        assertEquals("Notices", error.getTitle());
        assertSame(field(error, "ivErrorImage"), shownIcon(error));
        assertSame(field(notice, "ivNoticeImage"), shownIcon(notice));
        assertSame(shownIcon(notice).getImage(), notice.getIconImage());

        error.setDetails(new IllegalStateException("broken"));
        ((JButton) find(error, "detailsButton")).doClick();
        String details = ((TextArea) find(error, "ivDetailsArea")).getText();
        assertTrue(details, details.startsWith("java.lang.IllegalStateException: broken"));
        // The trace includes this test's frames because the exception is created here.
        assertTrue(details, details.contains("UFMessageDialogTest"));
    }

    private static ImageIcon shownIcon(UFMessageDialog dialog)
    {
        return (ImageIcon) ((JLabel) ((Container) find(dialog, "p1")).getComponent(0)).getIcon();
    }

    /**
     * Reads a private UFMessageDialog field; getDeclaredField throws NoSuchFieldException for an
     * unknown name, failing the test.
     */
    private static Object field(UFMessageDialog dialog, String name) throws Exception
    {
        Field field = UFMessageDialog.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(dialog);
    }
}
