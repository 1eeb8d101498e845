package com.syrerio.uif.core;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Vector;

//
// Class: UFEventTracker
//	
//    This class represents the UI Services Event Tracker.
//
// Description:
//    
//	The UFEvent class allows for Event communication among
//    beans without the encumberance of tying themselves to their 
//    BeanContext objects explicitly.  It is in fact possible that two
//	  different beans will exists in the same BeanContext, without 
//	  knowledge of eachother, and still be able to send each other 
//    events.
//
public class UFEventTracker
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
	private Hashtable ivSinkLists = new Hashtable();
    private UFEventSource ivOwner;


	// Methods...
    //
	public UFEventTracker(UFEventSource owner)
	{
        ivOwner = owner;
	}


    /**
     * A link equal to one already present is dropped silently. So registering a listener twice
     * still delivers each event once.
     */
    private void add(UFEventLink l)
    {
        String eventType = getEventType(l);
        Vector v = getListenersForType(eventType);

        Enumeration iter = v.elements();
        UFEventLink tuple = null;                  

        // try to ensure the elements are unique...
        //
        while (iter.hasMoreElements())
        {
            tuple = (UFEventLink) iter.nextElement();

            if (l.equals(tuple))
                return;     // silent failure
        }

        v.addElement(l);        
    }


	

	/**
	* Send out an event to all listeners registered for its event class.
	*
	* @param ev The event to send.
	* @return None.
	*/
	public void broadcast(UFEvent ev)
    {
    	// Only links stored under the event's own runtime class name are reached; superclass names
    	// are not consulted.
    	String eventType = ev.getClass().getName();
        Vector sinkList = getListenersForType(eventType);

        if (sinkList != null)
        {
            Enumeration iter = ((Vector) sinkList.clone()).elements();
            UFEventLink tuple = null;
            
            // Listeners are called in registration order on the caller's thread.
            while (iter.hasMoreElements())
            {
                tuple = (UFEventLink) iter.nextElement();
                ev.deliver(tuple.getListener());
            }
        }
	}


    /**
     * Clears each list but keeps its key in the table.
     */
    public void dispose()
    {
        Enumeration hashIter = ivSinkLists.elements();

        while (hashIter.hasMoreElements())
        {
            Vector v = (Vector) hashIter.nextElement();
            Enumeration listeners = ((Vector) v.clone()).elements();            
            UFEventLink link = null;

            v.removeAllElements();
             
            while (listeners.hasMoreElements())
            {
                link = (UFEventLink)listeners.nextElement();
                link.dispose();
            }
        }
    }

    /**
     * Uses the event object's class when one is present, otherwise the stored name.
     */
    private String getEventType(UFEventLink link)
    {
        String eventType = null;
            
        if (link.getEventClass() != null)
        {
            eventType = link.getEventClass().getClass().getName();
        }
        else
        {
            eventType = link.getEventClassName();
        }    

        return eventType;
    }
	

	/** 
	* Get the names of the event types this tracker holds listener lists for.
	*
	* @return Vector: a new Vector of the event class names.
	*/
	public Vector getEventTypes()
    {
        return new Vector(ivSinkLists.keySet());
	}


    /**
     * Never returns null: a missing type gets a new empty list stored under it. So even a
     * broadcast with no listeners adds an entry. A null type is rejected by Hashtable. The
     * returned Vector is the live internal list.
     */
    public Vector getListenersForType(String EventType)
    {
        Vector v = (Vector)(ivSinkLists.get(EventType));

        if (v == null)
        {
            v = new Vector();
            ivSinkLists.put(EventType, v);
        }

        return v;
    }

	/** 
	* Register a listener on this event source.
	*
	* @param l The Event Listener to register.
    * @param EventType: the name of the event class I want to receieve.
	* @return None.
	*/
	public void register(EventListener l, String EventType)
	{
		// Every link from this tracker carries the owner as its source, so links differ only by
		// listener and type.
		UFEventLink link = new UFEventLink(ivOwner, l, EventType);
        add(link);
	}	


    private void remove(UFEventLink e)
    {
        String eventType = getEventType(e);
        Vector v = getListenersForType(eventType);
        Enumeration iter = v.elements();
      
        while (iter.hasMoreElements())
        {
            UFEventLink link = (UFEventLink)iter.nextElement();
            if (e.equals(link))
            {
				v.removeElement(link);
            }
        }
    }


    /** 
    * Unregister a listener from this event source.
    *
      * @param l The Event Listener to unregister.
      * @param EventType: the name of the event class to stop receiving.
      *
    * @return None.
    */
    public void unregister(EventListener l, String EventType)
    {
        // A fresh link is built only for comparison. Removal relies on the equals overload
        // matching source, listener and type, not on the object being one that was stored.
        remove(new UFEventLink(ivOwner, l, EventType)); 
    }
}
