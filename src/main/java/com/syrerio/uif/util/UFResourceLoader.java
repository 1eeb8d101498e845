package com.syrerio.uif.util;

import java.util.Locale;
import java.util.ResourceBundle;

//
// Class: UFResourceLoader
//	
//    This class loads the resource bundles of the UI Services classes.
//
public class UFResourceLoader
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
     * Loads a bundle for the default locale through the caller's class loader.
     *
     * @param caller The object asking for the bundle.
     * @param baseName The bundle's base name, such as "com.syrerio.uif.Resources.GeneralResources".
     * @return The bundle.
     */
    public static ResourceBundle getBundle(Object caller, String baseName)
    {
        return ResourceBundle.getBundle(baseName, Locale.getDefault(),
                                        caller.getClass().getClassLoader());
    }

    /**
     * Returns the text stored under a key of a bundle.
     *
     * @param caller The object asking for the text.
     * @param bundle The bundle to read.
     * @param key The key of the text.
     * @return The text.
     */
    public static String getString(Object caller, ResourceBundle bundle, String key)
    {
        return bundle.getString(key);
    }
}
