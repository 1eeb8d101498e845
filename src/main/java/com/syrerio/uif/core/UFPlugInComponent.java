package com.syrerio.uif.core;

import java.util.Hashtable;

//
// Class UFPlugInComponent
//  
//    This class represents the UI Services PlugIn Component.  It is used to 
//    extend the capibilities of any object by providing a seperate 
//    functional unit with defined entry and exit points for launching
//    beans.
//
// Description:
//    
//    The UFPlugInComponent provides a place for UI Services beans
//    to start and finish plug-in specific work through init( ) and
//    uninit( ).
//
public class UFPlugInComponent extends UFComponent
{
   private static final String COPYRIGHT =
        "Licensed Materials-Property of Example, 5697-B83\n\n" +
        "(C)Copyright Example Corp 1997,1998,1999\n" +
        "(C)Copyright Sample Systems, an Example Co 1997,1998,1999\n\n" +
        "All rights reserved\n\n" +
        "US Government Users Restricted Rights:\n" +
        "\tUse, duplication, or disclosure restricted\n" +
        "\tby GSA ADP Schedule Contract with Example Corp";

    // constants...
    //
    private static final String CONSOLE_DATA_DIR = ".tmeconsole";

    // Instance data...
    //
    private transient boolean ivInited = false;
    /**
     * HT_SIZE is a compile-time constant, so using it above its declaration still gives 50. Being
     * transient, this table is null and ivInited false after deserialization, because field
     * initializers do not run then.
     */
    private transient Hashtable ivParameters = new Hashtable(HT_SIZE);


    // Constants...
    //
    private static final int HT_SIZE = 50;

    
    // Constructor...
    //
    public UFPlugInComponent()
    {
        ivInited = false;
        ivParameters = new Hashtable(HT_SIZE);
    }


    // Methods...
    //
    public void init()
    {
        // Subclasses that override init must call it for isInited to report true.
        ivInited = true;
    }

    public boolean isInited()
    {
        return ivInited;
    }

    /**
     * The inited flag is not reset here, so isInited stays true after uninit.
     */
    public void uninit()
    {
    }
}
