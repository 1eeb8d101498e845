package com.syrerio.uif.core;

import java.util.EventListener;
import java.util.EventObject;

//
// Class: UFEvent
//	
//    This class represents the UI Services Base Event class.  It is used
//    to send specific data to Event handlers throughout the application.
//
// Description:
//    
//    The UFEvent class allows for Event communication among
//    beans without the encumberance of tying themselves to their 
//    BeanContext objects explicitly.  It is in fact possible that two
//	  different beans will exists in the same BeanContext, without 
//	  knowledge of eachother, and still be able to send each other 
//    events.
//
public abstract class UFEvent extends EventObject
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
	private Object ivTopic;
    private String ivDescription;
    private long ivType;


	// Constructors... 
	//
    public UFEvent(Object source)
    {
		// Type starts at 0, and description and topic start as null, until setInfo is called.
		super(source);
    }


	// Methods... 
    //
    public abstract void deliver(EventListener l);

    public java.lang.String getDescription()
    {
        return ivDescription;
    }

    public Object getTopic()
    {
		return ivTopic;
    }

    public long getType()
    {
        return ivType;
    }


	/** 
	* Store several informational tags with this event.
	*
	* @param EvType: Store a type for this event.
	* @param Desc:   Store some text for this event.
	* @param Topic:  Store a topic object for this event.
	* @return None.
	*/
	protected void setInfo(long EvType, String Desc, Object Topic)
    {
        ivType = EvType;
		ivDescription = Desc;
		ivTopic = Topic;
	}

    /**
     * For type 3, description "Done" and topic x, this gives "(3: Done Topic:x)". A null
     * description or topic is left out.
     */
    public String toString()
    {
        String strTemp = "(" + ivType + ": ";

		if (ivDescription != null)
		    strTemp += (ivDescription);

		if (ivTopic != null)
		    strTemp += " Topic:" + ivTopic.toString();

        strTemp += ")";
        
        return strTemp;
    }
}
