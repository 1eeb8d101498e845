package com.syrerio.uif.controls;

import java.awt.BorderLayout;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Provides the body of a preferences dialog: a tree of UFPropertySheets
 * on the left and the selected sheet filling the rest.
 */

public class UFTreePropertiesPanel extends JPanel implements UFTreeViewListener
{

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
     * The tree of sheets
     */
    private UFTreeView treeView;

    /**
     * The panel showing the selected sheet
     */
    private JPanel sheetPanel;

    /**
     * The tree node of each sheet added
     */
    private Hashtable nodes = new Hashtable();

    //********************
    //    Constructors
    //********************

    /**
     * Creates an empty panel.
     */
    public UFTreePropertiesPanel( )
    {
        this.setLayout( new BorderLayout( 5, 0 ) );

        this.treeView = new UFTreeView( false, false );
        this.treeView.setName( "treeView" );
        this.treeView.addUFTreeViewListener( this );
        this.add( this.treeView, BorderLayout.WEST );

        this.sheetPanel = new JPanel( new BorderLayout() );
        this.sheetPanel.setName( "sheetPanel" );
        this.add( this.sheetPanel, BorderLayout.CENTER );
    }

    //***************
    //   Methods
    //***************

    /**
     * Adds a sheet to the tree.  The first sheet at the top level becomes
     * the tree's root, so it is selected and shown at once.
     *
     * @param parent the sheet under which this one goes, or null for the
     *               top level
     * @param sheet the sheet to add; its name is its caption
     * @param image the image of its node, or null
     */
    public void addSelection( UFPropertySheet parent, UFPropertySheet sheet, Image image )
    {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(
            new UFViewObject( sheet.getName(), image, true, sheet ) );
        DefaultMutableTreeNode parentNode = null;
        if (parent != null) parentNode = (DefaultMutableTreeNode) this.nodes.get( parent );
        this.nodes.put( sheet, node );

        if (parentNode == null && this.treeView.getRoot() == null) {
            this.treeView.setRoot( node );
        } else {
            DefaultTreeModel model = this.treeView.getModel();
            if (parentNode == null) parentNode = (DefaultMutableTreeNode) model.getRoot();
            model.insertNodeInto( node, parentNode, parentNode.getChildCount() );
        }
    }

    /**
     * Gives the node of each sheet of a class a new caption, and shows it.
     *
     * @param className the class name of the sheet
     * @param caption the new caption
     */
    public void setCaption( String className, String caption )
    {
        Enumeration sheets = this.nodes.keys();
        while (sheets.hasMoreElements()) {
            Object sheet = sheets.nextElement();
            if (sheet.getClass().getName().equals( className )) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) this.nodes.get( sheet );
                ((UFViewObject) node.getUserObject()).setCaption( caption );
                this.treeView.getModel().nodeChanged( node );
            }
        }
    }

    /**
     * Shows the sheet of each node that gets selected.
     *
     * @param e the event from the tree
     */
    public void ufTreeViewEvent( UFTreeViewEvent e )
    {
        if (e.getType() == UFTreeViewEvent.EVT_TREE_SELECT && e.getTopic() instanceof UFViewObject) {
            Object sheet = ((UFViewObject) e.getTopic()).getUserData();
            if (sheet instanceof UFPropertySheet) {
                this.sheetPanel.removeAll();
                this.sheetPanel.add( (UFPropertySheet) sheet, BorderLayout.CENTER );
                this.sheetPanel.revalidate();
                this.sheetPanel.repaint();
            }
        }
    }

} //****** End UFTreePropertiesPanel; Object definition
