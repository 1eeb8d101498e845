package com.syrerio.uif.core;

import java.util.Enumeration;
import java.util.Vector;

//
// Class UFModel
//  
//    This class represents the UI Services Model.  It is used to 
//    extend the capibilities of a Java Beans by providing a seperate 
//    functional unit to pertain to model-based data provided to a View.
//
// Description:
//    
//    The Model-View-Controller design pattern is a popular method in
//    the design of graphical user interfaces.  According to this
//    pattern, the Model is the best place to store application 
//    specific data.  The Model keeps track of its Controllers and
//    Views.
//
public class UFModel extends UFPlugInComponent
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
    private Vector ivControllers = null;
    private Vector ivViews = null;



	// Constructor...
    //
    public UFModel()
    {
    }

    /**
     * Starts with this controller already registered.
     */
    public UFModel(UFController controller)
    {
        addController(controller);
    }

	
	// Methods...		
    //
    protected void addController(UFController controller)
    {
        // Both lists are created on first add, so before that the counts are 0 and the
        // enumerations null.
        if (ivControllers == null)
            ivControllers = new Vector();
        
        // The same controller is kept once.
        if (!ivControllers.contains(controller))
            ivControllers.addElement(controller);
    }

    
    protected void addView(UFView v)
    {
        if (ivViews == null)
            ivViews = new Vector();

        // The same view is kept once.
        if (!ivViews.contains(v))
            ivViews.addElement(v);
    }

    /**
     * Returns null, not an empty enumeration, when no controller was ever added.
     */
    public Enumeration getAllControllers()
    {
        if (ivControllers != null)
        {
            return ivControllers.elements();
        }
        else
        {
            return null;
        }
    }

    public Enumeration getAllViews()
    {
        if (ivViews != null)
        {
            return ivViews.elements();
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns null only when the list was never created. If it exists but is empty, index 0
     * throws.
     */
    public UFController getController()
    {
        return getController(0);
    }

    public UFController getController(int i)
    {
        if (ivControllers != null)
        {
            return (UFController) ivControllers.elementAt(i);
        }
        else
        {
            return null;
        }
    }

    public int getNumControllers()
    {
        if (ivControllers != null)
        {
            return ivControllers.size();
        }
        else
        {
            return 0;
        }
    }

    public int getNumViews()
    {
        if (ivViews != null)
        {
            return ivViews.size();
        }
        else
        {
            return 0;
        }
    }
    
    /**
     * Same rule as getController: null before any add, an exception on an emptied list.
     */
    public UFView getView()
    {
        return getView(0);
    }

    public UFView getView(int i)
    {
        if (ivViews != null)
        {
            return (UFView) ivViews.elementAt(i);
        }
        else
        {
            return null;
        }
    }       

    protected Enumeration removeAllControllers()
    {
        Enumeration e = null;

        if (ivControllers != null)
        {
            e = ((Vector) ivControllers.clone()).elements();
            ivControllers.removeAllElements();
        }
            
        return e;
    }

    protected Enumeration removeAllViews()
    {
        Enumeration e = null;

        if (ivViews != null)
        {
            e = ((Vector) ivViews.clone()).elements();
            ivViews.removeAllElements();
        }
        
        return e;
    }


    /**
     * Removing a controller that is not present does nothing.
     */
    protected void removeController(UFController controller)
    {
        if (ivControllers != null)
        {
            ivControllers.removeElement(controller);    
        }
    }
    
    protected void removeView(UFView v)
    {
        if (ivViews != null)
        {
            ivViews.removeElement(v);
        }
    }
}
