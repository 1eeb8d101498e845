package com.syrerio.uif.core.beancontext;

/**
 * This file describes the constraints for a context
 * that takes beans as its children.
 */

public interface BeanContext
{
  /**
   * Interface fields are implicitly public static final, so every implementing class inherits this
   * constant.
   */
  String COPYRIGHT = "Licensed Materials-Property of Example Corp\n\n(C)Copyright Example Corp\n\nAll rights reserved";

  /**
   * Adds the passed in objects as children of this context.
   *
   * @param children The objects to add.
   * @exception ChildVetoException If the context refuses the children.
   */
  void addChildren(Object[] children) throws ChildVetoException;
}
