package com.syrerio.uif.core.beancontext;

/**
 * Thrown by a BeanContext or a ChildStateListener that refuses children.
 */

public class ChildVetoException extends Exception
{
	private static final String COPYRIGHT =
		"Licensed Materials-Property of Example, 5697-B83\n" +
		"\n" +
		"(C)Copyright Example Corp 1997,1998,1999\n" +
		"(C)Copyright Sample Systems, an Example Co 1997,1998,1999\n" +
		"\n" +
		"All rights reserved\n" +
		"\n" +
		"US Government Users Restricted Rights:\n" +
		"\tUse, duplication, or disclosure restricted\n" +
		"\tby GSA ADP Schedule Contract with Example Corp";

	/**
	 * Construct a ChildVetoException with the reason for the veto.
	 * @param message a 'java.lang.String' telling why the children were refused.
	 */
	public ChildVetoException (String message)
	{
		super(message);
	}
}
