package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEvent;

import java.util.EventListener;

/**
 * UFTreeViewEvent handles a particular tree-specific UFEvent.
 *
 * @see         UFTreeView
 * 
 * @see         UFEvent
 */

public class UFTreeViewEvent extends UFEvent
{
    /**
     * The EVT_ codes below are numbered differently from UFTreeView's TREE_ codes (EVT_TREE_SELECT
     * is 3, TREE_SELECT is 5), so they must not be swapped for one another.
     */
    private static final String COPYRIGHT = 
      "Licensed Materials-Property of Examplesoft, 5697-B83\n\n(C)Copyright Examplesoft 1997,1998,1999\n(C)Copyright Samplesys, a Examplesoft company 1997,1998,1999\n\nAll rights reserved\n\nUS Government Users Restricted Rights:\n\tUse, duplication, or disclosure restricted\n\tby GSA ADP Schedule Contract with Examplesoft";

    /**
     * An expansion operation occurred on the tree.
     *
     * @see         #initTreeNodeExpand(UFViewObject)
     */
    public static final int EVT_TREE_EXPAND = 1; 

    /**
     * A collpase operation occurred on the tree.
     *
     * @see         #initTreeNodeCollapse(UFViewObject)
     */
    public static final int EVT_TREE_COLLAPSE = 2; 

    /**
     * A node selection occurred on the tree.
     *
     * @see         #initTreeNodeSelect(UFViewObject)
     */
    public static final int EVT_TREE_SELECT = 3; 

    /**
     * A pop-up occurred from a node inside the scroller.
     *
     * @see         #initTreeNodePopup(UFViewObject)
     */
    public static final int EVT_TREE_NODE_POPUP = 4; 

    /**
     * A pop-up occurred from some node white space inside the scroller.
     *
     * @see         #initTreeBackgroundPopup(UFViewObject)
     */
    public static final int EVT_TREE_BACKGROUND_POPUP = 5; 

    /**
     * An expansion operation occurred on the tree by double-clicking the mouse.
     *
     * @see         #initTreeNodeExpandDoubleClick(UFViewObject)
     */
    public static final int EVT_TREE_EXPAND_DOUBLE_CLICK = 6; 

    /**
     * A collpase operation occurred on the tree by double-clicking the mouse.
     *
     * @see         #initTreeNodeCollapseDoubleClick(UFViewObject)
     */
    public static final int EVT_TREE_COLLAPSE_DOUBLE_CLICK = 7; 

    /**
     * Constructor to build event source.
     *
     * @param source
     *        Object, representing the source of the event
     */
    public UFTreeViewEvent(Object source)
    {
        super(source);  // the event source must be specified
    }



    /**
     * Deliver the event.
     *                               
     * @param   evtListenerClass  
     * @see     UFEvent
     */
    public void deliver(EventListener evtListenerClass)
    {
        ((UFTreeViewListener) evtListenerClass).ufTreeViewEvent(this);
    }



    /**
     * initialize this event as a tree background popup
     * 
     * @param   ufTreeItem 
     */
    public void initTreeBackgroundPopup(UFViewObject ufTreeItem)
    {
        // When UFTreeView sends this event, the item is always null, because each background-popup
        // branch clears the selection first.
        setInfo(EVT_TREE_BACKGROUND_POPUP,
                "Tree view background popup",
                ufTreeItem);
    }



    /**
     * initialize this event as a node collpase
     * 
     * @param   ufTreeItem
     */
    public void initTreeNodeCollapse(UFViewObject ufTreeItem)
    {
        setInfo(EVT_TREE_COLLAPSE,
                "Tree node collapsing",
                ufTreeItem);
    }



    /**
     * initialize this event as a node collpase from a double-click of the mouse.
     * 
     * @param   ufTreeItem
     *          The selected item.
     */
    public void initTreeNodeCollapseDoubleClick(UFViewObject ufTreeItem)
    {
        // UFTreeView sends this after the JTree has already collapsed the node.
        setInfo(EVT_TREE_COLLAPSE_DOUBLE_CLICK,
                "Tree node collapsing from double click",
                ufTreeItem);
    }



    /**
     * initialize this event as a node expansion
     * 
     * @param   ufTreeItem
     */
    public void initTreeNodeExpand(UFViewObject ufTreeItem)
    {
        setInfo(EVT_TREE_EXPAND,
                "Tree node expanding",
                ufTreeItem);
    }



    /**
     * initialize this event as a node expansion from a double-click of the mouse.
     * 
     * @param   ufTreeItem
     */
    public void initTreeNodeExpandDoubleClick(UFViewObject ufTreeItem)
    {
        // UFTreeView sends this after the JTree has already expanded the node.
        setInfo(EVT_TREE_EXPAND_DOUBLE_CLICK,
                "Tree node expanding from double-click",
                ufTreeItem);
    }



    /**
     * initialize this event as a mouse right click over a node in the tree
     * 
     * @param   ufTreeItem
     */
    public void initTreeNodePopup(UFViewObject ufTreeItem)
    {
        setInfo(EVT_TREE_NODE_POPUP,
                "Tree view node popup",
                ufTreeItem);
    }



    /**
     * initialize this event as a node is selected 
     * 
     * @param   ufTreeItem
     */
    public void initTreeNodeSelect(UFViewObject ufTreeItem)
    {
        // The item is null when the selection was cleared.
        setInfo(EVT_TREE_SELECT,
                "Tree node selected",
                ufTreeItem);
    }

}
