package com.PRILERIX.SoundBoard.Core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

/**
 * Base screen that builds a scrolling grid of sound buttons. Subclasses supply the layout,
 * resource ids, sound count, header margin and audio type.
 */
public abstract class SoundBoardActivity extends Activity {
	
	public static final int DIALOG_SET_SOUND_AS 	= 1;
	public static final int DIALOG_SET_AS_SUCCEEDED = 2;
	public static final int DIALOG_SET_AS_FAILED 	= 3;
	
	/**
	 * Keys passed to getResourceId; each subclass maps them to its own resource ids.
	 */
	public static final int RESOURCE_LAYOUT 				= 1;
	public static final int RESOURCE_CONFIG 				= 2;
	public static final int RESOURCE_LAYOUT_ROOT 			= 3;
	public static final int RESOURCE_STRING_SET_SOUND_AS 	= 4;
	public static final int RESOURCE_ARRAY_SET_AS 			= 5;
	public static final int RESOURCE_STRING_PROBLEM 		= 6;
	public static final int RESOURCE_STRING_SOUND_NOT_SAVED = 7;
	
	private static final int _NumColumns = 3;

	protected abstract int getResourceId(int _ResourceType);
	protected abstract String getAudioType();
	protected abstract String getSoundPackageName();
	protected abstract int getNumSounds();
	protected abstract int getHeaderMarginPercentage();
	protected void onSoundBoardCreate(Bundle savedInstanceState) { };	

	private static final String TAG = "SoundBoardActivity";
	/**
	 * Tag of the sound picked by a long press, read by the set-as dialog. Both dialog choices
	 * reset it to empty.
	 */
	public static String _ActiveSound="";
	private static final String STRINGS = ":string/"; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    //Specify the layout resource to use in the subclass
		setContentView(getResourceId(RESOURCE_LAYOUT));
		
		Log.d(TAG,"onCreate");
		
		//Get the package name that contains the sound and string resources
		String pkgName = getSoundPackageName();
		
		//Initialize the sound manager
		SoundManager.init(getApplicationContext());
		// init must run before getInstance, which otherwise returns null. Each onCreate replaces
		// the instance.
		SoundManager sm = SoundManager.getInstance();
		sm.setPackageName(pkgName);
		sm.set_AudioType(getAudioType());
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		Log.d(TAG,"Display " + dm.widthPixels + " x " + dm.heightPixels);
		
		LinearLayout ll = (LinearLayout) findViewById(getResourceId(RESOURCE_LAYOUT_ROOT));
		
		//Get the number of sounds
		final int numSounds = getNumSounds();
		
		TableLayout tl = new TableLayout(this);
		tl.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		
		// Set a margin for the header
		double hp = getHeaderMarginPercentage();
		// Percentage to fraction: 10 on an 800-pixel-tall display gives 80 pixels of top padding.
		hp = hp/100;
		int margin = (int)(dm.heightPixels * hp);
		tl.setPadding(0, margin, 0, 0);
		
		int i = 0;
		Resources res = getResources();
		while(i<numSounds){
			//Create the new row
			TableRow tr = new TableRow(this);
			tr.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			tr.setPadding(0, 5, 0, 5);
			
			// Fills up to three buttons per row. The i check ends the last row early, so 7 sounds
			// give rows of 3, 3 and 1.
			for(int j=0; j<_NumColumns && i<numSounds; j++){
				Button b = new Button(this);
				
				//Set the text for the button
				String res_name = pkgName + STRINGS + "str_" + i;
				int resID = res.getIdentifier(res_name, null, null);
				b.setText(resID);
				// Caps each button at a third of the screen width so three fit across.
				b.setMaxWidth(dm.widthPixels/_NumColumns);
				
				//Set the tag on the button 
				String tag = "snd_" + i;
				b.setTag(tag);
				b.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View view) {
						
						String soundID = (String)view.getTag();
						
						//Play the sound
						SoundManager.getInstance().playSound(soundID);
					}
				});
				
				//Adding a long hold so that the user can set the sound to be a ringtone 
				b.setOnLongClickListener(new OnLongClickListener(){

					@Override
					public boolean onLongClick(View view) {
						String soundID = (String)view.getTag();
						_ActiveSound = soundID;
						
						// The dialog acts on _ActiveSound, so it has to be set before the dialog
						// is shown.
						showDialog(DIALOG_SET_SOUND_AS);
						return true;
					}
				});
				
				Log.d(TAG,"Button added for: "+tag);
				
				tr.addView(b);
				i++;
			}
			
			tl.addView(tr);
		}
		
		//Setting up the scroll view with the correct layout params!
		ScrollView sv = new ScrollView(this);
		sv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		
		sv.addView(tl);
		
		//Adding the scroll view to the root layout!
		ll.addView(sv);
		
		Log.d(TAG,"Buttons finished being added.");
		
		//Routing the volume controls to control the music
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		//See if the child wants to handle anything else
		onSoundBoardCreate(savedInstanceState);
		
		Log.d(TAG,"onCreate is finished.");
	}
	
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        
        switch(id) {
        
        //Set the active sound resource as either a notification or a ringtone
        case DIALOG_SET_SOUND_AS:        	
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getResourceId(RESOURCE_STRING_SET_SOUND_AS));
			builder.setIcon(android.R.drawable.ic_dialog_alert);
			// Not cancelable, so the user must pick an item or Cancel. Both paths clear
			// _ActiveSound.
			builder.setCancelable(false);
			
			final CharSequence[] setAsItems = getResources().getTextArray(getResourceId(RESOURCE_ARRAY_SET_AS));
			builder.setItems(setAsItems, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					
					//Figure out which sound type was selected
					String setAs = (String)setAsItems[item];
					// Only an item reading "Notification", in any case, saves as a notification.
					// Every other item saves as a ringtone.
					int saveType = RingtoneManager.TYPE_RINGTONE;
					
					if(setAs.equalsIgnoreCase("Notification")){
						saveType = RingtoneManager.TYPE_NOTIFICATION;
					}
					
					//Make the call to set the sound	
					if(!SoundManager.getInstance().setSoundAs(_ActiveSound, saveType)){
						showDialog(DIALOG_SET_AS_FAILED);
					}
					
					// Cleared so a later dialog never acts on a stale sound.
					_ActiveSound = "";
					dialog.dismiss();
				}
			});
			
			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					_ActiveSound = "";
					dialog.dismiss();
				}
			});	
        	dialog = builder.create();
        	break;
        	
        //The sound was not successfully set
        case DIALOG_SET_AS_FAILED:
			AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
			builder2.setTitle(getResourceId(RESOURCE_STRING_PROBLEM)).setIcon(android.R.drawable.ic_dialog_alert)
			.setMessage(getResourceId(RESOURCE_STRING_SOUND_NOT_SAVED))
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
			builder2.setCancelable(true);
			dialog = builder2.create();
			break;	
        }
        return dialog;
    }
    

	
	@Override
	protected void onPause(){
		super.onPause();
		// Stops playback when the screen leaves the foreground.
		SoundManager.getInstance().stop();
	}

}
