package com.syrerio.uif.controls;

/**
 * This file describes the constraints for a listener
 * of UFFrameManagerEvents.
 */

public interface UFFrameManagerListener extends java.util.EventListener
{
  /**
   * Interface fields are implicitly public static final, so every implementing class inherits this
   * constant.
   */
  String COPYRIGHT = "Licensed Materials-Property of Example Corp\n\n(C)Copyright Example Corp\n\nAll rights reserved";

  /**
   * Called when a managed frame is added, removed, receives the focus or is closing.
   *
   * @param e The event.
   */
  void frameManagerEvent(UFFrameManagerEvent e);
}
