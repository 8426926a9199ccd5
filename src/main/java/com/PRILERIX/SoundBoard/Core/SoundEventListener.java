/*
 * Declares one callback that receives a SoundEvent, as an EventListener subtype.
 */
package com.PRILERIX.SoundBoard.Core;

import java.util.EventListener;

public interface SoundEventListener extends EventListener{

	public void onSoundEvent(SoundEvent event);	
}
