package com.syrerio.uif.util;

//
// Class: UFExceptionHandler
//	
//    This class reports exceptions caught by the UI Services classes.
//
public class UFExceptionHandler
{
    private static final String COPYRIGHT =
        "Licensed Materials-Property of Example, 5697-B83\n\n" +
        "(C)Copyright Example Corp 1997,1998,1999\n" +
        "(C)Copyright Sample Systems, an Example Co 1997,1998,1999\n\n" +
        "All rights reserved\n\n" +
        "US Government Users Restricted Rights:\n" +
        "\tUse, duplication, or disclosure restricted\n" +
        "\tby GSA ADP Schedule Contract with Example Corp";


	// Methods...
    //
    /**
     * Writes the message to System.err and, when asked, the exception's stack trace.
     *
     * @param ex The exception that was caught.
     * @param trace True to print the stack trace as well.
     * @param message The text to report.
     */
    public static void GeneralExceptionHandler(Exception ex, boolean trace, String message)
    {
        System.err.println(message);

        if (trace)
            ex.printStackTrace();
    }
}
