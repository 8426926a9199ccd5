/*
 * Plays raw audio resources from a configured package, and copies them to external storage to
 * register the copy as the default ringtone or notification. One shared instance is created by
 * init and reached through getInstance, which returns null until init runs. setPackageName and
 * set_AudioType must be called before playSound or setSoundAs, since both build resource URIs from
 * the package name and setSoundAs uses the audio type as extension and MIME subtype. A single
 * MediaPlayer field is kept across calls: playSound releases the previous player, and stop halts
 * and resets it.
 */
package com.PRILERIX.SoundBoard.Core;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class SoundManager {
	
	private static SoundManager _Instance = null;
	private Context _Context;
	private MediaPlayer _MediaPlayer = null;
	private String _PackageName;
	private final String _ResourcePath = "android.resource://%s/raw/%s";
	private String _AudioType;
	
	private SoundManager(Context context){
		this._Context = context;
	}
	
	public static SoundManager getInstance(){
		return _Instance;
	}
	
	public static void init(Context context){
		// Replaces any previous instance, releasing its player first.
		if(_Instance != null && _Instance._MediaPlayer != null){
			_Instance._MediaPlayer.release();
		}
		_Instance = new SoundManager(context);
	}
	
	public void setPackageName(String pkgName){
		this._PackageName = pkgName;
	}
	
	public void stop(){
		if(_MediaPlayer != null){
			// Only a player that is currently playing is stopped and reset; a paused or finished
			// one is left untouched.
			if(_MediaPlayer.isPlaying()){
				_MediaPlayer.stop();
				_MediaPlayer.reset();
			}
		}
	}
	
	public void playSound(String resource) {
		Uri uri = Uri.parse(String.format(_ResourcePath, _PackageName, resource));
		
		if(_MediaPlayer!=null){
			if(_MediaPlayer.isPlaying()){
				_MediaPlayer.stop();
			}
			// The old player is released rather than reused, so each call plays through a fresh
			// MediaPlayer created from the URI.
			_MediaPlayer.release();
		}
		_MediaPlayer = MediaPlayer.create(_Context, uri);
		_MediaPlayer.start();
	}
	
	//Saves out the sound as either a ringtone or notification
	public boolean setSoundAs(String sound, int type) {
		FileInputStream fis = null;
		FileOutputStream fos = null;
		boolean result = false;
		
		// makeRingtoneFilename returns null when all 100 candidate names already exist, and then
		// nothing is copied or registered.
		String filename = makeRingtoneFilename(sound, "."+this._AudioType, type);
		if(filename == null){
			return false;
		}
		
		try {
			Uri uri = Uri.parse(String.format(_ResourcePath, _PackageName, sound));
			AssetFileDescriptor afd = _Context.getContentResolver().openAssetFileDescriptor(uri, "r");
			fis = afd.createInputStream();
			
			try {
				fos = new FileOutputStream(filename);
				// The whole resource is read into one buffer sized from the descriptor length, and
				// readFully throws if the stream ends early.
				byte[] data = new byte[(int) afd.getLength()];
				new DataInputStream(fis).readFully(data);
				fos.write(data);
				
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, filename);
				values.put(MediaStore.MediaColumns.TITLE, sound);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/"+this._AudioType);

				// Any type other than ringtone, such as notification, is flagged as a notification
				// only.
				if(type == RingtoneManager.TYPE_RINGTONE) {
					values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
					values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
				}				
				else {
					values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
					values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
				}
				
				values.put(MediaStore.Audio.Media.IS_ALARM, false);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
					
				Uri soundUri = MediaStore.Audio.Media.getContentUriForPath(filename);
				Uri newUri = _Context.getContentResolver().insert(soundUri, values);
				// The inserted row's URI becomes the system default for the given type.
				RingtoneManager.setActualDefaultRingtoneUri(_Context, type, newUri);		
				
				// result becomes true only when every step above completes without throwing.
				result =  true;
				
			} catch (IOException e) {
				e.printStackTrace();
			}
			finally{
				if(fos!=null){
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			
		} catch (FileNotFoundException e) {
			result = false;
			e.printStackTrace();
		} catch (IOException e) {
			result = false;
			e.printStackTrace();
		}
		finally{
			if(fis!=null){
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Picks a per-type directory and strips the title down to letters and digits. It then appends
	 * 1 to 99 until it finds a path that cannot be opened for reading.
	 */
	private String makeRingtoneFilename(CharSequence title, String extension, int type) {
        String parentdir;
        switch (type) {
        case RingtoneManager.TYPE_NOTIFICATION:
            parentdir = "/sdcard/EDT/notifications";
            break;
        default:
            parentdir = "/sdcard/EDT/ringtones";
            break;
        }

        // Create the parent directory
        File parentDirFile = new File(parentdir);
        parentDirFile.mkdirs();
        
        // If the directory couldn't be created, fall back to the root of the SD card
        if (!parentDirFile.isDirectory()) {
            parentdir = "/sdcard";
        }
        
        // Turn the title into a filename
        String filename = "";
        for (int i = 0; i < title.length(); i++) {
            if (Character.isLetterOrDigit(title.charAt(i))) {
                filename += title.charAt(i);
            }
        }
        
        // Try to make the filename unique
        String path = null;
        // Example: title snd_3 with extension .mp3 tries snd3.mp3, then snd31.mp3, snd32.mp3 and
        // so on; a failed open means the name is free.
        for (int i = 0; i < 100; i++) {
            String testPath;
            if (i > 0)
                testPath = parentdir + "/" + filename + i + extension;
            else
                testPath = parentdir + "/" + filename + extension;
            
            try {
                RandomAccessFile f = new RandomAccessFile(new File(testPath), "r");
                f.close();
            } catch (Exception e) {
                // Good, the file didn't exist
                path = testPath;
                break;
            }
        }
        
        // Null here means all 100 candidates opened successfully.
        return path;
    }
	
	public void set_AudioType(String _AudioType) {
		this._AudioType = _AudioType;
	}

	public String get_AudioType() {
		return _AudioType;
	}
	
}
