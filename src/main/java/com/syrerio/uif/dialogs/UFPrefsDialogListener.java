package com.syrerio.uif.dialogs;

/**
 * This file describes the constraints for a listener
 * of UFPrefsDialogEvents.
 */

public interface UFPrefsDialogListener extends java.util.EventListener
{
  /**
   * Interface fields are implicitly public static final, so every implementing class inherits this
   * constant.
   */
  String COPYRIGHT = "Licensed Materials-Property of Example Corp\n\n(C)Copyright Example Corp\n\nAll rights reserved";

  /**
   * Called when the preferences dialog applies or cancels its changes.
   *
   * @param e The event.
   */
  void prefsDialogEvent(UFPrefsDialogEvent e);
}
