package com.syrerio.uif.core;

import javax.swing.JPanel;

//
// Class UFView
//  
//    This class represents the UI Services View.  It is used to 
//    extend the capibilities of any object by providing a seperate 
//    functional unit to pertain to bean-based visuals.
//
// Description:
//    
//    The Model-View-Controller design pattern is a popular method in
//	  the design of graphical user interfaces.  The View holds the
//	  visuals and refers to its Controller and Model.
//
public class UFView extends JPanel 
{
    private static final String COPYRIGHT =
        "Licensed Materials-Property of Example, 5697-B83\n\n" +
        "(C)Copyright Example Corp 1997,1998,1999\n" +
        "(C)Copyright Sample Systems, an Example Co 1997,1998,1999\n\n" +
        "All rights reserved\n\n" +
        "US Government Users Restricted Rights:\n" +
        "\tUse, duplication, or disclosure restricted\n" +
        "\tby GSA ADP Schedule Contract with Example Corp";


	// Instance data... 
    //
    private UFController ivController = null;
	private UFModel ivModel = null;


	// Constructor... 
	//
    public UFView()
    {
        super();
        // Every view gets the same component name unless a subclass changes it.
        setName("UFView");
    }
	
    public UFView(UFController controller)
    {
        super();
        // Only stores the controller. The controller's own view list is not updated.
        ivController = controller;
        setName("UFView");
    }
 
	
	// Methods... 
	//
    public void dispose()
    {
        // Only detaches the view from its container; controller and model references are kept.
        if (getParent() != null)
            getParent().remove(this);
    }

	public UFController getController()
    {
		return ivController;
    }

	public UFModel getModel() 
    {
		return ivModel; 
    }

	protected void setController(UFController controller)
    {
		ivController = controller;
    }
	
    protected void setModel(UFModel model) 
    {
        ivModel = model; 
    }
}
