package com.syrerio.uif.controls;

import java.awt.Frame;

/**
 * Class that maintains a list of active UFrames. It is a singleton
 * that is part of the UF framework. It keeps the most recently
 * focused window at the top of its list.
 *
 * @see UFFrame
 */

public class UFFrameManager implements UFFrameManagerEventSource
{
  private final static String COPYRIGHT = "Licensed Materials-Property of Example Corp\n\n(C)Copyright Example Corp\n\nAll rights reserved";

  /**
   * The single instance, created on demand by manageFrame or startFrameManager; getManager returns
   * null until then.
   */
  private static UFFrameManager  theManager       = null;

  /**
   * Kept most recently focused first. Index 0 counts as the topmost frame and is never moved by
   * the cascade and tile methods.
   */
  private java.util.Vector       frames           = new java.util.Vector();
  private com.syrerio.uif.core.UFEventTracker ivTracker        = new com.syrerio.uif.core.UFEventTracker(this);

  private java.awt.Frame         dummyFrame       = new Frame();

  /**
    * Register a UFFrameManagerListener. Fine grained, a single
    * event type is specified.
    *
    * @param listener The listener that is being registered.
    * @param eventClass The class of event to look for.
    */
  protected void addEventListener(java.util.EventListener listener, String eventClass)
  {
    getEventTracker().register(listener, eventClass);
  }
  /**
   * Registers a UFFrameManagerListener.
   *
   * @param ufme The listener of UFFrameManagerEvents that is to be registered.
   */
  public void addUFFrameManagerListener(UFFrameManagerListener ufme)
  {
    // Listeners are registered under this class name, and removeUFFrameManagerListener must pass
    // the same string to unregister them.
    this.addEventListener(ufme, "com.syrerio.uif.controls.UFFrameManagerEvent");
  }
  /**
  * Shows the frame, brings it to the front and
  * requests the focus for it.
  */
  public static void bringToFront(com.syrerio.uif.controls.UFFrame frame)
  {
    // The frame is made visible first, then raised, then given focus.
    frame.show();
    frame.toFront();
    frame.requestFocus();
  }
  /**
    * This will broadcast events to all listeners.
    *
    * @param event The event to broadcast.
    */
  protected void broadcastEvent(com.syrerio.uif.core.UFEvent event)
  {
    getEventTracker().broadcast(event);
  }
  /**
   * Cascades the windows on the desktop. It is based upon the
   * current size of the screen. Note that the topmost window
   * will not be moved.
   */
  public static void cascadeWindows()
  {
    // Offsets grow by 20 pixels per frame. With location (0,0), frames 1, 2 and 3 go to (20,20),
    // (40,40) and (60,60).
    int x      = 20 ;
    int y      = 20 ;

    // theManager must already exist here. With one frame or none nothing moves, since index 0
    // stays in place.
    if (theManager.frames.size() > 1)
    {
      java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
      java.awt.Point location = new java.awt.Point();

      // Move this many separately top to bottom.

      for (int i=1 ; i < theManager.frames.size() ; ++i)
      {
        // Check screen limits first before trying to relocate.

        if (((location.x + x + 20) < screenSize.width) && ((location.y + y + 20) < screenSize.height))
        {
          // Set the new location of this frame.

          ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(i)).setLocation((location.x + x),(location.y + y));
        }

        // Not enough room to display. So, move to either largest next

        else
        {
          // If the bottom edge was hit, the vertical offset restarts near the top while x keeps
          // growing. Otherwise the horizontal offset restarts.
          if ((location.x + x + 20) < screenSize.width)
          {
            y = 0;
            location.y = 20;
          }
          else
          {
            x = 0;
            location.x = 20;
          }

          // Set the new location of this frame.

          ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(i)).setLocation((location.x + x),(location.y + y));
        }
        // Bring the frame into the foreground

        ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(i)).toFront();
        ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(i)).requestFocus();

        // Increment the offset

        x += 20;
        y += 20;
      }
    }
  }
  /**
    * Obtain the event tracker associated with this source.
    *
    * @return The event tracker.
    */
  public com.syrerio.uif.core.UFEventTracker getEventTracker()
  {
    return (this.ivTracker);
  }
  /**
   * Obtains the frame manager that manages the active list of frames.
   *
   * @return The frame manager.
   */

  public static com.syrerio.uif.controls.UFFrameManager getManager()
  {
    return (theManager);
  }
  /**
   * Obtains the current list of active frames/windows.
   *
   * @return The list of frames/windows.
   */
  public static java.util.Vector getWindowList()
  {
    // The live Vector is returned, not a copy, so callers who change it change the manager's order
    // and membership. It is null before the manager exists.
    return (theManager.frames);
  }
  /**
   * Manages the frame under the framework management.
   * The reference of the frame will be placed on a list
   * of frames/windows being managed. UF needs to know
   * when dialogs are up and to what is the newly
   * lowered, raised or topmost frame.
   *
   * @see UFFrame
   */
  public static void manageFrame(com.syrerio.uif.controls.UFFrame frame)
  {
    if (theManager == null)
      theManager = new UFFrameManager();

    // The contains check lists each frame once and sends the added event once per frame.
    if (!theManager.frames.contains(frame))
    {
      theManager.frames.addElement(frame);
      theManager.sendAddedEvent(frame);
    }
  }
  /**
   * This moves the passed in frame to the top of the list of frames.
   * If, it is not in the list, then it is ignored.
   * The move is so that when showing lists of available frames,
   * those more frequently used will show first.
   */

  public void moveToTopIndex(com.syrerio.uif.controls.UFFrame frame)
  {
    // Reordering sends no event of its own. Unknown frames are ignored.
    if (this.frames.contains(frame))
    {
      this.frames.removeElement(frame);
      this.frames.insertElementAt(frame, 0);
    }
  }
  /**
   * Unregister a UFFrameManagerListener. Fine grained, a single
   * event type is specified.
   *
   * @param listener The listener being unregistered.
   * @param eventClass The class of event to unregister.
   */
  protected void removeEventListener(java.util.EventListener listener, String eventClass)
  {
    getEventTracker().unregister(listener, eventClass);
  }
  /**
   * Removes a UFFrameManagerListener.
   *
   * @param ufme The listener of UFFrameManagerEvents that is to be removed.
   */
  public void removeUFFrameManagerListener(UFFrameManagerListener ufme)
  {
    this.removeEventListener(ufme, "com.syrerio.uif.controls.UFFrameManagerEvent");
  }
  /**
   *  Sends an event when a new frame gets added to the list
   *  of active frames.
   *
   *  @param frame The newly added frame.
   */

  private void sendAddedEvent(com.syrerio.uif.controls.UFFrame frame)
  {
    // Create and set up the new event

    UFFrameManagerEvent fme = new UFFrameManagerEvent( this );
    fme.initFrameAdded(frame);

    // Send off the event

    this.broadcastEvent(fme);
  }
  /**
   *  Sends an event when a new frame is closing.
   *
   *  @param frame The frame is that is closing.
   */

  public void sendClosingEvent(com.syrerio.uif.controls.UFFrame frame)
  {
    // Unlike the focus event, this needs only the manager to exist; the frame does not have to be
    // listed.
    if (theManager != null)
    {
      // Create and set up the new event

      UFFrameManagerEvent fme = new UFFrameManagerEvent( this );
      fme.initFrameClosing(frame);

      // Send off the event

      this.broadcastEvent(fme);
    }
  }
  /**
   *  Sends an event when a frame gets removed from the list
   *  of active frames.
   *
   *  @param frame The removed frame.
   */

  private void sendDeletedEvent(com.syrerio.uif.controls.UFFrame frame)
  {
    // Create and set up the new event

    UFFrameManagerEvent fme = new UFFrameManagerEvent( this );
    fme.initFrameDeleted(frame);

    // Send off the event

    this.broadcastEvent(fme);
  }
  /**
   *  Sends an event when a frame gets the focus.
   *
   *  @param frame The frame that gained focus.
   */

  public void sendReceivedFocusEvent(com.syrerio.uif.controls.UFFrame frame)
  {
    // Focus events are sent only for frames on the list.
    if ((theManager != null) && theManager.frames.contains(frame))
    {
      // Create and set up the new event

      UFFrameManagerEvent fme = new UFFrameManagerEvent( this );
      fme.initFrameReceivedFocus(frame);

      // Send off the event

      this.broadcastEvent(fme);
    }
  }
  /**
   * Starts up the frame manager if it is not running yet.
   */
  public static void startFrameManager()
  {
    if (theManager == null)
      theManager = new UFFrameManager();
  }
  /**
   * This places the windows side-by-side, each one 20 pixels to the
   * right of the previous one, starting from the topmost window.
   * When the screen edge is reached, a new row is started further down.
   * The topmost window is not moved.
   */
  public static void tileWindowsHorizontal()
  {
    int x = 20;
    java.awt.Point           location    = null;

    if (theManager.frames.size() > 1)
    {
      // Rows start at the topmost frame's position. getLocation returns a new Point, so changing
      // location below does not move frame 0.
      location = ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(0)).getLocation();

      java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

      // Move this many separately left to right.

      for (int i=1 ; i < theManager.frames.size() ; ++i)
      {
        // Check screen limits first before destroying move.

        if ((location.x + x + 20) <= screenSize.width)
        {
          // Set the new location of this frame.

          ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(i)).setLocation((location.x + x),location.y);
        }
        else
        {
          // On wrap, the next frame goes to x = 20, one row 20 pixels lower. Example: on a
          // 1024-wide screen with frame 0 at x = 0, frames 1 to 50 fill x = 20 to 1000 before the
          // first wrap.
          x = 0;
          location.x = 20;

          // Check y values for down movement.

          if ((location.y + 20) >= screenSize.height)
            location.y = 0;
          location.y += 20;

          ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(i)).setLocation(location.x,location.y);
        }
        // Bring frame to top.

        com.syrerio.uif.controls.UFFrameManager.bringToFront(((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(i)));

        // Increment the horizontal offset.

        x += 20;
      }
    }
  }
  /**
   * This places the windows on top of each other from top to bottom,
   * each one 20 pixels below the previous one, starting from the
   * topmost window. When the screen edge is reached, a new column is
   * started further right. The topmost window is not moved.
   */
  public static void tileWindowsVertical()
  {
    int y = 20;
    java.awt.Point           location    = null;

    if (theManager.frames.size() > 1)
    {
      location = ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(0)).getLocation();

      java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

      // Move this many separately top to bottom.

      for (int i=1 ; i < theManager.frames.size() ; ++i)
      {
        // Check screen limits first before destroying move.

        if ((location.y + y + 20) <= screenSize.height)
        {
          // Set the new location of this frame.

          ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(i)).setLocation(location.x,(location.y + y));
        }
        else
        {
          // Same as the horizontal tiling with the axes swapped: on wrap, the next frame goes to y
          // = 20, one column 20 pixels further right.
          y = 0;
          location.y = 20;

          // Check x values for sideways movement.

          if ((location.x + 20) >= screenSize.width)
            location.x = 0;
          location.x += 20;

          ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(i)).setLocation(location.x,location.y);
        }
        // Bring the frame into the foreground

        ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(i)).toFront();
        ((com.syrerio.uif.controls.UFFrame) theManager.frames.elementAt(i)).requestFocus();

        // Change the starting point.

        y += 20;
      }
    }
  }
  /**
   * Unmanages the passed in frame from the UF framework. The reference
   * will be removed from the frames vector. The unmanage is used so
   * that when UF is trying to figure out what is the topmost window
   * it knows which windows are within its control.
   *
   * @see UFFrame
   */
  public static void unmanageFrame(com.syrerio.uif.controls.UFFrame frame)
  {
    // The deleted event is sent only for a frame that was actually removed.
    if ((theManager != null) && (theManager.frames.contains(frame)))
    {
      theManager.frames.removeElement(frame);
      theManager.sendDeletedEvent(frame);
    }
  }
}
