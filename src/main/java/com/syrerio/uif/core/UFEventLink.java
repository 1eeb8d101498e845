package com.syrerio.uif.core;

import java.util.EventListener;

//
// Class: UFEventLink
//	
//    This class represents the link between an event source, a
//    listener and the event class the listener is registered for.
//
// Description:
//    
//	In order to provide extensibility and avoid upcasting of 
//    UFEventSource and EventListener objects, an EventLink object
//    is used to represent the communications link between an Event
//    and the Listener.
//
class UFEventLink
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
    private UFEventSource ivSource;
    /**
     * Source and listener are compared by identity in equals.
     */
    private EventListener ivListener;
    private String ivEventClassName;
    /**
     * Never assigned in this class, so the name field is what gives a link its type.
     */
    private UFEvent ivEventClass;



	// Methods...
    //
	public UFEventLink(UFEventSource s, EventListener l, String ec)
    {
        ivSource = s;
        ivListener = l;
        ivEventClassName = ec;
	}


    /**
     * Does nothing; the tracker still calls it for each link.
     */
    public void dispose()
    {
	}
                               

    /**
     * This overload is chosen only when the argument is typed UFEventLink. Vector methods that
     * call Object.equals still compare by identity. Two links match when they have the same source
     * and the same listener objects and equal event type names.
     */
    public boolean equals(UFEventLink otherLink)
    {
        boolean ret = false;
		String ourEventType = null;
		String theirEventType = null;
        
		if (otherLink.getEventClassName() != null)
		{
		    theirEventType = otherLink.getEventClassName();
		}
		else
		{
			theirEventType = otherLink.getEventClass().getClass().getName();
		}

		if (ivEventClassName != null)
		{
		    ourEventType = ivEventClassName;
		}
		else
		{
		    ourEventType = this.getEventClass().getClass().getName();
		}

        if ((otherLink.getSource() == this.getSource()) &&
            (otherLink.getListener() == this.getListener()) &&
			(ourEventType.equals(theirEventType)))
        {
            ret = true;
        }
        else
        {
            ret = false;
        }

        return ret;
    }

    public UFEvent getEventClass()
    {
        return ivEventClass;
    }

    public String getEventClassName()
    {
        return ivEventClassName;
    }

    public EventListener getListener()
    {
        return ivListener;
    }

    public UFEventSource getSource()
    {
        return ivSource;
    }
}
