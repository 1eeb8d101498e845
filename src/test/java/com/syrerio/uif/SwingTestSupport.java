package com.syrerio.uif;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

/**
 * Helpers for the Swing tests: running a test on the event dispatch thread, finding a component
 * by name and sending a component mouse events.
 */
public final class SwingTestSupport
{
    /** Runs each test, with its @Before and @After methods, on the event dispatch thread. */
    public static final TestRule ON_EDT = (base, description) -> new Statement()
    {
        public void evaluate() throws Throwable
        {
            Throwable[] failure = new Throwable[1];
            SwingUtilities.invokeAndWait(() -> {
                try
                {
                    base.evaluate();
                }
                catch (Throwable t)
                {
                    failure[0] = t;
                }
            });
            if (failure[0] != null)
                throw failure[0];
        }
    };

    private SwingTestSupport()
    {
    }

    /** The first component named name within c, searched depth first, or null. */
    public static Component find(Container c, String name)
    {
        for (Component child : c.getComponents())
        {
            if (name.equals(child.getName()))
                return child;
            if (child instanceof Container)
            {
                Component found = find((Container) child, name);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Dispatches one mouse event of the given id to c; right means the right (meta) button. */
    public static void mouse(Component c, int id, int x, int y, int clicks, boolean right)
    {
        int modifiers = right ? InputEvent.BUTTON3_DOWN_MASK | InputEvent.META_DOWN_MASK
                              : InputEvent.BUTTON1_DOWN_MASK;
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), modifiers, x, y, clicks,
                                       right && id == MouseEvent.MOUSE_PRESSED,
                                       right ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
    }

    /** Dispatches a press, a release and a click, as a real click of the mouse does. */
    public static void click(Component c, int x, int y, int clicks, boolean right)
    {
        mouse(c, MouseEvent.MOUSE_PRESSED, x, y, clicks, right);
        mouse(c, MouseEvent.MOUSE_RELEASED, x, y, clicks, right);
        mouse(c, MouseEvent.MOUSE_CLICKED, x, y, clicks, right);
    }
}
