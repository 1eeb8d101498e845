package com.syrerio.uif.controls;

/**
 * This file describes the constraints for a listener
 * of UFTreeViewEvents.
 */

public interface UFTreeViewListener extends java.util.EventListener
{
  /**
   * Interface fields are implicitly public static final, so every implementing class inherits this
   * constant.
   */
  String COPYRIGHT = "Licensed Materials-Property of Example Corp\n\n(C)Copyright Example Corp\n\nAll rights reserved";

  /**
   * Called when a UFTreeView node is expanded, collapsed or selected, or a pop-up is asked for.
   *
   * @param e The event.
   */
  void ufTreeViewEvent(UFTreeViewEvent e);
}
