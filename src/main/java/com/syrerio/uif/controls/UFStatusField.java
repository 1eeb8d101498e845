package com.syrerio.uif.controls;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Provides a universal status field to use in concrete C.A.'s.
 */

public class UFStatusField extends JPanel
{

    private static final String COPYRIGHT = "Licensed Materials-Property of Example Corp, 5697-B83\n" +
                                            "\n" +
                                            "(C)Copyright Example Corp 1997,1998,1999\n" +
                                            "(C)Copyright Sample Systems, an Example Co 1997,1998,1999\n" +
                                            "\n" +
                                            "All rights reserved\n" +
                                            "\n" +
                                            "US Government Users Restricted Rights:\n" +
                                            "\tUse, duplication, or disclosure restricted\n" +
                                            "\tby GSA ADP Schedule Contract with Example Corp";

    //***************
    //   Variables
    //***************

    /**
     * The label that is holding the text
     */
    private JLabel fieldLabel;

    //********************
    //    Constructors
    //********************

    /**
     * Creates a status field with the default text and centered alignment.
     *
     */
    public UFStatusField( ) { this( "", FlowLayout.CENTER ); }

    /**
     * Creates a status field with the default text and the specified
     * alignment.
     *
     * @param alignment Horizontal alignment property
     */
    public UFStatusField( int alignment ) { this( "", alignment ); }

    /**
     * Creates a status field with the specified text and the default
     * centered alignment.
     *
     * @param text String the text you are initializing the field to
     */
    public UFStatusField( String text ) { this( text, FlowLayout.CENTER ); }

    /**
     * Creates a status field with the specified properties
     *
     * @param text String the text you are initializing the field to
     * @param alignment Horizontal alignment property
     */
    public UFStatusField( String text, int alignment )
    {
        // Initialze a new Flow layout with the specified alignment
        this.setLayout( new FlowLayout( alignment ) );

        // No border for the layout container
        this.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );

        // As there is no border for the label, there is no need to set
        // the alignment
        this.fieldLabel = new JLabel( );
        this.fieldLabel.setBorder( new EmptyBorder( 0, 0, 0, 0 ) );

        // Setup the initial text if it exists
        this.setText( text );

        this.add( fieldLabel );
    }

    //***************
    //   Methods
    //***************
    /**
     * Gets the current alignment of our field label.
     */
    public int getAlignment( )
    {
        // This is the label's own horizontal alignment, a separate value from the FlowLayout
        // alignment the constructors set.
        return this.fieldLabel.getHorizontalAlignment();
    }

    /**
     * Gets the text of the internal label of the field.
     */
    public String getText( )
    {
        // Empty until text has been set, since the constructors may pass "" and setText ignores
        // it.
        return this.fieldLabel.getText( );
    }

    /**
     * Sets the alignment of our status field
     *
     * @param alignment integer value as per a java horizontal alignment
     */
    public void setAlignment( int alignment )
    {
        // Changes only the label; the FlowLayout alignment given at construction stays.
        this.fieldLabel.setHorizontalAlignment( alignment );
    }

    /**
     * Sets the internal string field data to the specified value.  Null or
     * empty values are ignored.
     *
     * @param text new string we want to change the field to
     */
    public void setText( String text )
    {
        // Null or empty text is ignored, so once text is shown the field cannot be blanked through
        // this method. The constructors without text therefore leave the label empty.
        if (text != null && !text.equals("")) {
            this.fieldLabel.setText( text );
        }
        return;
    }

} //****** End UFStatusField; Object definition
