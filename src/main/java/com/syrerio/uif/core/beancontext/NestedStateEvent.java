package com.syrerio.uif.core.beancontext;

import java.util.EventListener;

/**
 * ChildStateEvent that notifies NestedStateListener implementers of
 * changes in BeanContext membership for several children at once.
 */

public class NestedStateEvent extends ChildStateEvent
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
	 * Holds the caller's array itself, so later changes to that array show through getChildren.
	 */
	private Object ivChildren[] = null;
	/**
	 * Class constructor. The static factory methods are usually used instead.
	 * @param source a value of type 'java.lang.Object'
	 */
	public NestedStateEvent (Object source)
	{
		super(source);
	}

	/**
	 * Construct a NestedStateEvent instance.
	 * @param bc a non-null 'BeanContext' instance.
	 * @param children a non-null 'java.lang.Object[]' array type.
	 */
	public static NestedStateEvent childrenAdded (BeanContext bc, Object children[])
	{
		// The source here is the context, not a child. The individual children are reachable only
		// through getChildren.
		NestedStateEvent nse = new NestedStateEvent(bc);
		nse.ivChildren = children;
		nse.setBeanContext(bc);
		nse.setTypeName("Added");
		return nse;
	}

	/**
	 * Construct a NestedStateEvent instance.
	 * @param bc a non-null 'BeanContext' instance.
	 * @param children a non-null 'java.lang.Object[]' array type.
	 */
	public static NestedStateEvent childrenDeselected (BeanContext bc, Object children[])
	{
		NestedStateEvent nse = new NestedStateEvent(bc);
		nse.ivChildren = children;
		nse.setBeanContext(bc);
		nse.setTypeName("Deselected");
		return nse;
	}

	/**
	 * Construct a NestedStateEvent.
	 * @param bc a non-null 'BeanContext' instance.
	 * @param children a non-null 'java.lang.Object[]' array type.
	 */
	public static NestedStateEvent childrenRemoved (BeanContext bc, Object children[])
	{
		NestedStateEvent nse = new NestedStateEvent(bc);
		nse.ivChildren = children;
		nse.setBeanContext(bc);
		nse.setTypeName("Removed");
		return nse;
	}

	/**
	 * Construct a NestedStateEvent.
	 * @param bc a non-null 'BeanContext' instance.
	 * @param children a non-null 'java.lang.Object[]' array type.
	 */
	public static NestedStateEvent childrenSelected (BeanContext bc, Object children[])
	{
		NestedStateEvent nse = new NestedStateEvent(bc);
		nse.ivChildren = children;
		nse.setBeanContext(bc);
		nse.setTypeName("Selected");
		return nse;
	}

	/**
	 * Send the event to the NestedStateListener.
	 * @param listener a non-null 'java.util.EventListener' instance.
	 */
	public void deliver (EventListener listener)
	{
		((NestedStateListener)listener).nestedStateChanged(this);
	}

	/**
	 *
	 * @return the 'java.lang.Object[]' array of children.
	 */
	public Object [] getChildren ()
	{
		// Returns null for an instance built with the public constructor.
		return ivChildren;
	}

	/** Always returns null.
	 */
	public BeanContext getPropagationID ()
	{
		return null;
	}

	/**
	 * Always returns <code>false</code>.
	 * @param child a value of type 'java.lang.Object'
	 * @return a value of type 'boolean'
	 */
	public boolean isChild (Object child)
	{
		// Returns false even for objects contained in getChildren(), so callers must scan the
		// array themselves.
		return false;
	}

	/** Always returns <code>false</code>.
	 */
	public boolean isPropagated ()
	{
		return false;
	}

	/** Does nothing.
	 */
	public void setPropagationID (BeanContext id)
	{
	}
}
