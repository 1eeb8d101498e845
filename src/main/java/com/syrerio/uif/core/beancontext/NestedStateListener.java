package com.syrerio.uif.core.beancontext;

/**
 * This file describes the constraints for a listener
 * of NestedStateEvents.
 */

public interface NestedStateListener extends java.util.EventListener
{
  /**
   * Interface fields are implicitly public static final, so every implementing class inherits this
   * constant.
   */
  String COPYRIGHT = "Licensed Materials-Property of Example Corp\n\n(C)Copyright Example Corp\n\nAll rights reserved";

  /**
   * Called when several children of a BeanContext change state at once.
   *
   * @param e The event holding the children.
   */
  void nestedStateChanged(NestedStateEvent e);
}
