package com.syrerio.uif.core;

//
// Class: UFLoaderException
//	
//    This class is thrown by the UI Services Bean Loader when a bean
//    cannot be found or instantiated.
//
public class UFLoaderException extends Exception
{
    private static final String COPYRIGHT =
        "Licensed Materials-Property of Example, 5697-B83\n\n" +
        "(C)Copyright Example Corp 1997,1998,1999\n" +
        "(C)Copyright Sample Systems, an Example Co 1997,1998,1999\n\n" +
        "All rights reserved\n\n" +
        "US Government Users Restricted Rights:\n" +
        "\tUse, duplication, or disclosure restricted\n" +
        "\tby GSA ADP Schedule Contract with Example Corp";


	// Constructor...
    //
    /**
     * Constructs the exception with the text that tells what failed.
     *
     * @param message The reason the bean could not be loaded.
     */
    public UFLoaderException(String message)
    {
        super(message);
    }
}
