package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventTracker;
import com.syrerio.uif.util.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.EventListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * UFTreeView displays a non-editable tree of UFViewObjects.  The tree's
 * root node is never visible.  UFTreeView supports the autoscrolling of
 * a tree as a node is expanded, collapsed, or initially selected.
 * <p>
 * UFTreeView registers two listeners to handle nodal events as they occur:
 * <ul>
 * <li>a TreeExpansionListener - called when a tree node is expanded
 *                               or collapsed
 * <li>a TreeSelectionListener - called when a selection has changed for
 *                               this node
 * </ul>
 * This implementation takes advantage of the nature of the JTree to 
 * automatically handle these events properly.
 * <p>
 *
 * @see         UFTreeViewEvent
 * 
 * @see         UFEvent
 */

public class UFTreeView extends javax.swing.JPanel implements MouseListener,
                                                              TreeExpansionListener,
                                                              TreeSelectionListener,
                                                              UFTreeViewEventSource
{
    private static final String COPYRIGHT = 
      "Licensed Materials-Property of Examplesoft, 5697-B83\n\n(C)Copyright Examplesoft 1997,1998,1999\n(C)Copyright Samplesys, a Examplesoft company 1997,1998,1999\n\nAll rights reserved\n\nUS Government Users Restricted Rights:\n\tUse, duplication, or disclosure restricted\n\tby GSA ADP Schedule Contract with Examplesoft";

    /**
     * The TreeView has received no recent events.  This event is
     * used to initialize the 'Last Tree Event'. 
     */
    public static final int NO_EVENT                        = 0;

    /**
     * A node is expanding.  
     */
    public static final int TREE_EXPAND                     = 1;

    /**
     * A node expands from a double click of the left mouse.
     */
    public static final int TREE_EXPAND_DOUBLE_CLICK        = 2;

    /**
     * A node is collapsing.
     */
    public static final int TREE_COLLAPSE                   = 3;

    /**
     * A node collapses from a double click of the left mouse.
     */
    public static final int TREE_COLLAPSE_DOUBLE_CLICK      = 4;

    /**
     * A node is selected.  
     */
    public static final int TREE_SELECT                     = 5;

    /**
     * The object displayed by a tree node caused a popup 
     * menu to display.  
     */
    public static final int TREE_NODE_POPUP                 = 6;

    /**
     * The tree's ('white') background has caused a popup menu to 
     * display.  
     */
    public static final int TREE_BACKGROUND_POPUP           = 7;

    // last event fields - kept by each instance for its own tree

    private Point ivLastTreeHitCoords                       = null;
    /**
     * The last event, hit point, hit node and selection of this tree alone.
     */
    private int ivLastTreeEvent                             = NO_EVENT;
    private UFViewObject ivTreeSelection                    = null;
    private DefaultMutableTreeNode ivLastTreeHit            = null;

    // instance fields - vary from one instantiation of this class to another

    private UFEventTracker ivTracker                        = new UFEventTracker(this);
    private JTree tree                                      = null;
    private JLabel treeViewLabel                            = null;
    private TreeViewModel treeModel                         = null;
    /**
     * Hidden internal root that is never shown. The visible top node is its child at index 0 (see
     * getRoot and setRoot).
     */
    private DefaultMutableTreeNode root                     = null;



    /**
     * Default constructor.
     *
     */
    public UFTreeView()
    {
        this(true, // default to having a treeview label
             true  // default to having scrollbars
            );
    }



    /**
     * This constructor allows the caller to specify attributes.
     *
     * @param   showLabel
     *          if 'true', a treeview label is a part of the component
     * @param   needsScrollbars
     *          if 'true', scrollbars for the tree are a part of 
     *          the component
     *  
     */
    public UFTreeView(boolean showLabel, boolean needsScrollbars)
    {
        pInit(showLabel, needsScrollbars);
    }



    /**
     * Adds a UFTreeViewListener listener to this component.  
     *                                                            
     * @param   aListener 
     *          a UFTreeViewListener object
     *  
     * @see UFTreeViewEvent 
     */
    public void addUFTreeViewListener(UFTreeViewListener aListener)
    {
        registerForEvents(aListener);
    }



    /**
     * broadcast a tree view event
     *
     * Call the tracker to broadcast the event to all registered listeners.
     *
     * @param   event
     *          UFEvent encapsulates the actual event that occurred
     *                     
     * @see         UFEvent
     */
    protected void broadcastEvent(UFEvent event)
    {
        // Only listeners registered under the UFTreeViewEvent class name through registerForEvents
        // receive the event.
        getEventTracker().broadcast(event);
    }



    /**
     * Check for a tree expand/collapse and alert listeners.
     *
     * @param evt   the MouseEvent generated by a mouse operation
     *  
     * @see UFTreeViewEvent
     */ 
    protected void checkForExpandCollapse(MouseEvent evt)
    {
        // Relies on mouseClicked having just set the last event and the selection. Only the two
        // double-click codes are broadcast; every other code, NO_EVENT included, sends nothing.
        UFTreeViewEvent tve = new UFTreeViewEvent( this );
        UFViewObject target = getTreeSelection();
        switch( getLastTreeEvent() ) {        
        case TREE_EXPAND_DOUBLE_CLICK:
            tve.initTreeNodeExpandDoubleClick(target);
            broadcastEvent(tve);
            break;
        case TREE_COLLAPSE_DOUBLE_CLICK:
            tve.initTreeNodeCollapseDoubleClick(target);
            broadcastEvent(tve);
            break;
        }
    }
    


    /**
     * Check for a pop-up trigger 
     * and alert listeners if it was one.
     * <p> 
     * @see UFTreeViewEvent
     */
    protected void checkForPopup(MouseEvent evt)
    {
        // handleTreeHit must run first. It sets the last event and selection that the switch
        // reads, and without it a stale event from an earlier action would be re-sent.
        this.handleTreeHit(evt);

        UFTreeViewEvent tve = new UFTreeViewEvent(this);
        UFViewObject target = this.getTreeSelection();
        switch ( this.getLastTreeEvent() ) {
        case TREE_NODE_POPUP:
            tve.initTreeNodePopup(target);
            this.broadcastEvent(tve);
            break;
        case TREE_BACKGROUND_POPUP:
            tve.initTreeBackgroundPopup(target);
            this.broadcastEvent(tve);
            break;
        }
    }



    /**
     * Clear the current selection.
     * 
     */
    public void clearSelection()
    {
        tree.clearSelection();
    }



    /**
     * Expand a node.
     *
     * @param node
     *        the node to expand
     */
    public void expandPath(DefaultMutableTreeNode node)
    {
        // Selecting the path fires valueChanged, which broadcasts TREE_SELECT. Expanding a
        // collapsed node fires treeExpanded first. The node must belong to this tree's model.
        TreePath path = new TreePath(node.getPath());
        tree.expandPath(path);
        tree.setSelectionPath(path);
        tree.makeVisible(path);
        tree.scrollPathToVisible(path);
    }



    /**
     * Get the event tracker.
     *
     * @return UFEventTracker
     *         the UFEventTracker object
     *
     * @see     UFEventTracker
     */
    public UFEventTracker getEventTracker()
    {
        return ivTracker;
    }



    /**
     * The most recently generated tree event.
     *  
     * @return int
     *  
     * @see     UFTreeView#NO_EVENT
     * @see     UFTreeView#TREE_EXPAND
     * @see     UFTreeView#TREE_EXPAND_DOUBLE_CLICK
     * @see     UFTreeView#TREE_COLLAPSE
     * @see     UFTreeView#TREE_COLLAPSE_DOUBLE_CLICK
     * @see     UFTreeView#TREE_SELECT
     * @see     UFTreeView#TREE_BACKGROUND_POPUP
     * @see     UFTreeView#TREE_NODE_POPUP
     */
    public int getLastTreeEvent()
    {
        return this.ivLastTreeEvent;
    }


    /**
     * The DefaultMutableTreeNode object most recently executed 
     * a tree event.
     * <p> 
     * This object represents the visual 'location' on the screen 
     * of the event. 
     * @return DefaultMutableTreeNode
     *         May be null.
     *  
     * @see     #getLastTreeHitCoords()
     */
    public DefaultMutableTreeNode getLastTreeHit()
    {
        // A node with no parent is never returned. That covers a node detached by removeNode and
        // the hidden root itself.
        DefaultMutableTreeNode n = null;
        if ( this.ivLastTreeHit != null )
            if ( this.ivLastTreeHit.getParent() != null )
                n = this.ivLastTreeHit;
        return n;
    }



    /**
     * Return the tree event coordinates.
     * 
     * @return Point            
     *         the x,y coordinates of the last tree event.
     */
    public Point getLastTreeHitCoords()
    {
        return this.ivLastTreeHitCoords;
    }



    /**
     * The current TreeModel for this UFTreeView.
     *                                           
     * @return DefaultTreeModel
     */
    public DefaultTreeModel getModel()
    {
        return treeModel;
    }



    /**
     * The root node of this UFTreeView.
     *
     * This is the first child of the hidden internal root node,
     * or null if that node has no children.
     *  
     * @return DefaultMutableTreeNode
     *
     * @see     #setRoot(DefaultMutableTreeNode)
     */
    public DefaultMutableTreeNode getRoot()
    {
        DefaultMutableTreeNode n = null;
        // The hidden root always exists after construction, so an empty tree gives null rather
        // than an exception.
        if ( root.getChildCount() > 0 )
            n = (DefaultMutableTreeNode) root.getChildAt(0);
        return n;
    }


    /**
     * The node currently selected within the tree.
     *                                               
     * @return DefaultMutableTreeNode
     *                       
     * @see #expandPath(DefaultMutableTreeNode)
     */
    public DefaultMutableTreeNode getSelectedNode()
    {
        DefaultMutableTreeNode n = null;
        // Null when nothing is selected. With several rows selected, JTree returns the first
        // selected path.
        TreePath selPath = tree.getSelectionPath();
        if ( selPath != null )
            n = (DefaultMutableTreeNode) selPath.getLastPathComponent();
        return n;
    }



    /**
     * The tree associated with this UFTreeView.
     *
     * @return JTree the tree associated with this UFTreeView.
     * 
     */
    public JTree getTree()
    {
        return this.tree;
    }



    /**
     * The UFViewObject most recently involved in a tree operation.
     * <p>
     * The UFViewObject may be what the caller last selected within
     * the tree. 
     * <p>
     * This object is retrieved from the last node processed for any
     * operation.
     *  
     * @return UFViewObject 
     */
    public UFViewObject getTreeSelection()
    {
        return this.ivTreeSelection;
    }



    /**
     * Handle a tree hit.
     *
     * @param evt     the MouseEvent that generated a tree hit
     */
    public void handleTreeHit(MouseEvent evt)
    {
        if (evt.getComponent() instanceof JTree)
        {
            // getPoint returns a new Point, so shifting it leaves the event untouched. Adding the
            // source's bounds offset moves the point into the parent's coordinates; for example,
            // (10,40) in a tree placed at (0,-50) becomes (10,-10).
            ivLastTreeHitCoords = evt.getPoint();
            ivLastTreeHitCoords.x +=
                ((Component) evt.getSource()).getBounds().x;
            ivLastTreeHitCoords.y +=
                ((Component) evt.getSource()).getBounds().y;
            // Once a node is selected, the branch depends on that selection rather than on the row
            // under the pointer.
            DefaultMutableTreeNode node = this.getSelectedNode();
            if (node == null)
            {
                this.setLastTreeHit(null);
                this.setTreeSelection(null);
                if (evt.isPopupTrigger())
                {
                    DefaultMutableTreeNode currentNode = null;
                    TreePath currentPath =
                        tree.getPathForLocation(evt.getX(), evt.getY());
                    if (currentPath != null)
                        currentNode = (DefaultMutableTreeNode)
                            currentPath.getLastPathComponent();
                    if (currentNode == null)
                        this.setLastTreeEvent(TREE_BACKGROUND_POPUP);
                    else
                        this.setLastTreeEvent(TREE_NODE_POPUP);
                }
                else
                    this.setLastTreeEvent(NO_EVENT);
            }
            else
            {
                if (evt.isPopupTrigger())
                {
                    // Rows fill y from 0 to rowCount * rowHeight. With 4 visible rows at the fixed
                    // height of 25, y <= 100 counts as a node popup and anything lower counts as
                    // background.
                    if (evt.getY() <= (tree.getRowCount() * tree.getRowHeight()))
                    {
                        node = (DefaultMutableTreeNode) tree.getClosestPathForLocation(
                                   evt.getX(), evt.getY()).getLastPathComponent();
                        this.setLastTreeHit(node);
                        this.setTreeSelection((UFViewObject) node.getUserObject());
                        this.setLastTreeEvent(TREE_NODE_POPUP);
                    }
                    else
                    {
                        // Clearing the selection fires valueChanged, which broadcasts a null
                        // TREE_SELECT and sets the last event to TREE_SELECT. The lines below must
                        // come after it to overwrite that with TREE_BACKGROUND_POPUP.
                        tree.clearSelection();
                        this.setLastTreeHit(null);
                        this.setTreeSelection(null);
                        this.setLastTreeEvent(TREE_BACKGROUND_POPUP);
                    }
                }
                else
                {
                    // A press that is not a popup trigger resets the state to NO_EVENT, so
                    // checkForPopup broadcasts nothing.
                    this.setLastTreeHit(null);
                    this.setTreeSelection(null);
                    this.setLastTreeEvent(NO_EVENT);
                }
            }
        }
        else
        {
            // Events from any other component also reset the stored state.
            this.setLastTreeHit(null);
            this.setTreeSelection(null);
            this.setLastTreeEvent(NO_EVENT);
        }
    }



    /**
     * Mouse clicked.
     *
     * @param evt   the MouseEvent
     */
    public void mouseClicked(MouseEvent evt)
    {
        ivLastTreeHitCoords = evt.getPoint();
        ivLastTreeHitCoords.x +=
            ((Component) evt.getSource()).getBounds().x;
        ivLastTreeHitCoords.y +=
            ((Component) evt.getSource()).getBounds().y;

        // Only a left-button double click counts here.
        if ((evt.getClickCount() == 2) &&
            ((evt.getModifiers() & InputEvent.BUTTON1_MASK) != 0))
        {
            DefaultMutableTreeNode currentNode = null;
            TreePath currentPath =
                tree.getPathForLocation(evt.getX(), evt.getY());
            if (currentPath != null)
                currentNode = (DefaultMutableTreeNode)
                                    currentPath.getLastPathComponent();
            if (currentNode == null)
            {
                setLastTreeHit(null);
                setTreeSelection(null);
                setLastTreeEvent(NO_EVENT);
            }
            else
            {
                setLastTreeHit(currentNode);
                setTreeSelection((UFViewObject) currentNode.getUserObject());
                TreePath treePath = new TreePath(currentNode.getPath());
                // The expanded state is read after the JTree has toggled the node on the double
                // click, so a node that is not expanded now was collapsed by the click. A leaf is
                // never expanded, so it reports a collapse as well.
                if (!tree.isExpanded(treePath))
                    setLastTreeEvent(TREE_COLLAPSE_DOUBLE_CLICK);
                else
                    setLastTreeEvent(TREE_EXPAND_DOUBLE_CLICK);
            }
            // Called even when no node was hit. NO_EVENT then sends nothing.
            checkForExpandCollapse(evt);
        }
    }



    /**
     * Mouse entered.
     *
     * Don't change any state yet.  <B>checkForPopup</B> will handle 
     * any processing needed...
     *
     * @param evt   the MouseEvent
     */
    public void mouseEntered(MouseEvent evt)
    {  
    }



    /**
     * Mouse exited.
     *
     * Don't change any state yet.  <B>checkForPopup</B> will handle 
     * any processing needed...
     *
     * @param evt   the MouseEvent
     */  
    public void mouseExited(MouseEvent evt)
    {
    }



    /**
     * Mouse pressed.
     * 
     * @param evt   the MouseEvent
     */
    public void mousePressed(MouseEvent evt)
    {
        // Called from both press and release because the platform decides which of the two reports
        // isPopupTrigger.
        checkForPopup(evt);
    }



    /**
     * Mouse released.
     *
     * @param evt   the MouseEvent
     */
    public void mouseReleased(MouseEvent evt)
    {
        checkForPopup(evt);
    }



    /*
     * pInit - initialization code shared by all constructors
     */
    private void pInit(boolean showLabel, boolean needsScrollbars)
    {
        setName("UFTreeView");
        // we want only one column
        setLayout(new GridLayout(0,1));

        // set up the tree view label
        JPanel borderPanel = new JPanel(new BorderLayout(0,0));
        borderPanel.setName("borderPanel");

        // The label is built even when it is not shown, so setRoot can always set its text.
        treeViewLabel = new JLabel();
        treeViewLabel.setName("treeViewLabel");
        treeViewLabel.setBorder(new CompoundBorder(new EtchedBorder(), 
                                                   new EmptyBorder(5,5,5,5)));
        if (showLabel)
            borderPanel.add(treeViewLabel, BorderLayout.NORTH);
            
        root = new DefaultMutableTreeNode(
                       new UFViewObject("ROOT",
                                        UFImageLoader.
                                            getImage("/dat/com/syrerio/uif"+
                                                     "/Bitmaps/question.gif"),
                                        // this object can contain 
                                        //    child objects (required so
                                        //    that the parent node can be
                                        //    expanded)
                                        true  
                                       )
                                   );
        treeModel = new TreeViewModel(root);
        tree      = new JTree(treeModel);
        tree.setName("tree");
        // This component listens to its own tree. All tree mouse, expansion and selection events
        // arrive through the methods of this class.
        tree.addMouseListener(this);
        tree.addTreeExpansionListener(this);
        tree.addTreeSelectionListener(this);

        // set the icons for leaf, folder, etc
        TreeNodeRenderer tnr = new TreeNodeRenderer();
        tree.setCellRenderer(tnr);
        // handleTreeHit's popup test multiplies by this row height, and valueChanged restores the
        // same value of 25.
        tree.setRowHeight(25);
        // Sets the preferred viewport height to two rows.
        tree.setVisibleRowCount(2);
        tree.setShowsRootHandles(false);
        // The hidden root and the absent root handles let the node given to setRoot appear as the
        // first row.
        tree.setRootVisible(false);

        // set up the scroller 
	JScrollPane scrollPane;
	// ALWAYS keeps both scrollbars visible even when the tree fits; otherwise they appear only as
	// needed.
	if (needsScrollbars)
            scrollPane = new JScrollPane(tree, 
                                         JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
                                         JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        else
            scrollPane = new JScrollPane(tree);
            
        scrollPane.setName("scrollPane");
	borderPanel.add(scrollPane, BorderLayout.CENTER);

        add(borderPanel);
    }



    /**
     * Update tree view and associated controls
     */
    public void refresh()
    {
    }



    /**
     * Register an object to handle UFTreeViewEvents as they occur.
     *  
     * @param   aListenerClass 
     *          a class which implements the interface for an object to receive
     *          notification of events.
     *  
     * @see     UFEvent
     */
    protected void registerForEvents(EventListener aListenerClass)
    {
        // register and unregister must pass the same class name for a listener to be removed
        // later.
        getEventTracker().register(aListenerClass, 
                                   "com.syrerio.uif.controls.UFTreeViewEvent");
    }



    /**
     * remove the non-root node from the tree 
     */
    public void removeNode(DefaultMutableTreeNode node)
    {
        // A null node and the model's root are ignored. DefaultTreeModel rejects a node that has
        // no parent, and removing through the model tells the JTree to drop the node's rows.
        if (node != null)
            if (node != treeModel.getRoot())
            {
                treeModel.removeNodeFromParent(node);
                this.repaint();
            }
    }



    /**
     * Removes a UFTreeViewListener object from this component.
     *                                    
     * If the UFTreeViewListener class was not registered with this 
     * component it is unaffected.  
     *  
     * @param   aListener 
     *  
     * @see     UFTreeViewEvent  
     * @see     UFEvent  
     */
    public void removeUFTreeViewListener(UFTreeViewListener aListener)
    {
        unregisterForEvents(aListener);
    }



    /**
     * Modify the last tree event.
     *
     * @param newTreeEvent
     *        int representing the event
     *
     * @see         #TREE_COLLAPSE
     * @see         #TREE_COLLAPSE_DOUBLE_CLICK
     * @see         #TREE_EXPAND
     * @see         #TREE_EXPAND_DOUBLE_CLICK
     * @see         #TREE_NODE_POPUP
     * @see         #TREE_BACKGROUND_POPUP
     * @see         #TREE_SELECT
     * @see         #NO_EVENT
     */
    public void setLastTreeEvent(int newTreeEvent)
    {
        this.ivLastTreeEvent = newTreeEvent;
    }



    /**
     * Modify the most recently visited node.
     *  
     * @param   newTreeHit
     */
    public void setLastTreeHit(DefaultMutableTreeNode newTreeHit)
    {
        this.ivLastTreeHit = newTreeHit;
    }



    /**
     * Specify the root object for the tree.
     *
     * @param   node the root node of the tree.
     *
     * @see     javax.swing.tree.DefaultMutableTreeNode
     *
     */
    public void setRoot(DefaultMutableTreeNode node)
    {
        // Replaces the visible top node. The node must be non-null and hold a UFViewObject as its
        // user object, otherwise insertion or the cast below fails.
        Object[] oldRoot; 
        int[] changedIndexes;

        changedIndexes = new int[1];
        if (root.getChildCount() > 0)
        {
            oldRoot = new Object[root.getChildCount()];
            int cnt = 0;

            Enumeration e = root.children();
            while( e.hasMoreElements() )
            {
                oldRoot[cnt++] = e.nextElement();
            }
            changedIndexes[0] = 0;
            // Only the child at index 0 is removed. The model is told so the JTree drops its rows.
            root.remove(changedIndexes[0]);
            treeModel.nodesWereRemoved(root, changedIndexes, oldRoot);
        }
         
        // idx is the child count after the removal. getRoot reads index 0, so the new node is what
        // it returns only when the hidden root had at most one child.
        int idx = treeModel.getChildCount(root);
        root.insert(node, idx);
        changedIndexes = new int[1];
        changedIndexes[0] = idx;
        treeModel.nodesWereInserted(root, changedIndexes);
        this.repaint();

        // The state is set here first. The expand below then fires treeExpanded (TREE_EXPAND), and
        // the selection fires valueChanged, which leaves TREE_SELECT as the last event when the
        // selection changes.
        setLastTreeEvent(TREE_SELECT);
        setLastTreeHit(node);
        setTreeSelection((UFViewObject) node.getUserObject());
        treeViewLabel.setText( 
            ((UFViewObject) node.getUserObject()).getCaption() );
            
        tree.expandPath(new TreePath(node.getPath()));
        tree.setSelectionPath(new TreePath(node.getPath()));
    }



    /**
     * Modify the currently selected node.
     *
     * @param newTreeSelection
     *        the UFViewObject which is selected
     */
    public void setTreeSelection(UFViewObject newTreeSelection)
    {
	this.ivTreeSelection = newTreeSelection;
    }



    /**
     * Called when a tree node has collapsed; alerts listeners.
     *
     * @param   evt         the TreeExpansionEvent generated by the collapse
     */
    public void treeCollapsed(TreeExpansionEvent evt)
    {
        UFTreeViewEvent tve = new UFTreeViewEvent( this );

        // Only the event code changes here; the last hit node and the selection keep their values.
        DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode)
                                             evt.getPath().getLastPathComponent();
        UFViewObject target = (UFViewObject) currentNode.getUserObject();

        setLastTreeEvent(TREE_COLLAPSE);

        tve.initTreeNodeCollapse(target);
        broadcastEvent(tve);
    }



    /**
     * Called when a tree node has expanded; alerts listeners.
     *
     * @param   evt     the TreeExpansionEvent generated by the expand
     */
    public void treeExpanded(TreeExpansionEvent evt)
    {
        UFTreeViewEvent tve = new UFTreeViewEvent( this );

        DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode)
            evt.getPath().getLastPathComponent();
        UFViewObject target = (UFViewObject) currentNode.getUserObject();

        setLastTreeEvent(TREE_EXPAND);

        tve.initTreeNodeExpand(target);
        broadcastEvent(tve);
    }



    /**
     * Unregister an object that was no longer interested in handling events.
     *  
     * @param   aListenerClass 
     *          a class which implements the interface for an object to receive
     *          notification of events.
     */
    protected void unregisterForEvents(EventListener aListenerClass)
    {
        getEventTracker().unregister(aListenerClass, 
                                     "com.syrerio.uif.controls.UFTreeViewEvent");
    }



    /**
     * Process a 'Value changed' SelectionEvent.
     *
     * @param evt   the TreeSelectionEvent generated in response to 
     *              a selection.
     */
    public void valueChanged( TreeSelectionEvent evt )
    {
        UFViewObject target = null;
        // An empty selection broadcasts TREE_SELECT with a null target and restores the row height
        // of 25 set in pInit.
        if ( this.tree.getSelectionCount() == 0 )
        {
            setLastTreeHit( null );
            setTreeSelection( null );
            tree.setRowHeight(25);
        }
        else
        {
            DefaultMutableTreeNode cNode = (DefaultMutableTreeNode)
                                           evt.getPath().getLastPathComponent();
            target = (UFViewObject) cNode.getUserObject();

            setLastTreeHit( cNode );
            setTreeSelection( target );
        }

        // TREE_SELECT is broadcast for every selection change, including clearing it.
        setLastTreeEvent(TREE_SELECT);

        UFTreeViewEvent tve = new UFTreeViewEvent( this );
        tve.initTreeNodeSelect(target);
        broadcastEvent(tve);
    }

}
