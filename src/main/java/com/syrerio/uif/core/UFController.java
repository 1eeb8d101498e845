package com.syrerio.uif.core;

import java.util.Enumeration;
import java.util.Vector;

//
// Class UFController
//  
//    This class represents the UI Services Controller.  It is used to 
//    extend the capibilities of a Java Beans by providing a seperate 
//    functional unit that keeps track of its Views.
//
// Description:
//    
//    The Model-View-Controller design pattern is a popular method in
//    the design of graphical user interfaces.  A generally accepted
//    pattern used in MVC applications is to seperate the Event processing
//    methods from the Model and the View.
//
public class UFController extends UFPlugInComponent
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
    private Vector ivViews = null;


	// Constructor... 
    //
    public UFController()
    {
    }

    /**
     * Starts with this view already registered.
     */
    protected UFController(UFView view)
    {
        addView(view);
    }


	// Methods... 
    //
    protected void addView(UFView v)
    {
        // The list is created on first add, so before that the getters report 0 or null.
        if (ivViews == null)
            ivViews = new Vector();
        
        // Adding the same view twice keeps one entry.
        if (!ivViews.contains(v))
            ivViews.addElement(v);
    }
    
    /**
     * Views are disposed before the list is cleared, and event listeners are dropped last.
     * UFView.dispose only detaches the view from its parent and does not change this list, so the
     * index loop sees every view.
     */
    public void dispose()
    {
        for (int i = 0; i < getNumViews(); i++)
        {
            getView(i).dispose();
        }

        removeAllViews();

        super.dispose();
    }

    /**
     * Returns null, not an empty enumeration, if no view was ever added.
     */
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
     * Returns null only when no list exists. Once the list exists but is empty, index 0 throws.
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

    protected void removeView(UFView v)
    {
        if (ivViews != null)
        {
            ivViews.removeElement(v);
        }
    }
}
