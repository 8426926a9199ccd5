/*
 * Holds a sound's label and sound name as two independent strings, each with a getter and setter
 * and no checks.
 */
package com.PRILERIX.SoundBoard.Core;

public class Sound {
	
	private String _Label;
	private String _SoundName;
	
	public void set_Sound(String _Sound) {
		this._SoundName = _Sound;
	}
	public String get_Sound() {
		return _SoundName;
	}
	public void set_Label(String _Label) {
		this._Label = _Label;
	}
	public String get_Label() {
		return _Label;
	}
}
