package com.syrerio.uif.dialogs;

import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFButtonGroup;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.controls.UFPropertySheet;
import com.syrerio.uif.controls.UFTreePropertiesPanel;
import com.syrerio.uif.core.UFEventSource;
import com.syrerio.uif.core.UFEventTracker;
import com.syrerio.uif.util.UFExceptionHandler;
import com.syrerio.uif.util.UFImageLoader;
import com.syrerio.uif.util.UFResourceLoader;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * This displays a frame with a tree of application customization panels
 * and OK/Cancel buttons.
 */

public class UFPrefsDialog extends UFFrame implements ActionListener, PropertyChangeListener, UFEventSource
{
//------------------------------------------------------
// CONSTANTS
//------------------------------------------------------

	private static final String COPYRIGHT =
		"Licensed Materials-Property of IBM, 5697-B83\n" +
		"\n" +
		"(C)Copyright IBM Corp 1997,1998,1999\n" +
		"(C)Copyright Tivoli Systems, an IBM Co 1997,1998,1999\n" +
		"\n" +
		"All rights reserved\n" +
		"\n" +
		"US Government Users Restricted Rights:\n" +
		"\tUse, duplication, or disclosure restricted\n" +
		"\tby GSA ADP Schedule Contract with IBM Corp";

//------------------------------------------------------
// MEMBERS
//------------------------------------------------------
	private static boolean closed = true;
	private JPanel view = null;
	private UFButton okButton = null;
	private UFButton cancelButton = null;
	private UFTreePropertiesPanel ivTreePanel = null;
	private UFFrame parentFrame = null;
	private ResourceBundle generalResources = null;
	/**
	 * Created during field initialisation with this dialog as source, before the constructor body
	 * runs.
	 */
	private UFEventTracker ivTracker = new UFEventTracker(this);
	
//------------------------------------------------------
// METHODS
//------------------------------------------------------
	
	/**
	 * Constructor
	 * @param f the UFFrame owner
	 */
	public UFPrefsDialog(final UFFrame f)
	{
		super();
		// closed is static, so it is shared by every instance. Opening any dialog clears it and
		// closing any dialog sets it.
		closed = false;
		parentFrame = f;
		// parentFrame must be set before pInit, which reads its icon; a null frame throws there.
		pInit();
	}
	
	/**
	 * Handle the action events in the Dialog
	 * @param e	the ActionEvent to handle
	 */
	public void actionPerformed(final java.awt.event.ActionEvent e)
	{
		final Object source = e.getSource();

		if (source == okButton)
		{
			onOK();
		}
		else if (source == cancelButton)
		{
			onCancel();
		}
	}
	
	/**
	 * Call when a new Customizer has been created.
	 * @param parent the parent UFPropertySheet in the tree
	 * @param customizer the Customizer that is to be added
	 * @param image an Image object (not used)
	 */
	public void addPreferenceCustomizer( final UFPropertySheet parent, final UFPropertySheet customizer, final Image image)
	{	
		//--- Add the listener of the customizer if it is also a listener for dialog events
		if ( customizer instanceof UFPrefsDialogListener )
		{
			// Customizers that implement UFPrefsDialogListener receive the apply and cancel events
			// from onOK and onCancel.
			addUFPrefsDialogListener( (UFPrefsDialogListener)customizer );
		}

		// The image argument is not passed on; null is always given instead.
		ivTreePanel.addSelection( parent, customizer, null);
	}
	
	/**
	 * Add a listener for UFPrefsDialogEvents
	 * @param l object registered for UFPrefsDialogEvent messages
	 */
	public void addUFPrefsDialogListener (final UFPrefsDialogListener l)
	{
		// The event class name must match UFPrefsDialogEvent exactly, or broadcasts won't reach
		// the listener.
		getEventTracker().register(l, "com.syrerio.uif.dialogs.UFPrefsDialogEvent");
	}

	/**
	 * This builds the UFPrefsDialog and its contents
	 * @return the panel
	 */
	private JPanel buildView()
	{
		JPanel returnPanel = new JPanel();
		returnPanel.setName( "returnPanel" );
		returnPanel.setLayout(new BorderLayout());
		returnPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		JPanel p1 = new JPanel();
		p1.setName( "p1" );
		p1.setBorder(new EmptyBorder(10, 10, 10, 10));
		p1.setLayout(new GridLayout(1, 1));
		ivTreePanel = new UFTreePropertiesPanel();
		ivTreePanel.setName( "ivTreePanel" );
		p1.add(ivTreePanel);
		returnPanel.add(p1, "Center");
		JPanel p2 = new JPanel();
		p2.setName( "p2" );
		p2.setLayout(new BorderLayout(0, 0));
		p2.add(new JSeparator(), "North");
		UFButtonGroup buttonGroup = new UFButtonGroup(SwingConstants.HORIZONTAL);
		buttonGroup.setName( "buttonGroup" );
		// Relies on pInit having loaded generalResources before calling buildView.
		okButton = new UFButton(UFResourceLoader.getString(this, generalResources, "OKButton"));
		okButton.setName( "okButton" );
		okButton.addActionListener(this);
		buttonGroup.add(okButton);
		cancelButton = new UFButton(UFResourceLoader.getString(this, generalResources, "CancelButton"));
		cancelButton.setName( "cancelButton" );
		cancelButton.addActionListener(this);
		buttonGroup.add(cancelButton);
		buttonGroup.setBorder(new EmptyBorder(10, 0, 0, 0));
		p2.add(buttonGroup, "Center");
		returnPanel.add("South", p2);
		return returnPanel;
	}

	/**
	 * Return the closed flag
	 * @return true is closed
	 */
	public static boolean getClosed ()
	{
		return closed;
	}
	
	/**
	 * Get the UFEventTracker for this UFPrefsDialog
	 */
	public UFEventTracker getEventTracker()
	{
		return ivTracker;
	}
	
	/**
	 * Handle the Cancellation by broadcasting UFPrefsDialogEvent
	 * and closing the dialog
	 */
	private void onCancel()
	{
		// Cancel broadcasts while the dialog is still visible, whereas onOK hides it first and
		// broadcasts afterwards.
		final UFPrefsDialogEvent evt = new UFPrefsDialogEvent(this);
		evt.cancelChangesEvent();
		getEventTracker().broadcast(evt);	
		setVisible(false);
		parentFrame.requestFocus();
		// Set only after the broadcast, so listeners still see getClosed() return false.
		closed = true;
		this.dispose();
	}
	
	/**
	 * Handle the OK button by broadcasting UFPrefsDialogEvent
	 * and closing the dialog
	 */
	private void onOK()
	{
		setVisible(false);
		final UFPrefsDialogEvent evt = new UFPrefsDialogEvent(this);
		evt.setApplyChangesEvent();
		getEventTracker().broadcast(evt);	
		parentFrame.requestFocus();
		closed = true;
		this.dispose();
	}
	
	/**
	 * preprocessing with resource retrieval during construction
	 */
	private void pInit()
	{
		Image image = parentFrame.getIconImage();

		if (image == null)
		{
			// Tried only when the parent has no icon. If this also returns null, the icon is left
			// unchanged.
			image = UFImageLoader.getImage("/dat/com/syrerio/uif/Bitmaps/question.gif");
		}
		if (image != null)
		{
			setIconImage(image);
		}
		generalResources = UFResourceLoader.getBundle(this, "com.syrerio.uif.Resources.GeneralResources");
		setName("UFPrefsDialog");
		setResizable(true);
		getContentPane().setLayout(new BorderLayout());
		view = buildView();
		getContentPane().add("Center", view);
	}
	
	/**
	 * If the property represents a change in locale then the button labels
	 * are reloaded and the frame is packed again.
	 */
	public void propertyChange (final PropertyChangeEvent evt)
	{
		try
		{
			// Matches the name "Locale" case-sensitively, and a null new value is ignored. A null
			// property name throws, and the catch below handles it.
			if ((evt.getPropertyName().equals("Locale")) && (evt.getNewValue() != null))
			{
				generalResources = UFResourceLoader.getBundle(this, "com.syrerio.uif.Resources.GeneralResources");
				okButton.setText(UFResourceLoader.getString(this, generalResources, "OKButton"));
				cancelButton.setText(UFResourceLoader.getString(this, generalResources, "CancelButton"));	
				// pack resizes the frame to fit the widths of the reloaded labels.
				pack();
			}
		}
		catch (final Exception ex)
		{
			UFExceptionHandler.GeneralExceptionHandler(ex, true, "UFPrefsDialog::propertyChange( ) caught: " + ex);
		}
	}
	
	/**
	 * remove all customizers
	 */
	public void removeCustomizers()
	{
		//--- replace the tree panel with an empty one in the same container
		final Container c = ivTreePanel.getParent();
		// Listeners registered through addPreferenceCustomizer remain registered with the tracker
		// after their panels are removed.
		c.remove( ivTreePanel );
		ivTreePanel = new UFTreePropertiesPanel();
		ivTreePanel.setName( "ivTreePanel" );
		// Added without a constraint; the container is p1, whose GridLayout(1, 1) makes the new
		// panel fill the same single cell.
		c.add(ivTreePanel);
	}
		
	/**
	 * Remove a listener for UFPrefsDialogEvent
	 * @param l object unregistered for UFPrefsDialogEvent messages
	 */
	public void removeUFPrefsDialogListener (final UFPrefsDialogListener l)
	{
		getEventTracker().unregister(l, "com.syrerio.uif.dialogs.UFPrefsDialogEvent");
	}

	/**
	 * Gives the customizer of a class a new label: the caption of its node in the tree.
	 * @param className the class name of the customizer
	 * @param tabLabel the new label
	 */
	public void updateTabLabel( final String className, final String tabLabel )
	{
		ivTreePanel.setCaption( className, tabLabel );
	}
	
	/**
	 * Handle event for closing clicking
	 * @param e the WindowEvent to handle.
	 */
	public void windowClosing(final WindowEvent e)
	{
		// Closing the window is handled as Cancel, so listeners receive a cancel event.
		onCancel();
	}
}
