/*
 * Checks how models, controllers and views register with each other: duplicates are counted once,
 * and disposing a controller detaches its views from their parent Swing container and empties its
 * view list. A plug-in's inited flag is set by init and is not cleared by uninit.
 */
package com.syrerio.uif.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import javax.swing.JPanel;

import org.junit.Test;

public class MvcTest
{
    @Test
    public void modelControllerAndViewKeepTrackOfEachOther()
    {
        UFController controller = new UFController();
        UFModel model = new UFModel(controller);
        // The model is built with this controller and given it again, and it still counts one.
        model.addController(controller);
        assertEquals(1, model.getNumControllers());
        assertSame(controller, model.getController());

        JPanel parent = new JPanel();
        UFView first = new UFView(controller);
        UFView second = new UFView(controller);
        first.setModel(model);
        parent.add(first);
        parent.add(second);
        model.addView(first);
        // Adding the same view twice counts once, both on the model and on the controller.
        model.addView(first);
        assertEquals(1, model.getNumViews());
        controller.addView(first);
        controller.addView(second);
        controller.addView(second);
        assertEquals(2, controller.getNumViews());

        controller.dispose();
        assertEquals("disposing the controller disposes its views", 0, parent.getComponentCount());
        assertEquals(0, controller.getNumViews());
        assertSame("a disposed view keeps its controller", controller, first.getController());
        // Disposal leaves each view's model as it was: first keeps its model, and second never had
        // one.
        assertSame(model, first.getModel());
        assertNull(second.getModel());

        model.removeController(controller);
        assertEquals(0, model.getNumControllers());

        model.addController(controller);
        model.addView(second);
        // removeAllControllers and removeAllViews return what they removed, in the order it was
        // added.
        assertEquals(Arrays.asList(controller), Collections.list(model.removeAllControllers()));
        assertEquals(Arrays.asList(first, second), Collections.list(model.removeAllViews()));
        assertEquals(0, model.getNumControllers() + model.getNumViews());
    }

    @Test
    public void plugInIsInitedAfterInit()
    {
        UFPlugInComponent plugIn = new UFPlugInComponent();
        assertFalse(plugIn.isInited());
        plugIn.init();
        assertTrue(plugIn.isInited());
        plugIn.uninit();
        assertTrue("uninit does not reset the flag", plugIn.isInited());
    }
}
