package com.syrerio.uif.core.beancontext;

/**
 * This file describes the constraints for a listener
 * of ChildStateEvents.
 */

public interface ChildStateListener extends java.util.EventListener
{
  /**
   * Interface fields are implicitly public static final, so every implementing class inherits this
   * constant.
   */
  String COPYRIGHT = "Licensed Materials-Property of Example Corp\n\n(C)Copyright Example Corp\n\nAll rights reserved";

  /**
   * Called when a child of a BeanContext is added, removed, selected or deselected.
   *
   * @param e The event telling what happened to the child.
   * @exception ChildVetoException If the listener refuses the change.
   */
  void childStateChanged(ChildStateEvent e) throws ChildVetoException;
}
