package com.syrerio.uif.controls;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * TreeViewModel is the model of a UFTreeView.  A node holding a
 * UFViewObject that supports children is never a leaf, so it can be
 * expanded before it has any children.
 *
 * @see         UFTreeView
 */

public class TreeViewModel extends DefaultTreeModel
{
    private static final String COPYRIGHT = 
      "Licensed Materials-Property of Examplesoft, 5697-B83\n\n(C)Copyright Examplesoft 1997,1998,1999\n(C)Copyright Samplesys, a Examplesoft company 1997,1998,1999\n\nAll rights reserved\n\nUS Government Users Restricted Rights:\n\tUse, duplication, or disclosure restricted\n\tby GSA ADP Schedule Contract with Examplesoft";

    /**
     * Constructor.
     *
     * @param root
     *        the hidden root node of the tree
     */
    public TreeViewModel(TreeNode root)
    {
        super(root);
    }



    /**
     * Whether a node is a leaf.
     *
     * @param node
     *        the node to test
     * @return boolean
     *         false for a node whose UFViewObject supports children
     */
    public boolean isLeaf(Object node)
    {
        if (node instanceof DefaultMutableTreeNode &&
            ((DefaultMutableTreeNode) node).getUserObject() instanceof UFViewObject)
            return !((UFViewObject) ((DefaultMutableTreeNode) node).getUserObject())
                        .supportsChildren();
        return super.isLeaf(node);
    }

}
