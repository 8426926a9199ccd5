/*
 * Adapts the shared soundboard screen to this board by answering the base class's queries with
 * this package's layout, string and array resource ids, its sound count, package name, header
 * margin and audio type. It also adds two options-menu entries: one opens AboutActivity, the other
 * finishes this activity, while any other item is passed to the superclass.
 */
package com.PRILERIX.SoundBoard.FightClub;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.PRILERIX.SoundBoard.Core.SoundBoardActivity;

/*------------------------------------------------------------------------------
 class:     FightClubActivity

 superclass: SoundBoardActivity

 subclasses: N/A

 purpose:    Displays grid of buttons for the Fight Club Board.
------------------------------------------------------------------------------*/
public class FightClubActivity extends SoundBoardActivity {
   private static final String PACKAGE_NAME = "com.PRILERIX.SoundBoard.FightClub";
   private static final int HEADER_MARGIN_PERCENTAGE = 30;
   private static final int NUM_SOUNDS = 47;
   private static final String AUDIO_TYPE = "ogg";

   private static final int SHOW_ABOUT = 1;
   /**
    * These item ids are given to menu.add and matched again as case labels in
    * onOptionsItemSelected, so the two values must stay distinct.
    */
   public static final int MENU_ABOUT = 1;
   public static final int MENU_EXIT = 2;
   
   /*----------------------------------------------------------------------------
   fct:          getResourceId    
   parameters:   int _idSelector
   returns:      int
   description:  abstract method to retrieve client-specific ids
   ----------------------------------------------------------------------------*/
   @Override
   protected int getResourceId(int _idSelector) {
      // Each selector constant from the base class is mapped to this board's generated resource
      // id; a selector not listed here yields -1, which is not a valid resource id.
      int id;
      switch(_idSelector) {
       case RESOURCE_LAYOUT:
         id = R.layout.main;
         break;
       case RESOURCE_LAYOUT_ROOT:
         id = R.id.layout;
         break;
       case RESOURCE_STRING_SET_SOUND_AS:
         id = R.string.set_sound_as;
         break;
       case RESOURCE_ARRAY_SET_AS:
         id = R.array.setAs;
         break;
       case RESOURCE_STRING_PROBLEM:
         id = R.string.problem;
         break;
       case RESOURCE_STRING_SOUND_NOT_SAVED:
         id = R.string.sound_not_saved;
         break;
       default:
         id = -1;
       break;
      }
      return id;
   }
   
   @Override
   public boolean onCreateOptionsMenu(Menu menu)
   {
      // The superclass runs first, so any items it adds come before these two, and its return
      // value decides whether the menu is shown.
      boolean result = super.onCreateOptionsMenu(menu);
      menu.add(0, MENU_ABOUT, 0, R.string.menu_about).setIcon(R.drawable.menu_about);  
      menu.add(0, MENU_EXIT, 0, R.string.menu_exit).setIcon(R.drawable.menu_exit);  
      return result;
   }
   
   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
      boolean result;
      switch (item.getItemId())
      {
         // Returning true marks the selection as handled; any id other than these two falls
         // through to the superclass.
         case MENU_ABOUT:
         {
            about();
            result = true;
            break;
         }
         case MENU_EXIT:
         {
            exitGame();
            result = true;
            break;
         }
         default:
         {
            result = super.onOptionsItemSelected(item);
         }
      }
      return result;
   }
   
   private void about()
   {
      Intent i = new Intent(this, AboutActivity.class);
      // SHOW_ABOUT is passed as the request code for the about screen.
      startActivityForResult(i,  SHOW_ABOUT);      
   }
   
   private void exitGame()
   {
      finish();
   }
   
   @Override
   protected int getNumSounds() {
      return NUM_SOUNDS;
   }
   
   @Override
   protected String getSoundPackageName() {
      return PACKAGE_NAME;
   }
   
   @Override
   protected int getHeaderMarginPercentage() {
      return HEADER_MARGIN_PERCENTAGE;
   }

   @Override
   protected String getAudioType() {
      return AUDIO_TYPE;
   }
}
