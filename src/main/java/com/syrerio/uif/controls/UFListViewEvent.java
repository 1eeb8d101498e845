package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEvent;

import java.util.EventListener;

/**
 * The event object related directly to the List control.
 */

public class UFListViewEvent extends UFEvent {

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

    //*****************************
    // Static Variable Declarations
    //*****************************

    /**
     * Event that occurs when a node in the list has been selected.
     */
    public static final int EVT_LIST_SELECT = 0xA;

    /**
     * Event that occurs when multiple entries in the list view have been
     * selected
     */
    public static final int EVT_LIST_MULTIPLE_SELECT = 0xB;

    /**
     * Event that occurs when a node in the list has been double-clicked.
     */
    public static final int EVT_LIST_DOUBLE_CLICK = 0xC;

    /**
     * Event that occurs when the right mouse button is clicked on a node.
     */
    public static final int EVT_LIST_NODE_POPUP = 0xD;

    /**
     * Event that occurs when the right muse button is clicked in the blank
     * area of the list
     */
    public static final int EVT_LIST_BACKGROUND_POPUP = 0xE;

    /**
     * Event that occurs when the left muse button is clicked in the blank
     * area of the list
     */
    public static final int EVT_LIST_BACKGROUND_CLICK = 0xF;

    //******************
    //   Constructors
    //******************

    /**
     * Constructor for this event.  It does not have too much too do
     * so the only thing it does is call the super class's constructor.
     *
     * @param source The object that generated the listview event
     */
    public UFListViewEvent( Object source)
    {
        // The type, description and selection are set afterwards by one of the init methods. The
        // type codes 0xA to 0xF equal the matching UFListView event constants.
        super(source);
    }

    //************
    //   Methods
    //************

    /**
     * Delivers the event to the specified event listener.
     *
     * @param listener The listener we want to notify
     */
    public void deliver( EventListener listener )
    {
        ((UFListViewListener)listener).ufListViewEvent(this);
    }

    /**
     * Sets the information for a click on the list background.
     *
     * @param selection the object related to the event, or null
     */
    public void initListBackgroundClick(UFViewObject selection)
    {
        // mouseClicked always passes null here.
        this.setInfo( EVT_LIST_BACKGROUND_CLICK,
                      "List view background click",
                      selection );
    }

    /**
     * Sets the information for a pop-up request on the list background.
     *
     * @param selection the object related to the event, or null
     */
    public void initListBackgroundPopup(UFViewObject selection)
    {
        // Shares its description with initListNodePopup, so listeners have to tell the two apart
        // by the type constant.
        this.setInfo( EVT_LIST_BACKGROUND_POPUP,
                      "List view pop-up",
                       selection );
    }

    /**
     * Sets the information for a double click on a list node.
     *
     * @param selection the node that was double-clicked
     */
    public void initListDoubleClick(UFViewObject selection )
    {
        // Sent from mouseClicked only for a double click that lands within the rows.
        this.setInfo( EVT_LIST_DOUBLE_CLICK,
                      "List node double-clicked",
                       selection );
    }

    /**
     * Sets the info for a multiselect click
     */
    public void initListMultipleSelections(UFViewObject[] selections)
    {
        // The whole array of selected nodes is passed, where the other init methods pass a single
        // node.
        this.setInfo( EVT_LIST_MULTIPLE_SELECT, "List multiple nodes selected", selections);
    }
    /**
     * Sets the information for a pop-up request on a list node.
     *
     * @param selection the node the pop-up was requested on
     */
    public void initListNodePopup(UFViewObject selection)
    {
        this.setInfo( EVT_LIST_NODE_POPUP,
                      "List view pop-up",
                      selection );
    }

    /**
     * Sets the information for the selection of a list node.
     *
     * @param selection the node that was selected
     */
    public void initListSelect(UFViewObject selection )
    {
        // Sent from valueChanged only when exactly one node is selected and the selection has
        // stopped adjusting.
        this.setInfo( EVT_LIST_SELECT,
                      "List node selected",
                      selection );
    }
};
