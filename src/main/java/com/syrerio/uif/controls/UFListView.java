package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEvent;
import com.syrerio.uif.core.UFEventTracker;
import com.syrerio.uif.util.UFExceptionHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class encapsulates the Swing List control that supports multiple
 * selections.  It also takes care of broadcasting events and handling
 * everything associated with putting entries in the list.
 *
 */

public class UFListView extends JPanel implements MouseListener, ListSelectionListener, UFListViewEventSource {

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

    /**
     * Represents a list event that did not take place.
     */
    public static final int NO_EVENT = 0;

    /**
     * Event that occurs when a node in the list has been selected.
     */
    public static final int LIST_SELECT = 0xA;

    /**
     * Event that occurs when multiple entries in the list view have been
     * selected 
     */
    public static final int LIST_MULTIPLE_SELECT = 0xB;

    /**
     * Event that occurs when a node in the list has been double-clicked.
     */
    public static final int LIST_SELECT_DOUBLE_CLICK = 0xC;

    /**
     * Event that occurs when the right mouse button is clicked on a node.
     */
    public static final int LIST_NODE_POPUP = 0xD;

    /**
     * Event that occurs when the right muse button is clicked in the blank
     * area of the list.
     */
    public static final int LIST_BACKGROUND_POPUP = 0xE;

    /**
     * Event that occurs when the left muse button is clicked in the blank
     * area of the list.
     */
    public static final int LIST_BACKGROUND_CLICK = 0xF;

    /**
     * Nodes saved by setEnabled(false); null while the list is enabled.
     */
    private Vector savedNodes = null;
    /**
     * The last point, event, hit and hits array of this list alone.
     */
    private Point point = null;
    private int ivLastListEvent = NO_EVENT;
    private UFViewObject ivLastListHit = null;
    private UFViewObject[] ivLastListHits = null;
    private JScrollPane scrollPane = null;        // pane for the listview
    private JLabel listViewLabel = null;          // text field above the listview
    private JList listView = null;                // list control
    private DefaultListModel model = null;        // list's model (used for display)
    /**
     * One tracker per list; listeners added here hear only this list's broadcasts.
     */
    private UFEventTracker ivTracker = new UFEventTracker(this);

    //********************
    //    Constructors
    //********************

    /**
     * The no argument constructor for UFListView.  Accepts no arguments and
     * displays the label above the list.
     *
     */
    public UFListView( )
    {
        pInit( true );
    }

    /**
     * Creates a UFListView control, optionally displaying a label above
     * the list.
     *
     * @param wantLabel whether the label above the list is displayed
     */
    public UFListView( boolean wantLabel )
    {
        pInit( wantLabel );
    }

    //***************
    //   Methods
    //***************

    /**
     * Adds a UFViewObject to the end of the list.
     *
     * @param obj object to be added
     */
    public void addNode( UFViewObject obj )
    {
        this.model.addElement(obj);
    }

    /**
     * Adds a vector of UFViewObjects to the list, replacing its contents.
     *
     * @param v the vector of objects to add to the list
     *
     */
    public void addNodes( Vector v )
    {
        // Resizing first drops trailing entries or pads with nulls that the loop then overwrites,
        // so the model ends up holding exactly the vector's contents in order. An empty vector
        // clears the list. Elements are not checked to be UFViewObjects, which later casts in this
        // class expect.
        this.model.setSize(v.size());
        for (int i=0;i<v.size();i++)
        {
            this.model.setElementAt(v.elementAt(i),i);
        }
    }

    /**
     * Registers the specified listener as a UF listview event listener for
     * this object.
     *
     * @see com.syrerio.uif.controls.UFListViewListener
     *
     * @param listener listener to connect to this object
     * @see com.syrerio.uif.controls.UFListViewEvent
     */
    public void addUFListViewListener( UFListViewListener listener )
    {
        registerForEvents( listener );
    }

    /**
     * This method sets whether or not we want to allow multiple selections in
     * the listview.  It is automatically set to false.
     *
     * @param allowMultiple If true, this list will allow multiple selections
     */
    public void allowMultipleSelections( boolean allowMultiple )
    {
        if (allowMultiple) {
            this.listView.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        } else {
            this.listView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
    }

    /**
     * This method is used by the Publisher object to actually broadcast the
     * event.  This ensures that all concrete publishers cause the Listener
     * to process the event in the same manner.  This should only be used
     * within the scope of the Publisher and should not be available to either
     * the Listener or the C.A.  It is preferred that it be accessed by
     * another protected method.
     *
     * @param event Event to broadcast
     */
    protected void broadcastEvent( UFEvent event )
    {
        getEventTracker().broadcast(event);
    }

    /**
     * Forces the entire Swing List to give up the selections for us.
     *
     */
    public void clearSelection( )
    {
        this.listView.clearSelection();
    }

    /**
     * Allows you to find out if the specified object is in the list or not,
     * by comparing captions.  It is case sensitive.
     *
     * @param obj thing we are looking for
     */
    public boolean contains(UFViewObject obj) {
        boolean ret = false;
        Vector v = new Vector();
        Enumeration e = this.getNodes();
        while (e.hasMoreElements()) {
            UFViewObject object = (UFViewObject)e.nextElement();
            v.addElement(object);
        }


        // An empty list returns false without reading obj, so a null obj only fails once a node
        // exists. The match is by caption with case-sensitive equals, so two different objects
        // with equal captions count as the same.
        if (v.size() > 0) {
            for (int i=0;i<this.model.size();i++) {
                if (((UFViewObject)this.model.elementAt(i)).getCaption().equals(obj.getCaption())) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Gets the event tracker that we created for this object.
     *
     * @return UFEventTracker
     */
    public UFEventTracker getEventTracker()
    {
        return this.ivTracker;
    }

    /**
     * This method returns the ID of the last event that occurred.
     *
     * @return The last list event to occur on this list view.
     */
    public int getLastListEvent( )
    {
        return ivLastListEvent;
    }

    /**
     * This method returns the object that was last hit.  If the last event
     * did not hit a node, this field will be null.
     *
     * @return UFViewObject The last object hit or null
     */
    public UFViewObject getLastListHit( )
    {
        if( ivLastListHit != null) {
            return ivLastListHit;
        }
        return null;
    }

    /**
     * This method returns the last point that was hit on the list (relative
     * to the list's container).
     *
     * @return A <code>java.awt</code> drawable point.
     */
    public Point getLastListHitCoords()
    {
        // Returned directly, not copied. It is null before the first click, and after a multiple
        // selection until the next click.
        return point;
    }

    /**
     * Returns a set of all the UFViewObjects affected in the last List event for a multi-selectable List
     *
     * @return An array of objects
     */
    public UFViewObject[] getLastListHits( )
    {
        UFViewObject[] ret;
        // Reads the live selection at call time. No selection gives an empty array, never null.
        Object[] selections = this.listView.getSelectedValues();
        ret = new UFViewObject[selections.length];
        // Throws ArrayStoreException if a selected value is not a UFViewObject.
        System.arraycopy(selections,0,ret,0,selections.length);
        return ret;
    }

    /**
     * This method returns a reference to the JList associated with this
     * UFListView.
     *
     * @return JList
     */
    public JList getListView( )
    {
        return this.listView;
    }

    /**
     * This method returns a reference to the listview fields caption field
     * located above the list view field.  This is so that applications can
     * change that string to whatever they need.
     *
     * @return JLabel listview caption field
     */
    public JLabel getListViewLabel( )
    {
        return this.listViewLabel;
    }

    /**
     * Retrieves an enumeration of all the UFViewObjects that are in this
     * list widget.
     *
     * @return A java enumeration object (use nextElement and hasMoreElements
     *         to traverse array)
     */
    public Enumeration getNodes( )
    {
        return this.model.elements();
    }

    /**
     * Returns the number of nodes in the list view.
     *
     * @return int Number of nodes that the list view is showing
     */
    public int getNumNodes( )
    {
        return this.model.size();
    }

    /**
     * Do all of the "Deep" processing of this event (i.e. figure out what
     * was last selected if anything, and set the last mouse button
     * clicked if the event is loaded correctly.  You do not necessarily
     * need to call this before querying for the last list event,
     * but your data will almost certainly be invalid until the method is
     * called.
     *
     * @param evt MouseEvent causing this method to be called
     */
    public void handleListHit( MouseEvent evt )
    {
       // Now we want to determine which object was just selected from this
       // listview.  Do NOT do it from the event because it may have
       // been deselected first and we will always want to know what WAS
       // selected
       UFViewObject node = (UFViewObject)listView.getSelectedValue();

        /*
         * Starting with the more general (and frequent) of the events,
         * do some checking to see what has already been selected and
         * process accordingly.
         */
        if( node != null)
        {
            // Right mouse button
            if( evt.isMetaDown() )
            {
                // Make sure that this was a single click before carrying on
                if (evt.getClickCount() == 1)
                {
                    // Test to see if this was within the bounds of the
                    // listview
                    if( evt.getY() <= (this.getNumNodes() * this.listView.getFixedCellHeight()) )
                    {
                        // numNodes * cellHeight is the bottom edge of the last row. With 4 nodes
                        // of 25 px, y = 100 counts as on a node and y = 101 as background. The y
                        // is in list coordinates because the listener sits on the JList.
                        this.setLastListEvent( LIST_NODE_POPUP );
                        this.setLastListHit( (UFViewObject)this.model.elementAt(
                                                 this.listView.locationToIndex( evt.getPoint() ) ) );
                    }
                    else    // Must have been off the bottom of the listview
                    {
                        // Right click below the last row. The hit is cleared even though a node is
                        // still selected.
                        this.setLastListEvent( LIST_BACKGROUND_POPUP );
                        this.setLastListHit( ( null ) );
                    }
                }
            }   // Was this a left-mouse button hit?
            else if (evt.getClickCount() == 1)
            {
                // Here we are checking to see if the thing hit was out of
                // bounds of valid selections

                if( ( evt.getY() ) > (this.getNumNodes() * this.listView.getFixedCellHeight()) )
                {
                    // Left single click below the last row; mouseClicked clears the selection
                    // after broadcasting.
                    this.setLastListEvent( LIST_BACKGROUND_CLICK );
                    this.setLastListHit( ( null ) );
                }
                else {
                    // Just in case the last list event was set the last time here
                    this.setLastListEvent( NO_EVENT );
                    // A left single click on a row leaves broadcasting to valueChanged, so the
                    // stored event is reset here to keep mouseClicked from sending one.
                    this.setLastListHit( ( null ) );
                }
            }
            else if( evt.getClickCount() == 2 )
            {
                // Don't accept double-click events if the mouse target is not
                // valid (the y-coordinate is less than the number of list
                // nodes * the cell height of the list.
                if(( evt.getY() ) <= (this.getNumNodes() * this.listView.getFixedCellHeight()) )
                {
                    // Double click on a row. Click counts above 2 and right-button double clicks
                    // set nothing in this method's node branch, leaving the event and hit from the
                    // previous call stored.
                    this.setLastListEvent( LIST_SELECT_DOUBLE_CLICK );
                    this.setLastListHit( node );
                }
                else        // This must have been an invalid click
                {
                    this.setLastListEvent( NO_EVENT );
                    this.setLastListHit( null );
                    // A double click below the rows drops the selection, which fires valueChanged
                    // with an empty selection.
                    this.listView.clearSelection();
                }
            }
        }  
        else  // must have hit a blank area of the list view
        {

            // With nothing selected, any click is a background event, whatever its y.
            if( evt.isMetaDown() )
            {
                this.setLastListEvent( LIST_BACKGROUND_POPUP );
            }
            else
            {
                this.setLastListEvent( LIST_BACKGROUND_CLICK );
            }

            // We do not have to check the none condition because if it gets
            // here there is definately no node selected.
            this.setLastListHit( null );
        }

        //*************************************
        // Set the extra miscelaneous properties
        //*************************************

        // Pick up the last clicked point
        point = evt.getPoint();

        // Adjust this point to be with respect to the source's container
        point.x += ((Component)evt.getSource()).getBounds().x;
        // Bounds are the list's position in its parent, so both coordinates move into parent
        // space. A click at (10, 40) on a list at (0, -50), as when scrolled inside the viewport,
        // gives (10, -10). The point is replaced on every click.
        point.y += ((Component)evt.getSource()).getBounds().y;
    }

    /**
     * Inserts a UFViewObject at the specified point in the list.
     *
     * @param obj object to be added
     * @param location location in the list at which the object is to be
     *        added
     */
    public void insertNodeAt( UFViewObject obj, int location )
    {
        // location may equal the size to append; anything outside 0..size throws
        // ArrayIndexOutOfBoundsException.
        this.model.insertElementAt(obj, location);
    }

    /**
     * Handles a mouse click by calling our method to process them, and
     * broadcasting an event.
     *
     * @param evt MouseEvent the event generating the callback
     */
    public void mouseClicked( MouseEvent evt)
    {
        // Handle the event and broadcast a configured listview event
        this.handleListHit( evt );

        // Built before the switch but broadcast only for the four click cases below.
        UFListViewEvent lve = new UFListViewEvent(this);

        // Get the last hit node. . .
        UFViewObject target = this.getLastListHit();

        switch( this.getLastListEvent() )
        {
            // Selections are broadcast by valueChanged, so they are not sent again from a click.
            case LIST_SELECT:
            case LIST_MULTIPLE_SELECT: break;
            case LIST_SELECT_DOUBLE_CLICK:
                lve.initListDoubleClick(target);
                this.broadcastEvent(lve);
                break;
            case LIST_NODE_POPUP:
                lve.initListNodePopup(target);
                this.broadcastEvent(lve);
                break;
            case LIST_BACKGROUND_POPUP:
                // target is always null here, since both paths that set this event clear the hit.
                lve.initListBackgroundPopup(target);
                this.broadcastEvent(lve);
                break;
            case LIST_BACKGROUND_CLICK:
                lve.initListBackgroundClick(null);
                this.broadcastEvent(lve);
                // need to clear the selection as well
                this.listView.clearSelection();
                break;
            // NO_EVENT broadcasts nothing.
            case NO_EVENT: break;
        }
    }

    /**
     * Handles a mouseEntered event by doing nothing.
     *
     * @param evt MouseEvent the event generating the callback
     */
    public void mouseEntered( MouseEvent evt ) { }

    /**
     * Handles a mouseExited event by doing nothing.
     *
     * @param evt MouseEvent the event generating the callback
     */
    public void mouseExited( MouseEvent evt ) { }

    /**
     * Handles a mousePressed event by doing nothing.
     *
     * @param evt MouseEvent the event generating the callback
     */
    public void mousePressed( MouseEvent evt ) { }

    /**
     * Handles a mouseReleased event by doing nothing.
     *
     * @param evt MouseEvent the event generating the callback
     */
    public void mouseReleased( MouseEvent evt ) { }

    /**
     * This method is where we shall initialize the listview.
     */
    private void pInit( boolean wantLabel )
    {
        // A new jPanel is actually where the border of the listview is
        // drawn, and everything is placed on this panel.
        JPanel borderPanel = new JPanel();
        borderPanel.setName("borderPanel");
        // This will 'stack' each component on top of the others
        borderPanel.setLayout( new BorderLayout( 0, 0 ));

        // Set the name of this list
        this.setName( "UFListView" );
        // A 1x1 grid makes the single border panel fill this component.
        this.setLayout( new GridLayout( 1 , 1) );

        //*******************
        // Setup the caption
        //*******************

        this.listViewLabel = new JLabel();
        this.listViewLabel.setName( "listViewLabel" );
        // Border around the caption is a drawn border plus an empty 5 pixel
        // border to keep the text away from the border (looks nicer)
        this.listViewLabel.setBorder( new CompoundBorder( new EtchedBorder(),
                                                     new EmptyBorder( 5, 5, 5, 5 ) ) );
        // The label is created even when not shown, so getListViewLabel and setListViewLabelText
        // still work.
        if (wantLabel) {
            borderPanel.add( this.listViewLabel, BorderLayout.NORTH );
        }

        //*****************
        // Setup the list
        //*****************

        this.model = new DefaultListModel();
        this.listView = new JList(this.model);
        this.listView.setName( "listView" );
        // This view handles both callbacks itself; mouse coordinates therefore arrive relative to
        // the JList.
        this.listView.addMouseListener(this);        // incorporate the mouse listener
        this.listView.addListSelectionListener(this);  // incorporate the listselection listener
        this.listView.setCellRenderer(new ListNodeRenderer());
        // handleListHit multiplies this fixed height by the node count to tell rows from
        // background, so rows must really be this tall.
        this.listView.setFixedCellHeight(25);        // Should set this dynamically not hardcode
        this.listView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Preferred viewport height is two rows, 2 * 25 = 50 px.
        this.listView.setVisibleRowCount(2);

        // Wrap the list in a scroll pane
        this.scrollPane = new JScrollPane(this.listView);
        this.scrollPane.setName("scrollPane");

        // Add the list to the jPanel
        borderPanel.add( this.scrollPane, BorderLayout.CENTER );

        // Add the jPanel to this component
        this.add( borderPanel );
    }

    public void refresh() {

    }

    /**
     * Registers the connected object as an event listener for this view objects
     * event(s).
     *
     * @param listener object we want to use as a listener (similar to an
     *        <i>event connection</i> to any infrasturcuture that uses
     *        connection arrays.
     *
     */
    protected void registerForEvents( EventListener listener )
    {
        // The class name string must match the one used in unregisterForEvents.
        this.getEventTracker().register( listener, "com.syrerio.uif.controls.UFListViewEvent" );
    }

    /**
     * Removes all of the nodes from the list.
     *
     */
    public void removeAllNodes( )
    {
        this.model.removeAllElements();
    }

    /**
     * Removes the object at the specified array (list) index from the view.
     *
     * @param i the array (list) index of the object we want to remove
     */
    public void removeNode( int i )
    {
        // Throws ArrayIndexOutOfBoundsException for an index outside 0..size-1.
        this.model.removeElementAt(i);
    }

    /**
     * Removes the first object whose caption matches that of the specified
     * object.
     *
     * @param object the object we want to remove
     *
     */
    public void removeNode( UFViewObject object )
    {
        // Only the first node with an equal caption is removed, and the break stops the loop
        // before the index shift matters. Nothing happens if none matches.
        for (int i=0;i<this.model.size();i++) {
            if (((UFViewObject)this.model.elementAt(i)).getCaption().equals(object.getCaption())) {
                this.model.removeElementAt(i);
                break;
            }
        }

        // can legally perform a repaint if model is now empty
        if ( this.model.getSize() < 1 && this.getParent() != null && this.getParent().getGraphics() != null) {
            // Runs only once the list is empty and the parent can be drawn; getGraphics returns
            // null for a component that is not displayable.
            this.getParent().repaint();
        }
    }

    /**
     * Removes the specified listener from the list listener of this view
     * object.
     *
     * @see com.syrerio.uif.controls.UFListViewListener
     *
     * @param listener listener to disconnect from this object
     * @see com.syrerio.uif.controls.UFListViewEvent
     */
    public void removeUFListViewListener( UFListViewListener listener )
    {
        unregisterForEvents( listener );
    }

    /**
     * Disabling saves and removes all nodes from the list; enabling puts
     * the saved nodes back.
     *
     * @param enabled Whether we are enabling or disabling the list view
     */
    public void setEnabled( boolean enabled )
    {
        // super.setEnabled is not called, so only the model contents change. A second disable in a
        // row adds what the list holds then to the nodes already saved.
        if( !enabled ) {
            if (savedNodes == null) savedNodes = new Vector();
            Enumeration e = this.getNodes();
            while (e.hasMoreElements()) {
                UFViewObject object = (UFViewObject)e.nextElement();
                savedNodes.addElement(object);
            }
            this.removeAllNodes();
        }
        else {
            // Restoring replaces any nodes added while disabled. savedNodes is then dropped, so
            // enabling again changes nothing.
            if (savedNodes != null) this.addNodes(savedNodes);
            savedNodes = null;
        }
    }

    /**
     * Sets the internal variable that is used to track what the last event
     * was.  No checks will be done so you must be sure that you are sending
     * in one of the list event constants of this class.
     *
     * @param evtType constant to which we want to set the last event type
     */
    public void setLastListEvent( int evtType )
    {
        // No range check; mouseClicked ignores values that match none of its cases.
        ivLastListEvent = evtType;
    }

    /**
     * Sets the last list hit object.
     *
     * @param obj The hit to which we want the last list hit object set
     */
    public void setLastListHit( UFViewObject obj )
    {
        ivLastListHit = obj;
    }

    /**
     * Sets the list of last hits
     */
    public void setLastListHits(UFViewObject[] objs)
    {
        ivLastListHits = objs;
    }

    /**
     * Sets the caption on the listview field (the string field above the
     * list)
     *
     * @param text   New string we want to set the listview label text to
     */
    public void setListViewLabelText( String text )
    {
        if (text != null) {
            // Null or empty text becomes one space so the label keeps one line of text height
            // instead of collapsing.
            if (!text.equals("")) this.listViewLabel.setText(text);
            else this.listViewLabel.setText(" ");
        } else {
            this.listViewLabel.setText(" ");
        }
    }

    /**
     * Changes the properties of the scrollbar whenever data cannot fit
     * automatically in the specified bounds.  Values that are not
     * scroll pane policies are ignored.
     *
     * @param policy a vertical or horizontal scroll bar policy of
     *               <code>JScrollPane</code>
     */
    public void setScrollBarPolicy( int policy )
    {
        // Vertical and horizontal policy constants have distinct values, so one switch routes each
        // to the right scroll bar. Other values fall through with no change.
        switch( policy )
        {
            case JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED:
            case JScrollPane.VERTICAL_SCROLLBAR_NEVER:
            case JScrollPane.VERTICAL_SCROLLBAR_ALWAYS:
                this.scrollPane.setVerticalScrollBarPolicy( policy );
                break;
            case JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED:
            case JScrollPane.HORIZONTAL_SCROLLBAR_NEVER:
            case JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS:
                this.scrollPane.setHorizontalScrollBarPolicy( policy );
                break;
        }
    }

    /**
     * Unregisters the specified object as an event listener for this view
     * objects event(s).
     *
     * @param listener object we want to use as a listener
     *
     */
    protected void unregisterForEvents( EventListener listener )
    {
        this.getEventTracker().unregister( listener, "com.syrerio.uif.controls.UFListViewEvent" );
    }

    /**
     * This method will be called when ever the selection of the list changes.
     * Selection events are not broadcast while the selection is still being
     * adjusted.
     *
     * @param evt ListSelectionEvent
     */
    public void valueChanged(ListSelectionEvent evt) {

        // Any exception here goes to the general handler, and no event is broadcast for that
        // change.
        try
        {
            Object[] selections = this.listView.getSelectedValues();
            // An empty selection resets the stored state even while the selection is still
            // adjusting, and broadcasts nothing.
            if (selections.length == 0) {
                this.setLastListEvent( UFListView.NO_EVENT );
                this.setLastListHit( null );
                this.setLastListHits(null);
            }
            else if (!evt.getValueIsAdjusting()) {
                if (selections.length == 1 ) {
                    // This needs to be build once over so that future lve's do not have unecessary
                    // hits stored, just this one
                    this.setLastListEvent( UFListView.LIST_SELECT );
                    this.setLastListHit( (UFViewObject)selections[0] );
                    UFListViewEvent lve = new UFListViewEvent(this);
                    lve.initListSelect((UFViewObject)selections[0]);
                    this.broadcastEvent(lve);
                }
                else if (selections.length >= 2) {

                    // This needs to be build once over so that future lve's do not have unecessary hits stored
                  UFViewObject viewObjects[] = new UFViewObject[selections.length];
                  // Each entry is cast, so a non-UFViewObject element throws and is handed to the
                  // catch below.
                  for (int i=0; i < selections.length; i++) {
                    viewObjects[i] = (UFViewObject)selections[i];
                  }
                  this.setLastListEvent(UFListView.LIST_MULTIPLE_SELECT);
                  this.setLastListHits(viewObjects);
                  // Cleared so getLastListHitCoords returns null after a multiple selection until
                  // the next click.
                  point = null;
                  UFListViewEvent lve = new UFListViewEvent(this);
                  lve.initListMultipleSelections(viewObjects);
                  this.broadcastEvent(lve);
                }
            }
        }
        catch( Exception ex )
        {
            // Send a short exception on out
            UFExceptionHandler.GeneralExceptionHandler(ex, true, new StringBuffer("UFListView::valueChanged( ) caught: ").append(ex).toString());
        }
    }
};
