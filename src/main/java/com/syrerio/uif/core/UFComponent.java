package com.syrerio.uif.core;

import java.beans.Beans;
import java.util.EventListener;

//
// Class: UFComponent
//  
//    This class is the UI Services Base Component.  It is used to 
//    extend the capibilities of a Java Beans by providing an interface
//    for Event management.
//
// Description:
//    
//    The UFComponent interface allows for Event communication among
//    beans without the encumberance of tying themselves to their 
//    BeanContext objects explicitly.  It is in fact possible that 
//    two different beans will exists in the same BeanContext, without
//    knowledge of eachother, and still be able to send each other
//    events.
//
public class UFComponent extends Beans implements UFEventSource, EventListener
{
    private static final String COPYRIGHT =
        "Licensed Materials-Property of Example, 5697-B83\n\n" +
        "(C)Copyright Example Corp 1997,1998,1999\n" +
        "(C)Copyright Sample Systems, an Example Co 1997,1998,1999\n\n" +
        "All rights reserved\n\n" +
        "US Government Users Restricted Rights:\n" +
        "\tUse, duplication, or disclosure restricted\n" +
        "\tby GSA ADP Schedule Contract with Example Corp";
	

	// Instance data....
    //
    private UFEventTracker ivTracker = new UFEventTracker(this);


	// Methods...
    //
	/** 
	* Add an Event Listener to the event link.
	*
	* @param l The Listener to add.
	* @param EventClass The name of the event class to listen for.
	* @return None.
	*/
	protected void addEventListener(EventListener l, String EventClass)
    {
        // Listeners are keyed by the exact class name given. Broadcast looks up the event's
        // runtime class, so a listener registered for a superclass name never receives subclass
        // events.
        getEventTracker().register(l, EventClass);
	}

    protected void broadcastEvent(UFEvent ev)
    {
        getEventTracker().broadcast(ev);
    }

    public void dispose()
    {
        // Empties the tracker's listener lists; the component itself stays usable.
        getEventTracker().dispose();
    }

    public UFEventTracker getEventTracker()
    {
        return ivTracker;
    }

    protected void removeEventListener(EventListener l, String EventClass)
    {
        getEventTracker().unregister(l, EventClass);
    }
}
