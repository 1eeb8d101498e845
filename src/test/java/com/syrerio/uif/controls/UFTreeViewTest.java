/*
 * Drives a tree view of view objects in a visible frame and records each broadcast as "code
 * caption". The root Garden has Trees, which can hold children, and Roses, which cannot. Setting
 * the root expands and selects it before the tests run. Rows are taken as 25 pixels high, so the
 * click coordinates pick rows by their y. The codes seen here are 1 expand, 2 collapse, 3 select,
 * 4 node popup, 5 background popup, and 6 and 7 for double clicks that expand and collapse.
 */
package com.syrerio.uif.controls;

import static com.syrerio.uif.SwingTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syrerio.uif.SwingTestSupport;

import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

public class UFTreeViewTest
{
    @Rule
    public TestRule onEdt = SwingTestSupport.ON_EDT;

    private final UFFrame frame = new UFFrame("tree");
    private final UFTreeView view = new UFTreeView();
    private final JTree tree = view.getTree();
    private final List<String> heard = new ArrayList<String>();
    private final DefaultMutableTreeNode top = node("Garden", true);
    private final DefaultMutableTreeNode trees = node("Trees", true);
    private final DefaultMutableTreeNode roses = node("Roses", false);

    private static DefaultMutableTreeNode node(String caption, boolean supportsChildren)
    {
        // The view object has no image, and its supportsChildren flag alone decides whether the
        // model treats the node as a leaf.
        return new DefaultMutableTreeNode(new UFViewObject(caption, null, supportsChildren));
    }

    @Before
    public void showTree()
    {
        top.add(trees);
        top.add(roses);
        view.addUFTreeViewListener(e -> heard.add(e.getType() + " " + e.getTopic()));
        // Setting the root before the frame is shown already broadcasts the expand and select
        // events that the first test checks.
        view.setRoot(top);
        frame.getContentPane().add(view);
        frame.setSize(300, 300);
        frame.setVisible(true);
    }

    @After
    public void disposeFrame()
    {
        frame.dispose();
    }

    /** The events heard since the last call. */
    private List<String> heard()
    {
        List<String> copy = new ArrayList<String>(heard);
        heard.clear();
        return copy;
    }

    @Test
    public void treeShowsItsRootAndBroadcastsExpandCollapseSelectAndPopup()
    {
        assertEquals(Arrays.asList("1 Garden", "3 Garden"), heard());
        assertSame(top, view.getRoot());
        assertEquals("Garden", ((JLabel) SwingTestSupport.find(view, "treeViewLabel")).getText());
        // The rows are Garden, then its two children Trees and Roses.
        assertEquals(3, tree.getRowCount());

        tree.setSelectionRow(2);
        assertEquals(Arrays.asList("3 Roses"), heard());
        // y 60 is in the third row (50 to 74), so the popup names Roses.
        click(tree, 40, 60, 1, true);
        assertEquals(Arrays.asList("4 Roses"), heard());

        view.expandPath(trees);
        // expandPath both expands the node and selects it, which gives two events.
        assertEquals(Arrays.asList("1 Trees", "3 Trees"), heard());
        assertSame(trees, view.getSelectedNode());
        tree.collapsePath(new TreePath(top.getPath()));
        // A collapse made directly on the JTree is still broadcast, as code 2.
        assertEquals("2 Garden", heard().get(0));

        view.removeNode(roses);
        assertEquals(1, top.getChildCount());
        // Removing the root is refused, and the tree keeps top.
        view.removeNode((DefaultMutableTreeNode) view.getModel().getRoot());
        assertSame(top, view.getRoot());
    }

    @Test
    public void doubleClicksOnTheTopNodeReportCollapseThenExpand()
    {
        heard();
        // The top row is expanded, so the first double click collapses it (2, then 7) and the
        // second one expands it again (1, then 6).
        click(tree, 20, 12, 2, false);
        assertEquals(Arrays.asList("2 Garden", "7 Garden"), heard());
        click(tree, 20, 12, 2, false);
        assertEquals(Arrays.asList("1 Garden", "6 Garden"), heard());
    }

    @Test
    public void popupBelowTheRowsClearsTheSelectionAndIsABackgroundPopup()
    {
        heard();
        // y 85 lies past the three 25-pixel rows, so the selection is cleared (3 null) and a
        // background popup follows (5 null).
        click(tree, 40, 3 * 25 + 10, 1, true);
        assertEquals(Arrays.asList("3 null", "5 null"), heard());
        assertNull(view.getSelectedNode());
        assertNull(view.getTreeSelection());
    }

    @Test
    public void clicksInAScrolledTreeFindTheNodeUnderThePointer()
    {
        DefaultMutableTreeNode oaks = node("Oaks, elms and beeches", false);
        view.getModel().insertNodeInto(oaks, trees, 0);
        for (int i = 0; i < 12; i++)
            view.getModel().insertNodeInto(node("Leaf", false), top, top.getChildCount());
        view.expandPath(trees);
        frame.validate();
        ((JViewport) tree.getParent()).setViewPosition(new Point(0, 25));
        assertEquals(-25, tree.getY());
        // The end of the deep row lies past the end of the row above it.
        Rectangle row = tree.getRowBounds(2);
        // Row 2 is Oaks, the first child of the expanded Trees node.
        int x = row.x + row.width - 5, y = row.y + 12;

        // Row 3 is selected, yet the popup must name Oaks, the node under the pointer.
        tree.setSelectionRow(3);
        heard();
        click(tree, x, y, 1, true);
        assertEquals(Arrays.asList("4 Oaks, elms and beeches"), heard());
        tree.clearSelection();
        heard();
        click(tree, x, y, 1, true);
        // With nothing selected, a popup on a row is a node popup, code 4, whose topic is null.
        assertEquals(Arrays.asList("4 null"), heard());
        click(tree, x, y, 2, false);
        // A double click selects Oaks first and then reports 7 with it.
        assertEquals(Arrays.asList("3 Oaks, elms and beeches", "7 Oaks, elms and beeches"), heard());

        // Another view's setRoot must not change this view's last event or last hit.
        new UFTreeView().setRoot(node("Other", true));
        assertEquals(UFTreeView.TREE_COLLAPSE_DOUBLE_CLICK, view.getLastTreeEvent());
        assertSame(oaks, view.getLastTreeHit());
    }

    @Test
    public void nodesThatSupportChildrenAreNoLeavesAndShowTheirStateImage()
    {
        TreeViewModel model = (TreeViewModel) view.getModel();
        // Trees has no children yet, but its flag makes it a branch, while Roses' flag makes it a
        // leaf.
        assertFalse("no children yet, but it can have some", model.isLeaf(trees));
        assertTrue(model.isLeaf(roses));
        view.expandPath(trees);
        assertTrue(tree.isExpanded(new TreePath(trees.getPath())));

        UFViewObject object = (UFViewObject) trees.getUserObject();
        Image plain = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        object.setImage(plain);
        object.setOpenImage(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB));
        // Rendering with expanded set to true shows the open image.
        JLabel cell = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(
            tree, trees, false, true, false, 1, false);
        assertEquals("Trees", cell.getText());
        assertSame(object.getOpenImage(), ((ImageIcon) cell.getIcon()).getImage());
        // With expanded set to false and no closed image set, the plain image is shown.
        cell = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(
            tree, trees, false, false, false, 1, false);
        assertSame("no closed image: the plain one", object.getImage(),
                   ((ImageIcon) cell.getIcon()).getImage());
    }
}
