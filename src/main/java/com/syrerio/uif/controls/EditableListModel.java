package com.syrerio.uif.controls;

/**
 * Marks a list model whose contents can be changed, such as VectorListModel.
 */
public interface EditableListModel extends javax.swing.ListModel {
	/**
	 * Interface fields are implicitly public static final, so every implementing class inherits
	 * this constant.
	 */
	String COPYRIGHT = 
		"Licensed Materials-Property of Examplesoft, 5697-B83\n\n(C)Copyright Examplesoft 1997,1998,1999\n(C)Copyright Samplesys, a Examplesoft company 1997,1998,1999\n\nAll rights reserved\n\nUS Government Users Restricted Rights:\n\tUse, duplication, or disclosure restricted\n\tby GSA ADP Schedule Contract with Examplesoft";
}
