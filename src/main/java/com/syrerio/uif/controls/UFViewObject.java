package com.syrerio.uif.controls;

import java.awt.Image;
import java.util.Vector;

/**
 * UFViewObject represents an item that can be displayed in a UIF view
 * component, such as a node of a UFTreeView.
 * <p>
 * View objects can be nested. In this case, the view object becomes a 
 * 'container' of all of its "children" view objects.
 * This property is represented as a method 
 * named <I>supportsChildren</I>, which returns true if this view object 
 * may contain child view objects. It is false if no children are allowed.
 * If this view object contains child view objects, they are returned as a 
 * Vector by the <I>getChildren</I> method.
 * <p>
 * Additional attributes maintained by a View object are:
 * <ul>
 * <li>Icons 
 * <li>Captions (the UFViewObject may be the root of a tree, a node within the
 *    tree, or a leaf of the tree)
 *</ul>
 */

public class UFViewObject
{
    private static final String COPYRIGHT = 
      "Licensed Materials-Property of Examplesoft, 5697-B83\n\n(C)Copyright Examplesoft 1997,1998,1999\n(C)Copyright Samplesys, a Examplesoft company 1997,1998,1999\n\nAll rights reserved\n\nUS Government Users Restricted Rights:\n\tUse, duplication, or disclosure restricted\n\tby GSA ADP Schedule Contract with Examplesoft";

     /**
	 * If this view object is visible
      */
     private boolean ivVisible; 

     /** 
	 * Caption for the view object.
	 */
     private String ivLabel;

     /**
	 * This view object's default icon image; may be null.
	 */
     private Image ivIconImage;

     /**
        * open state image for this view object
	 *
      */
     private Image ivOpenIconImage;

     /**
	 * closed state for this view object
     */
     private Image ivClosedIconImage;

     /**
	 * whether or not this view object element is permitted children
     */
     private boolean ivSupportsChildren;

     /**
	 * if this view obect element has children
     */
     private Vector ivChildren;

     /**
      * user data
      */
     private Object ivUserData; 


     /**
      * Default (protected) constructor.
	*
      */
    protected UFViewObject()
    {
        // Empty caption, no image, no children allowed, no user data.
        this("", 
             // caption
             null, // icon image
             false, // doesn't support children
             null   // user data
            );
    }


    
     /**
      * constructor this view object
	 *
	 * @param   label     
	 *	        the label used in the menu or display presentation 
	 * @param   image      
	 *          the image used in the menu or display presentation 
		* @param   supportsChildren   
		*          if this view object node can have children
	 *
	 * @see     Image
      */
    public UFViewObject(String label, 
			   Image image, 
			   boolean supportsChildren)
    {
	this(label, 
             image, 
             supportsChildren, 
             null); //no userData
    }



     /**
      * constructor for this view object
      * 
	 * @param   label     
	 *	        the label used in the menu or display presentation 
	 * @param   image      
	 *          the image used in the menu or display presentation 
      * @param   supportsChildren   
      *          if this view object node can have children
      * @param   obj         
      *          the user data for this object
      */
    public UFViewObject(String label, 
			   Image image, 
			   boolean supportsChildren, 
			   Object obj)
    {
	// pInit must run first. The assignments after it override its defaults, supportsChildren in
	// particular.
	pInit();
	setCaption(label);
	// The icon is scaled to 16x16; with a null image it stays null.
	if (image != null) setImage(image);
	ivSupportsChildren = supportsChildren;
	ivUserData = obj;
    }



     /**
	 * add a child to this view object
	 *
      * @param   child     a view object to add as a child        
	 *
	 * @see     Vector#addElement(Object)
      */
    public void addChild(UFViewObject child)
    {
    	// Ignored without a word when children are not allowed. The vector is created on the first
    	// add.
    	if (ivSupportsChildren)
    	{
    		if (ivChildren == null)
                     ivChildren = new Vector();
    		 ivChildren.addElement(child);
    	}	
    }



     /**
	 * accessor for each view object's caption. 
      */
     public String getCaption()
     {
	return this.ivLabel;
     }



     /**
      * find a particular "child" view object
      * 
	 * @param index     the index into the child array      
      *
	 * @return UFViewObject
	 *		the view object identified by index, or null if there is none
      *
      * @see     Vector#elementAt(int)
      */
    public UFViewObject getChildAt(int index)
    {
        UFViewObject vo = null;
        // Returns null instead of throwing for a negative or too large index, or when no children
        // exist.
        if (index >= 0 && ivSupportsChildren && this.ivChildren != null) 
        {
            if (index < this.ivChildren.size())
                vo = (UFViewObject) this.ivChildren.elementAt(index);
        }
        return vo;
    }



     /**
      * get all of the "child" view objects.
      * 
	 * @return Vector 
      *			View objects which are 'children' of the current view object.  
      *			If no child has been added, then 
      *			this method returns null.
      */
    public Vector getChildren()
    {
	// This is the internal vector itself, so changes to it change this object's children. It is
	// null until the first addChild and stays an empty vector after removeAllChildren.
	return this.ivChildren;
    }



     /**
	 * accessor for the 'closed' image.  
	 *
      * @return Image           
      */
     public Image getClosedImage()
     {
	return this.ivClosedIconImage;
     }



     /**
      * accessor for this view objects image.
      *
      * @return Image         this object's image
      */
    public Image getImage()
    {
	return this.ivIconImage;
    }



      /**
	 * get the number of children that are defining this view object
      *
      * @return int       the number of child view objects
       *
       * @see   #getChildren() 
      */
    public int getNumChildren()
    {
    	int i = 0;
    	if (ivChildren != null)
    		i = ivChildren.size();
	return i;
    }



     /**
	 * accessor for the 'open' image.  
      *
      * @return Image           
      */
     public Image getOpenImage()
     {
	return this.ivOpenIconImage;
     }



     /**
      * get the objects user data  
      * 
	 * @return Object     the user data in this view object (may be null) 
	 *
	 * @see     #setUserData(Object)
      */
    public Object getUserData()
    {
	return this.ivUserData;
    }



     /**
	 * hide this view object
      */
    public void hide()
    {
	this.ivVisible = false;
    }



     /**
	 * whether or not this view object is visible 
      *
      * @return boolean          if visible
	 *
	 * @see     #show()
      */
    public boolean isVisible()
    {
	return this.ivVisible;
    }



     /**
	 * initialization shared by the constructors
      *
      */
    private void pInit()
    {
	ivSupportsChildren = false;
	ivChildren = null;
	// New view objects start visible.
	ivVisible = true;
    }



     /**
	 * remove all of the children for this view object
      *
      * @see   Vector#removeAllElements()
      */
    public void removeAllChildren()
    {
    	// The vector is kept and only emptied, so getChildren then returns an empty vector, not
    	// null.
    	if (ivChildren != null)
    		ivChildren.removeAllElements();
    }



     /**
      * remove the first child with the same caption as the given one
      * 
      * @param   child  the child to remove
      *
	 * @see     Vector#removeElementAt(int)
      *
      */
    public void removeChild(UFViewObject child)
    {
    	if (ivChildren == null)
    		return;
    	// Matches by equal caption, not by identity, and removes only the first match. The given
    	// child and its caption must be non-null.
    	for (int i=0; i<ivChildren.size(); i++)
    	{
    		if (child.getCaption().equals(((UFViewObject) ivChildren.
					elementAt(i)).getCaption()))
			{
				ivChildren.removeElementAt(i);
				break;
			}
    	}
    }



     /**
      * set this object caption
      *
      * @param label     the text label
	 *
	 * @see     #getCaption()
      */
    public void setCaption(String label)
    {
	this.ivLabel = label;
    }



     /**
	 * set the 'closed' image, scaled to 16x16.
	 *
      * @param image   set the tree item image
      */
     public void setClosedImage(Image image)
     {
	// A null image leaves the current one in place, so this cannot clear it. Scaling does not keep
	// the aspect ratio: 32x16 becomes 16x16.
	if ( image != null )
	    this.ivClosedIconImage = image.getScaledInstance(16,16,Image.SCALE_SMOOTH);
     }



     /**
      * set this objects image, scaled to 16x16.
      *
      * @param image     the object image
	 *
	 * @see     #getImage()
      */
    public void setImage(Image image)
    {
	if ( image != null )
	    this.ivIconImage = image.getScaledInstance(16,16,Image.SCALE_SMOOTH);
    }



     /**
	 * set the 'open' image, scaled to 16x16.  
      *
      * @param image   set the tree item image
      */
     public void setOpenImage(Image image)
     {
	if ( image != null )
	    this.ivOpenIconImage = image.getScaledInstance(16,16,Image.SCALE_SMOOTH);
     }



     /**
      * set this view object user data
      * 
      * @param   data 
	 *
	 * @see     #getUserData()
      */
    public void setUserData(Object data)
    {
	this.ivUserData = data;
    }



     /**
	 * show this view object
      *
	 * @see     #hide()
      */
    public void show()
    {
	this.ivVisible = true;
    }



     /**
	 * whether or not this view object is permitted child view object(s).
      *
      * @return boolean          if this view object is permitted child view object(s)
      */
    public boolean supportsChildren()
    {
	return this.ivSupportsChildren;
    }



     /**
      * the UFViewObject as a String
      *
      * @return String       text of this object
      */
    public String toString()
    {
	// DefaultMutableTreeNode renders its user object through toString, so this caption is the text
	// shown in the tree row.
	return this.ivLabel;
    }

}
