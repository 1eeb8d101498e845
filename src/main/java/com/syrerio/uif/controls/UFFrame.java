package com.syrerio.uif.controls;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.FocusListener;
import java.awt.event.WindowListener;

import javax.swing.JFrame;

/**
 * UFrame places the JFrame in the UF framework so it is managed.
 * In order to be placed in the UF framework, a UFFrame needs to be
 * updated to be of type UFFrame instead of JFrame.
 */

public class UFFrame extends JFrame implements FocusListener, WindowListener
{
  private final static String COPYRIGHT = "Licensed Materials-Property of Example Corp\n\n(C)Copyright Example Corp\n\nAll rights reserved";

  private int           myComponent = 0;

  // Frame Manager Reference
  private UFFrameManager         manager  = null;

  // Used for sending drop events.
  private java.util.Vector       dropTargets = new java.util.Vector();

  public UFFrame()
  {
		super();

    // Every constructor gives the frame the same name, and pInit names its panes, so lookups by
    // name work no matter which constructor built the frame.
    this.setName("UFFrame");

    // The default constructors leave the frame off the manager list; they only set the close
    // behaviour, pane names and window listener.
    this.pInit(false);
  }
  public UFFrame(java.awt.Color c)
  {
		super();

    this.setName("UFFrame");

    this.pInit(false);
    // The colour is applied after pInit, on a frame that is already fully set up.
    this.setBackground(c);
  }
  public UFFrame(java.awt.Image img, boolean manage)
  {
		super();

    this.setName("UFFrame");

    // A null image keeps the default icon; setIconImage below also ignores null.
    if (img != null)
      this.setIconImage(img);

    this.pInit(manage);
  }
  public UFFrame(java.awt.Image img, boolean manage, java.awt.Color c)
  {
		super();

    this.setName("UFFrame");

    if (img != null)
      this.setIconImage(img);

    this.pInit(manage);
    this.setBackground(c);
  }
  public UFFrame(String Caption)
  {
		super(Caption);

    this.setName("UFFrame");

    this.pInit(false);
  }
  public UFFrame(String caption, java.awt.Image img)
  {
		super(caption);

    this.setName("UFFrame");

    if (img != null)
      this.setIconImage(img);

    this.pInit(false);
  }
  public UFFrame(String caption, java.awt.Image img, java.awt.Color c)
  {
		super(caption);

    this.setName("UFFrame");

    if (img != null)
      this.setIconImage(img);

    this.pInit(false);
    this.setBackground(c);
  }
  public UFFrame(String caption, java.awt.Image img, boolean manage)
  {
		super(caption);

    this.setName("UFFrame");

    if (img != null)
      this.setIconImage(img);

    this.pInit(manage);
  }
  public UFFrame(String caption, java.awt.Image img, boolean manage, java.awt.Color c)
  {
		super(caption);

    this.setName("UFFrame");

    if (img != null)
      this.setIconImage(img);

    this.pInit(manage);
    this.setBackground(c);
  }
  public UFFrame(String Caption, boolean manage)
  {
		super(Caption);

    this.setName("UFFrame");

    this.pInit(manage);
  }
  public UFFrame(String Caption, boolean manage, java.awt.Color c)
  {
		super(Caption);

    this.setName("UFFrame");

    this.pInit(manage);
    this.setBackground(c);
  }
  public UFFrame(boolean manage)
  {
		super();

    this.setName("UFFrame");

    this.pInit(manage);
  }

  /**
   * Centers the frame in the middle of the current
   * screen using the current size.
   */

  public void center()
  {
    // pack() runs first so getSize returns the preferred size of the contents, not an earlier
    // size.
    this.pack();

    Dimension frameSize = this.getSize();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    // If Frame is within bounds, do simple centering...

    if ((frameSize.width <= screenSize.width) && (frameSize.height <= screenSize.height))
    {
      // Example: a 1024x768 screen and a 400x300 frame give location (312, 234).
      this.setLocation(((screenSize.width / 2) - (frameSize.width / 2)),
                  ((screenSize.height / 2) - (frameSize.height / 2)));
    }

    // Frame is invalid size (g/t screen size). So, resize and then center.

    else if (frameSize.width > screenSize.width)
    {
      // A frame wider than the screen is shrunk to half the screen width. Its height is kept even
      // if it is also taller than the screen.
      this.setSize((screenSize.width / 2), frameSize.height);
      this.setLocation(((screenSize.width / 2) - (this.getSize().width / 2)),
                  ((screenSize.height / 2) - (frameSize.height / 2)));
    }
    else
    {
      // Reached only when the width fits but the height does not; the height becomes half the
      // screen height.
      this.setSize(this.getSize().width, (screenSize.height / 2));
      this.setLocation(((screenSize.width / 2) - (frameSize.width / 2)),
                  ((screenSize.height / 2) - (this.getSize().height / 2)));
    }
  }
  /**
   * Centers the frame in the middle of the current screen
   * reguardless of its current size.
   *
   * @param width The desired new frame width.
   * @param height The desired new frame height.
   */

  public void center(int width, int height)
  {
    this.setSize(width, height);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    // There is no bounds check here. Width 1200 on a 1024-wide screen gives x = 512 - 600 = -88,
    // partly off-screen.
    this.setLocation(((screenSize.width / 2) - (width / 2)),
                ((screenSize.height / 2) - (height / 2)));
  }
  /**
   * dispose is overridden to unmanage the
   * frame. It must be called by subclasses
   * in their dispose methods.
   */
  public void dispose()
  {
    // remove listeners

    this.removeFocusListener(this);
    // Both listeners are removed so a disposed frame no longer forwards focus or activation to the
    // manager.
    this.removeWindowListener(this);

    // unmanageFrame does nothing for a frame that is not listed, so disposing an unmanaged frame
    // leaves the list unchanged.
    com.syrerio.uif.controls.UFFrameManager.unmanageFrame(this);

    super.dispose();
  }
  /**
   * If managed, then the newly focused frame needs to
   * be moved to the top of the list.
   *
   * @param e The focus event passed in.
   */

  public void focusGained(java.awt.event.FocusEvent e)
  {
    // The manager exists only after startFrameManager or the first manageFrame; before that, focus
    // changes are ignored.
    if (com.syrerio.uif.controls.UFFrameManager.getManager() != null)
      com.syrerio.uif.controls.UFFrameManager.getManager().moveToTopIndex(this);
  }
  /**
   * Not used.
   *
   * @param e The focus event passed in.
   */

  public void focusLost(java.awt.event.FocusEvent e)
  {
  }
  /**
   * Obtains the nearest window containing the passed in component,
   * which may be the component itself. If no window is found,
   * null is returned.
   *
   * @param c The component to get the window for.
   */

  public static Window getParentWindow(java.awt.Component c)
  {
    Window parent = null;

    if (c != null)
    {
      java.awt.Component temp  = c;
      boolean  found = false ;

      // Walk up the chain to top

      while (!found && (temp != null))
      {
        // Every Frame is also a Window, so the walk stops at the first Window going up, which may
        // be c itself.
        if ((temp instanceof java.awt.Frame) || (temp instanceof java.awt.Window))
        {
          parent = (Window) temp;
          found  = true;
        }
        else
          temp = temp.getParent();
      }
    }
    return (parent);
  }
  /**
   * Obtains the topmost parent of the passed in component. If that
   * topmost component is a window, it is returned (this may be the
   * component itself); otherwise null is returned.
   *
   * @param c The component to get the top-level parent of.
   */

  public static Window getTopLevelParent(java.awt.Component c)
  {
    Window parent = null;

    if (c != null)
    {
      java.awt.Component temp = c;

      // Walk up the chain to top

      while (temp.getParent() != null)
        temp = temp.getParent();

      // The walk ends at the root of the containment tree. A component not inside any window ends
      // at a non-window root, giving null.
      if ((temp instanceof java.awt.Frame) || (temp instanceof java.awt.Window))
        parent = (Window) temp;
    }
    return (parent);
  }
  /**
   * Places the frame under the framework management.
   * The reference of the frame will be placed on a list
   * of frames/windows being managed. UF needs to know
   * when dialogs are up and to what is the newly
   * lowered, raised or topmost frame.
   *
   * @see UFFrame
   */
  public void makeManaged()
  {
    // This creates the manager on first use. Managing a frame that is already listed adds no
    // duplicate and sends no second added event.
    UFFrameManager.manageFrame(this);
    // The focus listener is added only here. Frames managed through the constructor flag get
    // window activation events but no focus events.
    this.addFocusListener(this);
    // Put back the window listener that makeUnmanaged removes, without adding it twice.
    this.removeWindowListener(this);
    this.addWindowListener(this);
  }
  /**
   * Removes the frame from being managed.
   * The reference of the frame will be remvoed on a list
   * of frames/windows being managed. UF needs to know
   * when dialogs are up and to what is the newly
   * lowered, raised or topmost frame.
   *
   * @see UFFrame
   */
  public void makeUnmanaged()
  {
    UFFrameManager.unmanageFrame(this);
    this.removeFocusListener(this);
    // The window listener added by pInit is removed as well, and makeManaged adds it back.
    this.removeWindowListener(this);
  }
  /**
   *  Inits the frame as managed.
   *
   *  @param manage Tells whether frame should be managed or not.
   */

  private void pInit(boolean manage)
  {
    // Closing the window calls dispose, and the override below takes the frame off the manager
    // list.
    this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

    // Attached for every frame. windowActivated reports the frame only while it is on the manager
    // list.
    this.addWindowListener(this);

    this.getRootPane().setName("rootPane");
    this.getLayeredPane().setName("layeredPane");
    this.getContentPane().setName("contentPane");

    // The frame is listed now, but no focus listener is added here.
    if (manage)
      UFFrameManager.manageFrame(this);
  }
  /**
   * Replaces JFrame's method to set the icon.
   * @param img The icon.
   */
  public void setIconImage(java.awt.Image img)
  {
    // A null image is ignored, so the current icon is kept rather than cleared.
    if (img != null)
      super.setIconImage(img);
  }
  /** Handle window activation (frame receiving focus).
   *
   *  @param e The WindowEvent.
   */

  public void windowActivated(java.awt.event.WindowEvent e)
  {
    // sendReceivedFocusEvent skips frames that are not listed, so unmanaged frames raise no event.
    if (com.syrerio.uif.controls.UFFrameManager.getManager() != null)
      com.syrerio.uif.controls.UFFrameManager.getManager().sendReceivedFocusEvent(this);
  }
  /** Handle window closed.
   *
   *  @param e The WindowEvent.
   */

  public void windowClosed(java.awt.event.WindowEvent e)
  {
	}
  /** Handle window closing.
   *
   *  @param e The WindowEvent.
   */

  public void windowClosing(java.awt.event.WindowEvent e)
  {
    // sendClosingEvent does not ask whether the frame is listed, so unmanaged frames raise it too.
    if (com.syrerio.uif.controls.UFFrameManager.getManager() != null)
      com.syrerio.uif.controls.UFFrameManager.getManager().sendClosingEvent(this);
  }
  /** Handle window deactivation.
   *
   *  @param e The WindowEvent.
   */

  public void windowDeactivated(java.awt.event.WindowEvent e)
  {
  }

  /**
   *  Handle window iconified. Not used.
   *
   *  @param e The WindowEvent.
   */

  public void windowIconified(java.awt.event.WindowEvent e)
  {
  }
  /** Handle window de-iconified. Not used.
   *
   *  @param e The WindowEvent.
   */

  public void windowDeiconified(java.awt.event.WindowEvent e)
  {
  }
  /** Handle window opening.
   *
   *  @param e The WindowEvent.
   */

  public void windowOpened(java.awt.event.WindowEvent e)
  {
  }
}
