package com.syrerio.uif.controls;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Provides a row of buttons, centered, to use at the bottom of the UF
 * dialogs.
 */

public class UFButtonGroup extends JPanel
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

    //********************
    //    Constructors
    //********************

    /**
     * Creates a button group laying out the buttons added to it in the
     * specified orientation.
     *
     * @param orientation SwingConstants.HORIZONTAL for side by side,
     *                    SwingConstants.VERTICAL for one above the other
     */
    public UFButtonGroup( int orientation )
    {
        if (orientation == SwingConstants.VERTICAL) {
            this.setLayout( new GridLayout( 0, 1, 5, 5 ) );
        } else {
            this.setLayout( new FlowLayout( FlowLayout.CENTER, 5, 0 ) );
        }
    }

} //****** End UFButtonGroup; Object definition
