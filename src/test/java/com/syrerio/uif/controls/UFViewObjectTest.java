/*
 * Checks that a view object scales its image to 16 by 16, returns its caption and user data, and
 * keeps children only when it supports them. Removal matches by caption, getChildAt gives null
 * past the end, and hide and show toggle visibility.
 */
package com.syrerio.uif.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.junit.Test;

public class UFViewObjectTest
{
    @Test
    public void viewObjectScalesImagesKeepsChildrenByCaptionAndHides()
    {
        Image large = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        UFViewObject folder = new UFViewObject("Folder", large, true, "data");
        // A 64 by 32 image comes back as 16 by 16, which does not keep the aspect ratio.
        ImageIcon icon = new ImageIcon(folder.getImage());
        assertEquals(16, icon.getIconWidth());
        assertEquals(16, icon.getIconHeight());
        assertEquals("Folder", folder.toString());
        assertSame("data", folder.getUserData());

        UFViewObject leaf = new UFViewObject("Leaf", null, false);
        leaf.addChild(folder);
        // A view object built with supportsChildren false ignores addChild.
        assertEquals("a leaf takes no children", 0, leaf.getNumChildren());
        folder.addChild(leaf);
        folder.addChild(new UFViewObject("Other", null, false));
        // A different instance with the caption "Leaf" still removes the leaf added above.
        folder.removeChild(new UFViewObject("Leaf", null, false));
        assertEquals(1, folder.getNumChildren());
        assertEquals("Other", folder.getChildAt(0).getCaption());
        // Reading past the last child gives null instead of throwing.
        assertNull(folder.getChildAt(1));

        assertTrue(folder.isVisible());
        folder.hide();
        assertFalse(folder.isVisible());
        folder.show();
        assertTrue(folder.isVisible());
    }
}
