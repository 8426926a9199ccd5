package com.PRILERIX.SoundBoard.FightClub;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.util.Linkify;
import android.widget.TextView;

/*------------------------------------------------------------------------------
 class:     AboutActivity

 superclass: android.app.Activity

 subclasses: N/A

 purpose:    Displays the about page for a soundboard, showing the version 
             and display an hyperlink to the designer.
------------------------------------------------------------------------------*/

public class AboutActivity extends Activity {
   /*----------------------------------------------------------------------------
   fct:           onCreate
   parameters:    savedInstanceState  -  previously saved state, not used.
   returns:       
   description:   called when the class is first created. Displays the 
                  user interface on the screen, load the version number
                  from the package and set up the hyperlink.
   ----------------------------------------------------------------------------*/ 
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      
      // The layout must be set before any findViewById call, or the lookups below return null.
      setContentView(R.layout.about);
      
      // Update version field with current package version number.
      try {
         // Flag 0 asks for no extra package details, since only versionName is read. If the
         // package is not found, the Version view keeps the text it has in the layout.
         PackageInfo pinfo = getApplicationContext().getPackageManager()
                                                    .getPackageInfo("com.PRILERIX.SoundBoard.FightClub", 
                                                                    0);
         String version = pinfo.versionName;
         TextView tv = (TextView)findViewById(R.id.Version);
         tv.setText("Version " + version);  
      } catch(PackageManager.NameNotFoundException e){}
     
      TextView tv1 = (TextView)findViewById(R.id.hyperlink);
      // Only web URLs in the hyperlink view's text become clickable.
      Linkify.addLinks(tv1, Linkify.WEB_URLS);
   }
}
