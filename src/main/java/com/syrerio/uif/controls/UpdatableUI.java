package com.syrerio.uif.controls;

/**
 * To be implemented by any class that wants 
 * setMetalLook, setWindowsLook, setMotifLook 
 * to propagate to updateUI for all its  
 * component.
 */
interface UpdatableUI {
	/**
	 * Each method selects one look; implementers propagate it to updateUI on their components.
	 */
	void setMetalLook();
	void setWindowsLook();
	void setMotifLook();
}
