/*
 * Wraps a sound name string in a standard EventObject, keeping it alongside the source object
 * passed to the constructor.
 */
package com.PRILERIX.SoundBoard.Core;

import java.util.EventObject;

public class SoundEvent extends EventObject {
	private String _Sound;
	
	private static final long serialVersionUID = 3995186512277819088L;

	public SoundEvent(Object source, String sound) {
		super(source);
		this.set_Sound(sound);
	}
	
	public void set_Sound(String _Sound) {
		this._Sound = _Sound;
	}

	public String get_Sound() {
		return _Sound;
	}
}
