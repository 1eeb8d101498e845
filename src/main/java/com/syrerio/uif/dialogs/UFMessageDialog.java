package com.syrerio.uif.dialogs;

import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFButtonGroup;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.util.UFExceptionHandler;
import com.syrerio.uif.util.UFImageLoader;
import com.syrerio.uif.util.UFResourceLoader;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Generate a simple UFFrame 
 * with an optional "Details" button to show 
 * diagnostic information
 */

public class UFMessageDialog extends UFFrame 
 implements ActionListener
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

	/**
	 * If either image fails to load, buildView falls back to the parent frame's icon. A null
	 * parentFrame then throws inside buildView.
	 */
	private static final String DEFAULT_NOTICE_IMAGE = "/dat/com/syrerio/uif/Bitmaps/info.gif";
	private static final String DEFAULT_ERROR_IMAGE = "/dat/com/syrerio/uif/Bitmaps/error.gif";
	
//------------------------------------------------------
// MEMBERS
//------------------------------------------------------
	
	private UFFrame parentFrame = null;
	/**
	 * Stays null in the four-argument constructor, which makes buildView load the
	 * NoticesDialogTitle resource and apply it with setTitle.
	 */
	private String title = null;
	private ImageIcon ivNoticeImage = null;
	private ImageIcon ivErrorImage = null;

	private UFButtonGroup btn;
	private UFButton okButton;
	private UFButton detailsButton;

	/**
	 * True while the message area is displayed; toggleDetails flips it on each swap.
	 */
	private boolean isMessageText = true;

	private JPanel textAreaPanel = null;
	private TextArea ivDetailsArea = null;
	private TextArea ivMessageArea = null;

	/**
	 * When still null at buildView time, isError chooses between the error and notice images.
	 */
	private ImageIcon ivImage = null;
	private String ivMessage = null;
	private String ivDetails = null;

	private ResourceBundle generalResources = null;
	private ResourceBundle controlsResources = null;

//------------------------------------------------------
// METHODS
//------------------------------------------------------

	/**
	 * Constructor
	 * @param frame the UFFrame owner
	 * @param t the title
	 * @param msg the message String
	 * @param image an Image object
	 * @param isError true for error
	 * @param isVisible true to display message frame
	 */
	public UFMessageDialog(final UFFrame frame, final String t, String msg, final Image image, final boolean isError, final boolean isVisible)
	{
		super("");
		parentFrame = frame;
		// A trailing newline is appended, so getMessage returns "text\n" until setMessage replaces
		// it. A null msg becomes "null\n".
		msg = msg + '\n';
		title = t;
		ivImage = new ImageIcon(image);
		// title and ivImage must be assigned before this call, because buildView reads both.
		getContentPane().add(buildView(msg, isError)); 
		this.center();
		if (isVisible)
		{
			show();
		}
	}

	/**
	 * Constructor
	 * @param frame the UFFrame owner
	 * @param t the title
	 * @param msg the message String
	 * @param image an ImageIcon object
	 * @param isError true for error
	 * @param isVisible true to display message frame
	 */
	public UFMessageDialog(final UFFrame frame, final String t, String msg, final ImageIcon image, final boolean isError, final boolean isVisible)
	{
		super("");
		parentFrame = frame;
		msg = msg + '\n';
		title = t;
		ivImage = image;
		this.getContentPane().add(buildView(msg, isError));
		center();
		if (isVisible)
		{
			show();
		}
	}
	
	/**
	 * No title or image is given here, so buildView supplies the resource title and picks the
	 * image from isError.
	 */
	public UFMessageDialog(final UFFrame frame, String msg, final boolean isError, final boolean isVisible)
	{
		super("");
		parentFrame = frame;
		msg = msg + '\n';
		this.getContentPane().add(this.buildView(msg, isError)); 
		center();
		if (isVisible)
		{
			show();
		}
	}

	/**
	 * Handle action events in the Dialog
	 * @param e	the ActionEvent to handle
	 */
	public void actionPerformed(final ActionEvent e)
	{
		try
		{
			final Object source = e.getSource();
	
			if (source == okButton)
			{
				setVisible(false);
				// A null parentFrame throws here; the catch below reports it and dispose is
				// skipped.
				parentFrame.requestFocus();
				this.dispose();
			}
			else if (source == detailsButton)
			{
				toggleDetails();
			}
		}
		catch (final Exception ex)
		{
			UFExceptionHandler.GeneralExceptionHandler(ex, true, "UFMessageDialog::actionPerformed( ) caught: " + ex);
		}
	}
	
	/**
	 * Uses the ResourceLoader to retrieve title, image and button label information for displaying 
	 * a message
	 */
	private JPanel buildView(String msg, boolean isError)
	{
		// Stays null if anything throws before it is assigned, and that null is what the
		// constructor adds to the content pane.
		JPanel returnPanel = null;
		try
		{
			setResizable(true);
			setName("UFMessageDialog");
			Image image = null;
			generalResources = UFResourceLoader.getBundle(this, "com.syrerio.uif.Resources.GeneralResources");
			controlsResources = UFResourceLoader.getBundle(this, "com.syrerio.uif.Resources.ControlsResources");
			if (title == null)
			{
				title = UFResourceLoader.getString(this, controlsResources, "NoticesDialogTitle");
			}
			this.setTitle(title);
			image = UFImageLoader.getImage(DEFAULT_NOTICE_IMAGE, true);
			if (image == null)
			{
				image = parentFrame.getIconImage();
			}
			ivNoticeImage = new ImageIcon(image);
			image = UFImageLoader.getImage(DEFAULT_ERROR_IMAGE, true);
			if (image == null)
			{
				image = parentFrame.getIconImage();
			}
			ivErrorImage = new ImageIcon(image);
			
			//--- establish the display view parameters
			returnPanel = new JPanel();	
			returnPanel.setName("returnPanel");
			returnPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
			returnPanel.setLayout(new BorderLayout());

			JPanel view = new JPanel();
			view.setName("view");
			view.setBorder(new EmptyBorder(10, 10, 10, 10));
			view.setLayout(new BorderLayout());
	
			// Only reached when no image was passed, i.e. with the four-argument constructor.
			if (ivImage == null)
			{
				if (isError)
				{
					ivImage = ivErrorImage;
				}
				else
				{
					ivImage = ivNoticeImage;
				}
			}
			setIconImage(ivImage.getImage());
			makeManaged();
	
			//--- display image
			JPanel p1 = new JPanel();
			p1.setName("p1");
			p1.setBorder(new EmptyBorder(10, 10, 10, 10));
			p1.setLayout(new BorderLayout()); //top bottom center
			p1.add("Center", new JLabel(ivImage));
			view.add("West", p1);
	
			//--- display message
			textAreaPanel = new JPanel(new BorderLayout());
			textAreaPanel.setName("textAreaPanel");
			textAreaPanel.setBorder(new EtchedBorder());
			// The area must exist before setMessage, which writes into it.
			ivMessageArea = new TextArea(msg);
			ivMessageArea.setName("ivMessageArea");
			setMessage(msg);
			ivMessageArea.setEditable(false);
			textAreaPanel.add(ivMessageArea, "Center");
			view.add("Center", textAreaPanel);			
			returnPanel.add("Center", view);

			//--- create button panel
			btn = new UFButtonGroup(SwingConstants.HORIZONTAL);
			btn.setName("btn");
			btn.setBorder(new EmptyBorder(10, 0, 0, 0));

			okButton = new UFButton(UFResourceLoader.getString(this, generalResources, "OKButton"));
			okButton.setName("okButton");
			okButton.addActionListener(this);
			btn.add(okButton);

			returnPanel.add("South", btn);			
		}
		catch (final Exception ex)
		{
			UFExceptionHandler.GeneralExceptionHandler(ex, true, "UFMessageDialog::buildView( ) caught: " + ex);
		}
		return returnPanel;
	}

	/**
	 * @return the Message string
	 */
	public String getMessage()
	{
		return ivMessage;
	}

	/**
	 * Add details to the dialog
	 * @param ex an Exception object whose stack trace becomes the details
	 */
	public void setDetails(final Exception ex)
	{
		try
		{
			// close() flushes the PrintWriter's buffer; without it buf could hold only part of the
			// trace.
			final ByteArrayOutputStream buf = new ByteArrayOutputStream();
			final PrintWriter pw = new PrintWriter(buf);
		
			ex.printStackTrace(pw);
			pw.close();
			
			setDetails(buf.toString());
		}
		catch (final Exception e)
		{
			UFExceptionHandler.GeneralExceptionHandler(e, true, "UFMessageDialog::setDetails( ex ) caught: " + ex);
		}
	}
	
	
	/**
	 * Add details to the dialog
	 * @param details a String object
	 */
	public void setDetails(final String details)
	{
		try
		{
			// Each call builds a new details area and adds another button to btn. actionPerformed
			// matches only the latest detailsButton.
			ivDetails = details;
			ivDetailsArea = new TextArea(ivDetails);
			ivDetailsArea.setName("ivDetailsArea");
			ivDetailsArea.setEditable(false);
			detailsButton = new UFButton(UFResourceLoader.getString(this, controlsResources, "DetailsButton"));
			detailsButton.setName("detailsButton");
			detailsButton.setMargin(new Insets(2, 25, 2, 25));
			detailsButton.addActionListener(this);
			btn.add(detailsButton); 
		}
		catch (final Exception ex)
		{
			UFExceptionHandler.GeneralExceptionHandler(ex, true, "UFMessageDialog::setDetails( ) caught: " + ex);
		}
	}
	
	/**
	 * Set the error image
	 * @param image an Image object for errors
	 */
	public void setErrorImage(final Image image)
	{
		// Has no effect on an already built dialog, because buildView has already copied its
		// choice into ivImage.
		ivErrorImage = new ImageIcon(image);
	}
	
	/**
	 * Set the message to display
	 * optionally called after construction to override default message text
	 * @param message a String object
	 */
	public void setMessage(final String message)
	{
		ivMessage = message;
		// Throws if called before buildView has created ivMessageArea.
		ivMessageArea.setText(ivMessage);
	}
	
	/**
	 * Set the information image
	 * @param image an Image object for notices
	 */
	public void setNoticeImage(final Image image)
	{
		ivNoticeImage = new ImageIcon(image);
	}
	
	/**
	 * Toggle dialog display between message and details
	 */
	private void toggleDetails()
	{
		try
		{
			// Reached only via detailsButton, which exists only after setDetails, so ivDetailsArea
			// is non-null here.
			if (isMessageText)
			{
				textAreaPanel.remove(ivMessageArea);
				textAreaPanel.add("Center", ivDetailsArea);
				detailsButton.setText(UFResourceLoader.getString(this, controlsResources, "MessageButton"));
				isMessageText = false;		
			}
			else
			{
				textAreaPanel.remove(ivDetailsArea);
				textAreaPanel.add("Center", ivMessageArea);
				detailsButton.setText(UFResourceLoader.getString(this, controlsResources, "DetailsButton"));
				isMessageText = true;
			}
			// validate lays out the swapped child; update(getGraphics()) repaints at once instead
			// of waiting for a queued paint.
			validate();
			update(getGraphics());
		}
		catch (final Exception ex)
		{
			UFExceptionHandler.GeneralExceptionHandler(ex, true, "UFMessageDialog::toggleDetails( ) caught: " + ex);
		}
	}

	/**
	 * Handle a closing event in the Dialog
	 * @param e	the WindowEvent to handle
	 */
	public void windowClosing(final WindowEvent e)
	{
		// Uses the same sequence as the OK button: hide, return focus to the parent, then dispose.
		setVisible(false);
		parentFrame.requestFocus();
		this.dispose();
	}
}
