package com.syrerio.uif.controls;

/**
 * Class used to fire a UFFrameManager event.
 */

public class UFFrameManagerEvent extends com.syrerio.uif.core.UFEvent
{
  private final static String COPYRIGHT         = "Licensed Materials-Property of Example Corp\n\n(C)Copyright Example Corp\n\nAll rights reserved";

  /**
   * Event ids. Each init method pairs one id with fixed description text, so listeners can tell
   * event kinds apart by id.
   */
  public final static int FRAME_ADDED         = 1000;
  public final static int FRAME_DELETED       = 1001;
  public final static int FRAME_RECEIVED_FOCUS = 1002;
  public final static int FRAME_CLOSING       = 1003;

  /**
    * Constructor for a new UFFrameManagerEvent.
    *
    * @param source The sender of the event.
    */
  public UFFrameManagerEvent(Object source)
  {
    // The source is the manager that broadcasts the event.
    super(source);
  }
  /**
   * Informs the specified listener to take action on this event.
   *
   * @param listener The listener interested in this event.
   */
  public void deliver(java.util.EventListener listener)
  {
    ((UFFrameManagerListener) listener).frameManagerEvent(this);
  }
  /**
   * Sets that a new frame has been added.
   *
   * @param frame The frame that has been added.
   */
  public void initFrameAdded(com.syrerio.uif.controls.UFFrame frame)
  {
    // The id, text and frame are stored together. The frame is the one the listener should act on.
    this.setInfo(FRAME_ADDED, "Frame Added", frame);
  }
  /**
   * Sets that a frame is closing.
   *
   * @param frame The frame that is closing.
   */
  public void initFrameClosing(com.syrerio.uif.controls.UFFrame frame)
  {
    this.setInfo(FRAME_CLOSING, "Frame Closing", frame);
  }
  /**
   * Sets that a frame has been removed.
   *
   * @param frame The frame that has been removed.
   */
  public void initFrameDeleted(com.syrerio.uif.controls.UFFrame frame)
  {
    this.setInfo(FRAME_DELETED, "Frame Deleted", frame);
  }
  /**
   * Sets that a frame gained focus.
   *
   * @param frame The frame that gained focus.
   */
  public void initFrameReceivedFocus(com.syrerio.uif.controls.UFFrame frame)
  {
    this.setInfo(FRAME_RECEIVED_FOCUS, "Frame Received Focus", frame);
  }
}
