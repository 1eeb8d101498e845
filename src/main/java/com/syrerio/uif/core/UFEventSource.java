package com.syrerio.uif.core;

/**
 * This file describes the constraints for a source
 * of UF events.
 */

public interface UFEventSource
{
  /**
   * Interface fields are implicitly public static final, so every implementing class inherits this
   * constant.
   */
  String COPYRIGHT = "Licensed Materials-Property of Example Corp\n\n(C)Copyright Example Corp\n\nAll rights reserved";

  /**
   * Obtains the event tracker that holds the listeners of this source.
   *
   * @return The event tracker.
   */
  UFEventTracker getEventTracker();
}
