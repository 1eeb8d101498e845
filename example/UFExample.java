/*
 * Builds a demo window on the Swing event thread, with a list and a tree of captioned items side
 * by side and a button row, a status field and a time field beneath them. Events from both the
 * list and the tree go to heard, which prints each event and puts its description in the shared
 * status field. The Message button opens a message dialog that carries a caught parse exception as
 * its details. The Preferences button opens a preferences dialog holding one sheet nested under
 * another.
 */
import com.syrerio.uif.controls.*;
import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.dialogs.*;
import com.syrerio.uif.util.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;

import javax.swing.*;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The library at work: a managed frame with a list, a tree, a status field and a time field, and
 * buttons that open a message dialog and a preferences dialog. From a built checkout:
 * java -cp target/classes example/UFExample.java
 */
public class UFExample implements UFListViewListener, UFTreeViewListener
{
    private final UFStatusField status = new UFStatusField("Ready", FlowLayout.LEFT);
    private final UFFrame frame = new UFFrame("UF example", true);

    public static void main(String[] args)
    {
        // Swing components should be built and shown on the event dispatch thread, so start is
        // queued there instead of running on the main thread.
        SwingUtilities.invokeLater(() -> new UFExample().start());
    }

    private void start()
    {
        // Passing true returns only once the image is fully loaded, and a missing resource gives
        // null.
        Image image = UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/info.gif", true);

        UFListView list = new UFListView();
        list.setListViewLabelText("Topics");
        list.allowMultipleSelections(true);
        for (String caption : new String[] { "Apples", "Pears", "Plums" })
            list.addNode(new UFViewObject(caption, image, false));
        list.addUFListViewListener(this);

        UFTreeView tree = new UFTreeView();
        DefaultMutableTreeNode top = new DefaultMutableTreeNode(new UFViewObject("Garden", image, true));
        for (String caption : new String[] { "Trees", "Shrubs", "Flowers" })
            top.add(new DefaultMutableTreeNode(new UFViewObject(caption, image, false)));
        // The listener is added before setRoot, so it hears any event that setting the root
        // raises.
        tree.addUFTreeViewListener(this);
        tree.setRoot(top);

        JPanel views = new JPanel(new GridLayout(1, 2, 10, 0));
        views.add(list);
        views.add(tree);
        JPanel buttons = new JPanel();
        buttons.add(button("Message", this::showMessage));
        buttons.add(button("Preferences", this::showPreferences));
        JPanel bottom = new JPanel(new BorderLayout());
        bottom.add(buttons, BorderLayout.NORTH);
        bottom.add(status, BorderLayout.CENTER);
        bottom.add(new UFTimeField(FlowLayout.RIGHT), BorderLayout.EAST);

        frame.getContentPane().add(views, BorderLayout.CENTER);
        frame.getContentPane().add(bottom, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.center(500, 320);
        frame.setVisible(true);
    }

    private static JButton button(String text, Runnable action)
    {
        JButton button = new JButton(text);
        // The action event is dropped, so a plain Runnable or method reference can serve as the
        // handler.
        button.addActionListener(e -> action.run());
        return button;
    }

    public void ufListViewEvent(UFListViewEvent e) { heard(e); }

    public void ufTreeViewEvent(UFTreeViewEvent e) { heard(e); }

    private void heard(UFEvent e)
    {
        System.out.println(e);
        // Each event overwrites the text, so the status field shows only the latest description.
        status.setText(e.getDescription());
    }

    private void showMessage()
    {
        UFMessageDialog dialog = new UFMessageDialog(frame, "Something could not be read.", false, false);
        // Parsing fails on purpose so the dialog has a real exception to show as its details.
        try { Integer.parseInt("not a number"); }
        catch (NumberFormatException ex) { dialog.setDetails(ex); }
        dialog.center();
        dialog.setVisible(true);
    }

    private void showPreferences()
    {
        UFPrefsDialog dialog = new UFPrefsDialog(frame);
        Sheet general = new Sheet("General");
        // A null parent puts General at the top level, and Fonts names General as its parent, so
        // General is added first.
        dialog.addPreferenceCustomizer(null, general, null);
        dialog.addPreferenceCustomizer(general, new Sheet("Fonts"), null);
        dialog.center(420, 260);
        dialog.setVisible(true);
    }

    /** A preferences panel that prints the apply or cancel event that it gets. */
    static class Sheet extends UFPropertySheet implements UFPrefsDialogListener
    {
        Sheet(String name)
        {
            setName(name);
            add(new JLabel(name + " preferences"));
        }

        public void prefsDialogEvent(UFPrefsDialogEvent e)
        {
            // getName gives "General" or "Fonts", so the printed line tells which sheet got the
            // event.
            System.out.println(getName() + " " + e);
        }
    }
}
