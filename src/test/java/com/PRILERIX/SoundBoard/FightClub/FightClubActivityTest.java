/*
 * Launches the board through the package's launcher intent and checks both how it is built and how
 * it plays sounds. The board should hold 47 buttons in rows of three, each labelled by str_n and
 * tagged snd_n, with top padding at 30% of screen height. Taps go through the SoundManager
 * singleton. Its private _MediaPlayer field is read by reflection to see which raw resource plays
 * and whether the previous player was released. The menu tests cover the About screen, started for
 * result and showing version and link, and the exit item, which finishes the activity.
 */
package com.PRILERIX.SoundBoard.FightClub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.PRILERIX.SoundBoard.Core.SoundManager;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FightClubActivityTest {
   private static final String PACKAGE = "com.PRILERIX.SoundBoard.FightClub";

   private ActivityController<FightClubActivity> controller;
   private FightClubActivity activity;

   @Before
   public void setUp() {
      // The host's setting: every sound is 300 ms long, so the shadow player can prepare it.
      ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
      Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
      // The launcher entry must resolve to FightClubActivity, so this checks the manifest as well
      // as the board.
      assertEquals(FightClubActivity.class.getName(), launch.getComponent().getClassName());
      controller = Robolectric.buildActivity(FightClubActivity.class, launch).setup();
      activity = controller.get();
   }

   private TableLayout board() {
      LinearLayout root = (LinearLayout) activity.findViewById(R.id.layout);
      return (TableLayout) ((ScrollView) root.getChildAt(0)).getChildAt(0);
   }

   private Button button(int n) {
      // Row n / 3, column n % 3: for example n = 46 gives row 15, column 1, the last button.
      return (Button) ((TableRow) board().getChildAt(n / 3)).getChildAt(n % 3);
   }

   private static MediaPlayer player() throws Exception {
      // The lookup depends on the private field name. Each call returns the player the singleton
      // holds at that moment, so it must be called again after every tap.
      Field f = SoundManager.class.getDeclaredField("_MediaPlayer");
      f.setAccessible(true);
      return (MediaPlayer) f.get(SoundManager.getInstance());
   }

   @Test
   public void startsTheBoard() {
      TableLayout board = board();
      // 47 buttons in rows of three give 15 full rows plus one row of two, so 16 rows.
      assertEquals(16, board.getChildCount());
      assertEquals(2, ((TableRow) board.getChildAt(15)).getChildCount());
      for (int n = 0; n < 47; n++) {
         int label = activity.getResources().getIdentifier("str_" + n, "string", PACKAGE);
         assertEquals(activity.getString(label), button(n).getText().toString());
         assertEquals("snd_" + n, button(n).getTag());
      }
      int height = activity.getResources().getDisplayMetrics().heightPixels;
      // For example, a height of 800 pixels gives 240; the int cast truncates any fraction.
      assertEquals((int) (height * 0.3), board.getPaddingTop());
      // The hardware volume keys must adjust the music stream while the board is shown.
      assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
   }

   @Test
   public void tapPlaysItsSoundAndReleasesThePlayerBefore() throws Exception {
      button(3).performClick();
      MediaPlayer first = player();
      assertEquals(DataSource.toDataSource("android.resource://" + PACKAGE + "/raw/snd_3"),
                   shadowOf(first).getDataSource());
      assertTrue(first.isPlaying());

      button(4).performClick();
      // END means release() was called on the first player before the new sound started.
      assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
      assertEquals(DataSource.toDataSource("android.resource://" + PACKAGE + "/raw/snd_4"),
                   shadowOf(player()).getDataSource());
      assertTrue(player().isPlaying());
   }

   @Test
   public void leavingTheBoardStopsTheSound() throws Exception {
      button(0).performClick();
      controller.pause();
      // Pausing the activity must stop playback, not leave the sound running in the background.
      assertFalse(player().isPlaying());
   }

   @Test
   public void aboutShowsVersionAndLink() {
      RoboMenu menu = new RoboMenu(activity);
      activity.onCreateOptionsMenu(menu);
      MenuItem about = menu.findItem(FightClubActivity.MENU_ABOUT);
      assertEquals("About", about.getTitle().toString());
      assertEquals(R.drawable.menu_about, shadowOf(about.getIcon()).getCreatedFromResId());
      assertTrue(activity.onOptionsItemSelected(about));

      ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
      // The About screen is started for result with request code 1; building it from the same
      // intent checks what it shows.
      assertEquals(1, started.requestCode);
      AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, started.intent).setup().get();
      assertEquals("Version 1.0", ((TextView) aboutScreen.findViewById(R.id.Version)).getText().toString());
      Spanned link = (Spanned) ((TextView) aboutScreen.findViewById(R.id.hyperlink)).getText();
      // Exactly one URLSpan means the link text is clickable as a single link.
      assertEquals(1, link.getSpans(0, link.length(), URLSpan.class).length);
   }

   @Test
   public void exitFinishesTheBoard() {
      RoboMenu menu = new RoboMenu(activity);
      activity.onCreateOptionsMenu(menu);
      activity.onOptionsItemSelected(menu.findItem(FightClubActivity.MENU_EXIT));
      // isFinishing becomes true once finish() has been called from the exit item.
      assertTrue(activity.isFinishing());
   }
}
