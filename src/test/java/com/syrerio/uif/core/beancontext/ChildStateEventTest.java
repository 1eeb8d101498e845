/*
 * Checks that UFEventTracker delivers a broadcast event only to listeners registered under that
 * event's class name. It also checks that the tracker keeps notifying after one listener throws
 * ChildVetoException, and that the ChildStateEvent and NestedStateEvent factories fill in source,
 * bean context, type name and children. Every listener appends to the shared heard list, so its
 * size and order show which listeners were reached.
 */
package com.syrerio.uif.core.beancontext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.syrerio.uif.core.UFEventTracker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChildStateEventTest
{
    /**
     * A do-nothing context whose only use is as an identity for assertSame.
     */
    private final BeanContext context = children -> { };
    private final UFEventTracker tracker = new UFEventTracker(() -> null);
    private final List<ChildStateEvent> heard = new ArrayList<ChildStateEvent>();

    @Test
    public void eventsReachTheirListenersThroughATrackerAndAVetoIsSwallowed()
    {
        tracker.register((ChildStateListener) e -> {
            heard.add(e);
            throw new ChildVetoException("refused");
        }, "com.syrerio.uif.core.beancontext.ChildStateEvent");
        tracker.register((ChildStateListener) heard::add,
                         "com.syrerio.uif.core.beancontext.ChildStateEvent");
        // Registered under the nested event's name, so it must not hear the ChildStateEvent; that
        // is why two entries, not three, are expected below.
        tracker.register((NestedStateListener) heard::add,
                         "com.syrerio.uif.core.beancontext.NestedStateEvent");

        tracker.broadcast(ChildStateEvent.childSelected(context, "child"));
        assertEquals("the veto of the first listener stops neither broadcast nor second", 2,
                     heard.size());
        // For childSelected the child is the event source and the context is reported separately;
        // for childrenRemoved below the context itself is the source.
        assertSame("child", heard.get(0).getSource());
        assertSame(context, heard.get(0).getBeanContext());
        assertEquals("Selected", heard.get(0).getTypeName());

        heard.clear();
        Object[] children = { "a", "b" };
        tracker.broadcast(NestedStateEvent.childrenRemoved(context, children));
        assertEquals(1, heard.size());
        NestedStateEvent nested = (NestedStateEvent) heard.get(0);
        assertSame(context, nested.getSource());
        assertEquals("Removed", nested.getTypeName());
        assertArrayEquals(children, nested.getChildren());
    }
}
