package com.syrerio.uif.util;

import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;

//
// Class: UFImageLoader
//	
//    This class loads images from the class path.
//
public class UFImageLoader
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
     * Loads the image at a class-path resource without waiting for it.
     *
     * @param path The resource path, such as "/dat/com/syrerio/uif/Bitmaps/info.gif".
     * @return The image, or null when there is no such resource.
     */
    public static Image getImage(String path)
    {
        return getImage(path, false);
    }

    /**
     * Loads the image at a class-path resource.
     *
     * @param path The resource path.
     * @param wait True to return only once the image is fully loaded.
     * @return The image, or null when there is no such resource.
     */
    public static Image getImage(String path, boolean wait)
    {
        URL url = UFImageLoader.class.getResource(path);

        if (url == null)
            return null;

        Image image = Toolkit.getDefaultToolkit().createImage(url);

        // ImageIcon waits on a MediaTracker until the image is loaded.
        if (wait)
            new ImageIcon(image);

        return image;
    }
}
