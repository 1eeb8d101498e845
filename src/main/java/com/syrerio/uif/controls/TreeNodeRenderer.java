package com.syrerio.uif.controls;

import java.awt.Component;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * TreeNodeRenderer draws a UFTreeView node: the UFViewObject's caption
 * with its open image when expanded, its closed image when collapsed,
 * and its image for a leaf or where that image is missing.  With no
 * image at all the default icon stays.
 *
 * @see         UFTreeView
 */

public class TreeNodeRenderer extends DefaultTreeCellRenderer
{
    private static final String COPYRIGHT = 
      "Licensed Materials-Property of Examplesoft, 5697-B83\n\n(C)Copyright Examplesoft 1997,1998,1999\n(C)Copyright Samplesys, a Examplesoft company 1997,1998,1999\n\nAll rights reserved\n\nUS Government Users Restricted Rights:\n\tUse, duplication, or disclosure restricted\n\tby GSA ADP Schedule Contract with Examplesoft";

    /**
     * Returns this label set up to draw the given node.
     *
     * @param tree      the tree being drawn
     * @param value     the node, holding a UFViewObject
     * @param sel       whether the node is selected
     * @param expanded  whether the node is expanded
     * @param leaf      whether the node is a leaf
     * @param row       the row of the node
     * @param hasFocus  whether the node has the focus
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean sel, boolean expanded,
                                                  boolean leaf, int row,
                                                  boolean hasFocus)
    {
        // The text comes from the UFViewObject's toString, which is its caption.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        if (value instanceof DefaultMutableTreeNode &&
            ((DefaultMutableTreeNode) value).getUserObject() instanceof UFViewObject)
        {
            UFViewObject vo = (UFViewObject) ((DefaultMutableTreeNode) value).getUserObject();
            Image image = null;
            if (!leaf)
                image = expanded ? vo.getOpenImage() : vo.getClosedImage();
            if (image == null)
                image = vo.getImage();
            if (image != null)
                setIcon(new ImageIcon(image));
        }
        return this;
    }

}
