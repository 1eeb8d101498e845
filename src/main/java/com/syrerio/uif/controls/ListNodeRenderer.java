package com.syrerio.uif.controls;

import java.awt.Component;
import java.awt.Image;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JList;

/**
 * Draws a UFListView row: the UFViewObject's caption with its image as
 * the icon.
 */

public class ListNodeRenderer extends DefaultListCellRenderer {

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

    /**
     * Returns this label set up to draw the given row.
     *
     * @param list the list being drawn
     * @param value the row's UFViewObject
     * @param index the row index
     * @param isSelected whether the row is selected
     * @param cellHasFocus whether the row has the focus
     */
    public Component getListCellRendererComponent( JList list, Object value, int index,
                                                   boolean isSelected, boolean cellHasFocus )
    {
        // The text comes from UFViewObject.toString, which is its caption.
        super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );
        if (value instanceof UFViewObject) {
            Image image = ((UFViewObject)value).getImage();
            if (image != null) this.setIcon( new ImageIcon( image ) );
        }
        return this;
    }
};
