package com.syrerio.uif.controls;

/**
 * This file describes the constraints for a listener
 * of UFListViewEvents.
 */

public interface UFListViewListener extends java.util.EventListener
{
  /**
   * Interface fields are implicitly public static final, so every implementing class inherits this
   * constant.
   */
  String COPYRIGHT = "Licensed Materials-Property of Example Corp\n\n(C)Copyright Example Corp\n\nAll rights reserved";

  /**
   * Called when a UFListView node is selected, double-clicked or asks for a pop-up, or its
   * background is clicked.
   *
   * @param e The event.
   */
  void ufListViewEvent(UFListViewEvent e);
}
