/*
 * Checks event listeners on a UFComponent, registered under exact event class names. A broadcast
 * reaches the listeners of its event's own class, in registration order. A listener that removes
 * itself during a broadcast does not cause others to be skipped, and disposal drops them all.
 * Registration is keyed by the pair of listener and class name, so duplicates are heard once and
 * removal under another name does nothing. The tracker reports the names it has listeners under.
 */
package com.syrerio.uif.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.uif.core.beancontext.ChildStateEvent;
import com.syrerio.uif.core.beancontext.ChildStateListener;
import com.syrerio.uif.core.beancontext.NestedStateEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class UFEventTrackerTest
{
    /**
     * Full class names serve as registration keys.
     */
    private static final String CHILD = "com.syrerio.uif.core.beancontext.ChildStateEvent";
    private static final String NESTED = "com.syrerio.uif.core.beancontext.NestedStateEvent";

    private final List<String> heard = new ArrayList<String>();
    private final UFComponent component = new UFComponent();

    private ChildStateListener listener(final String name)
    {
        // Each record reads as "name:type", for example "first:Added".
        return e -> heard.add(name + ":" + e.getTypeName());
    }

    private List<String> broadcastChildAdded()
    {
        heard.clear();
        component.broadcastEvent(ChildStateEvent.childAdded(null, "child"));
        // Returns the shared record itself, cleared just before the broadcast.
        return heard;
    }

    @Test
    public void broadcastReachesTheListenersOfTheEventsClassInOrderUntilUnregisteredOrDisposed()
    {
        ChildStateListener first = listener("first");
        component.addEventListener(first, CHILD);
        component.addEventListener(listener("second"), CHILD);
        component.addEventListener(listener("nested"), NESTED);

        // The listener under NESTED is not reached by a ChildStateEvent.
        assertEquals(Arrays.asList("first:Added", "second:Added"), broadcastChildAdded());

        component.removeEventListener(first, CHILD);
        assertEquals(Arrays.asList("second:Added"), broadcastChildAdded());

        ChildStateListener leaving = new ChildStateListener()
        {
            public void childStateChanged(ChildStateEvent e)
            {
                heard.add("leaving:" + e.getTypeName());
                // Removes itself during the broadcast, and the test checks that "after" is still
                // called.
                component.removeEventListener(this, CHILD);
            }
        };
        component.addEventListener(leaving, CHILD);
        component.addEventListener(listener("after"), CHILD);
        assertEquals("a listener leaving mid-broadcast skips no other",
                     Arrays.asList("second:Added", "leaving:Added", "after:Added"), broadcastChildAdded());

        component.dispose();
        // Once disposed, the component reaches no listener.
        assertEquals(Arrays.asList(), broadcastChildAdded());
    }

    @Test
    public void registrationIsKeyedByListenerAndExactClassName()
    {
        ChildStateListener twice = listener("twice");
        component.addEventListener(twice, CHILD);
        component.addEventListener(twice, CHILD);
        // The same listener under the same name is stored once, so it is called once.
        assertEquals("registered twice, heard once", Arrays.asList("twice:Added"), broadcastChildAdded());

        // NestedStateEvent extends ChildStateEvent, but only the exact class name is looked up.
        heard.clear();
        component.broadcastEvent(NestedStateEvent.childrenAdded(children -> { }, new Object[0]));
        assertEquals(Arrays.asList(), heard);

        // The listener was never registered under NESTED, so this removal leaves its CHILD
        // registration in place.
        component.removeEventListener(twice, NESTED);
        assertEquals("unregistering under another name leaves it", Arrays.asList("twice:Added"),
                     broadcastChildAdded());
    }

    @Test
    public void eventTypesAreTheNamesRegisteredUnder()
    {
        UFEventTracker tracker = new UFEventTracker(component);
        // A new tracker reports an empty Vector rather than null.
        assertEquals(new Vector(), tracker.getEventTypes());

        tracker.register(listener("l"), "a.First");
        // Two names, one listener each, so two types are reported.
        tracker.register(listener("l"), "b.Second");
        Vector types = tracker.getEventTypes();
        assertEquals(2, types.size());
        assertTrue(types.contains("a.First") && types.contains("b.Second"));
    }
}
