package com.syrerio.uif.core.beancontext;

import com.syrerio.uif.core.UFEvent;

import java.util.EventListener;

/**
 * Notification for events pertaining to adding/removing/selecting/deselecting
 * child objects in a ufBeanContext. This event is typically delivered
 * for immediate child objects in a BeanContext.
 */

public class ChildStateEvent extends UFEvent
{
	private static final String COPYRIGHT =
		"Licensed Materials-Property of IBM, 5697-B83\n" +
		"\n" +
		"(C)Copyright IBM Corp 1997,1998,1999\n" +
		"(C)Copyright Tivoli Systems, an IBM Co 1997,1998,1999\n" +
		"\n" +
		"All rights reserved\n" +
		"\n" +
		"US Government Users Restricted Rights:\n" +
		"\tUse, duplication, or disclosure restricted\n" +
		"\tby GSA ADP Schedule Contract with IBM Corp";

	/**
	 * Both fields stay null when the public constructor is used directly; only the static
	 * factories or the setters fill them in.
	 */
	private BeanContext ivContext = null;
	private String ivTypeName = null;

	/**
	 * Create ChildStateEvent using class type instance ref.
	 * The static factory methods are usually used instead.
	 * @param source a value of type 'Object'
	 */
	public ChildStateEvent (Object source)
	{
		super(source);
	}

	/**
	 * Construct a ChildStateEvent instance.
	 * @param bc a non-null 'BeanContext' instance.
	 * @param c a non-null 'java.lang.Object' instance.
	 */
	public static ChildStateEvent childAdded (BeanContext bc, Object c)
	{
		// The child, not the context, becomes the event source, so getSource() returns the child.
		// NestedStateEvent does the reverse and uses the context as its source.
		ChildStateEvent cse = new ChildStateEvent(c);
		cse.ivContext = bc;
		cse.ivTypeName = "Added";
		return cse;
	}

	/**
	 * Construct a ChildStateEvent instance.
	 * @param bc a non-null 'BeanContext' instance.
	 * @param c a non-null 'java.lang.Object' instance.
	 */
	public static ChildStateEvent childDeselected (BeanContext bc, Object c)
	{
		ChildStateEvent cse = new ChildStateEvent(c);
		cse.ivContext = bc;
		cse.ivTypeName = "Deselected";
		return cse;
	}

	/**
	 * Construct a ChildStateEvent instance.
	 * @param bc a non-null 'BeanContext' instance.
	 * @param c a non-null 'java.lang.Object' instance.
	 */
	public static ChildStateEvent childRemoved (BeanContext bc, Object c)
	{
		ChildStateEvent cse = new ChildStateEvent(c);
		cse.ivContext = bc;
		cse.ivTypeName = "Removed";
		return cse;
	}

	/**
	 * Construct a ChildStateEvent instance.
	 * @param bc a non-null 'BeanContext' instance.
	 * @param c a non-null 'java.lang.Object' instance.
	 */
	public static ChildStateEvent childSelected (BeanContext bc, Object c)
	{
		ChildStateEvent cse = new ChildStateEvent(c);
		cse.ivContext = bc;
		cse.ivTypeName = "Selected";
		return cse;
	}

	/**
	 * Deliver an event to the appropriate listener.
	 * @param listener a non-null 'java.util.EventListener' instance to receive
	 * the event object.
	 */
	public void deliver (EventListener listener)
	{
		// A ChildVetoException from the listener is swallowed here, so a veto never reaches the
		// caller of deliver. A listener that is not a ChildStateListener throws
		// ClassCastException, which is not caught.
		try
		{
			((ChildStateListener)listener).childStateChanged(this);
		}
		catch (ChildVetoException e) { /* do nothing */ }
	}

	/**
	 * Get the beanContext that is the context for the event.
	 * @return the 'BeanContext' instance.
	 */
	public BeanContext getBeanContext ()
	{
		return ivContext;
	}

	/**
	 * Get the name of the event type.
	 * @return a 'java.lang.String' instance, usually 'Added',
	 * 		'Deselected', 'Removed', or 'Selected'.
	 */
	public String getTypeName ()
	{
		// Returns null unless a factory or setTypeName assigned a value.
		return ivTypeName;
	}

	/**
	 * Set the beanContext that is the context for the event.
	 * @param bc a non-null 'BeanContext' instance.
	 */
	public void setBeanContext (BeanContext bc)
	{
		ivContext = bc;
	}

	/**
	 * Set the name of the event type.
	 * @param type a non-null 'java.lang.String' instance, either 'Added',
	 * 		'Deselected', 'Removed', or 'Selected'.
	 */
	public void setTypeName (String type)
	{
		ivTypeName = type;
	}
}
