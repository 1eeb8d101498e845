package com.syrerio.uif.dialogs;

import com.syrerio.uif.core.UFEvent;

import java.util.EventListener;

/**
 * This extends UFEvent by providing the Event action data and
 * delivery mechanism using the deliver() method.
 */

public class UFPrefsDialogEvent extends UFEvent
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
	*	Event Type indicating the user wishes to Apply Changes
	*/
	public static final int EVT_APPLY_CHANGES = 1;

	/**
	*	Event Type indicating the user wishes to Cancel Changes
	*/
	public static final int EVT_CANCEL_CHANGES = 2;


	/** 
	* Constructs a UFPrefsDialogEvent object.
	* @param oid inherits the originator's identifier for delivery messaging
	*/
	public UFPrefsDialogEvent (Object oid)
	{
		// UFPrefsDialog passes itself as oid, so listeners can reach the dialog through
		// getSource().
		super(oid);
	}

	/** 
	 * Marks this event as a cancel-changes event
	 */
	public void cancelChangesEvent()
	{
		// The int code is widened to long for setInfo. Apply and cancel differ only in the code
		// and text passed here.
		setInfo(EVT_CANCEL_CHANGES, "Cancel preference changes", null);
	}
	
	/**
	*	the implementation of the listener invocation
	*/

	public void deliver(EventListener l)
	{
		((UFPrefsDialogListener)l).prefsDialogEvent(this);
	}
	
	
	/** 
	 * Marks this event as an apply-changes event
	 */
	public void setApplyChangesEvent()
	{
		// An event that is never marked carries neither EVT_APPLY_CHANGES (1) nor
		// EVT_CANCEL_CHANGES (2).
		setInfo(EVT_APPLY_CHANGES, "Apply preference changes", null);
	}
}
