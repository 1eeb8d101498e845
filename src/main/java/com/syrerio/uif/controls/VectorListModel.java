/*
 * Supplies a list model whose storage and change notification all come from DefaultListModel;
 * since the class is concrete and adds only a text constant, any methods EditableListModel
 * requires are met by inherited ones.
 */
package com.syrerio.uif.controls;

import javax.swing.DefaultListModel;

public class VectorListModel extends DefaultListModel implements EditableListModel {
	private static final String COPYRIGHT = 
		"Licensed Materials-Property of Examplesoft, 5697-B83\n\n(C)Copyright Examplesoft 1997,1998,1999\n(C)Copyright Samplesys, a Examplesoft company 1997,1998,1999\n\nAll rights reserved\n\nUS Government Users Restricted Rights:\n\tUse, duplication, or disclosure restricted\n\tby GSA ADP Schedule Contract with Examplesoft";
}
