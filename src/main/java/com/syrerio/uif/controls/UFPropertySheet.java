package com.syrerio.uif.controls;

import javax.swing.JPanel;

/**
 * Provides one panel of preferences.  Applications subclass it and hand
 * it to UFPrefsDialog.addPreferenceCustomizer; its component name is its
 * caption in the dialog's tree.
 */

public class UFPropertySheet extends JPanel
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

} //****** End UFPropertySheet; Object definition
