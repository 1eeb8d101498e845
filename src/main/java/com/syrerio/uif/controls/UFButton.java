package com.syrerio.uif.controls;

import javax.swing.JButton;

/**
 * Provides the push button used by the UF dialogs.
 */

public class UFButton extends JButton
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
     * Creates a button showing the specified text.
     *
     * @param text String the text on the button
     */
    public UFButton( String text ) { super( text ); }

} //****** End UFButton; Object definition
