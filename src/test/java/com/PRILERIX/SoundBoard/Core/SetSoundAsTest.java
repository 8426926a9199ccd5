/*
 * Drives the sound board's long-press "set sound as" dialog and checks what each choice leaves
 * behind. A successful choice should leave three things: the raw snd_3 bytes copied to a file
 * under /sdcard/EDT, one insert into the media provider carrying path, MIME type and flags, and a
 * system setting that points at a row under the inserted URI. Each test builds a fresh activity,
 * long-presses sound 3, then picks a dialog item or button. Written files are deleted before and
 * after every test, so a leftover file cannot push a save onto a different name.
 * SoundBoardActivity._ActiveSound is static state: it holds the pressed sound's tag while the
 * dialog is open and must be empty again after a choice or a cancel.
 */
package com.PRILERIX.SoundBoard.Core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.PRILERIX.SoundBoard.FightClub.FightClubActivity;
import com.PRILERIX.SoundBoard.FightClub.R;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class SetSoundAsTest {
   private static final File RINGTONE = new File("/sdcard/EDT/ringtones/snd3.ogg");
   /**
    * Where a second ringtone save of the same sound must land once snd3.ogg already exists.
    */
   private static final File NEXT_RINGTONE = new File("/sdcard/EDT/ringtones/snd31.ogg");
   private static final File NOTIFICATION = new File("/sdcard/EDT/notifications/snd3.ogg");

   private FightClubActivity activity;
   private ContentResolver resolver;

   @Before
   public void setUp() {
      // Running the cleanup first also clears files left by a run that stopped before its @After
      // could run.
      deleteWritten();
      // Stands in for the device's media store, which takes the _data column of apps on SDK 28.
      ShadowContentResolver.registerProviderInternal("media", null);
      activity = Robolectric.buildActivity(FightClubActivity.class).setup().get();
      resolver = activity.getApplicationContext().getContentResolver();
   }

   @After
   public void deleteWritten() {
      // File.delete also removes the empty folder that failedSaveShowsTheProblemDialog creates,
      // and on a missing file it just returns false.
      for (File f : new File[] {RINGTONE, NEXT_RINGTONE, NOTIFICATION}) {
         f.delete();
      }
   }

   /** Long-presses sound 3 on the board and returns the set-as dialog it shows. */
   private AlertDialog longPressSound3() {
      // The path runs root layout, then its ScrollView, then the TableLayout. With three buttons
      // per row, row 1 column 0 is the fourth button, the one tagged snd_3.
      TableLayout board = (TableLayout) ((ScrollView) ((LinearLayout) activity.findViewById(R.id.layout)).getChildAt(0)).getChildAt(0);
      // performLongClick returns true only when a long-click listener consumed the press, so this
      // fails if the button has none.
      assertTrue(((TableRow) board.getChildAt(1)).getChildAt(0).performLongClick());
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(activity.getString(R.string.set_sound_as), shadowOf(dialog).getTitle().toString());
      return dialog;
   }

   private byte[] rawSound3() throws Exception {
      // The resource id is looked up by name at run time; try-with-resources closes the stream
      // even if reading throws.
      try (InputStream in = activity.getResources().openRawResource(
            activity.getResources().getIdentifier("snd_3", "raw", activity.getPackageName()))) {
         return in.readAllBytes();
      }
   }

   private void assertSaved(File file, String flag, String setting) throws Exception {
      assertArrayEquals(rawSound3(), Files.readAllBytes(file.toPath()));
      // Only the first insert is checked; in each test that calls this, the save under test is the
      // only one on this resolver.
      ShadowContentResolver.InsertStatement insert = shadowOf(resolver).getInsertStatements().get(0);
      ContentValues values = insert.getContentValues();
      assertEquals(file.getPath(), values.getAsString(MediaStore.MediaColumns.DATA));
      assertEquals("audio/ogg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
      assertTrue(values.getAsBoolean(flag));
      assertEquals("media", insert.getUri().getAuthority());
      // The setting must hold the URI of the new row, which is the inserted collection URI
      // followed by "/" and the row's id.
      assertTrue(Settings.System.getString(resolver, setting).startsWith(insert.getUri().toString() + "/"));
   }

   @Test
   public void savesAsRingtone() throws Exception {
      shadowOf(longPressSound3()).clickOnItem(0);
      assertSaved(RINGTONE, MediaStore.Audio.Media.IS_RINGTONE, Settings.System.RINGTONE);
      // The value must be present and false, because unboxing a missing null Boolean here would
      // throw instead of passing.
      assertFalse(shadowOf(resolver).getInsertStatements().get(0).getContentValues()
                  .getAsBoolean(MediaStore.Audio.Media.IS_NOTIFICATION));
      assertEquals("", SoundBoardActivity._ActiveSound);
   }

   @Test
   public void savesAsNotification() throws Exception {
      shadowOf(longPressSound3()).clickOnItem(1);
      assertSaved(NOTIFICATION, MediaStore.Audio.Media.IS_NOTIFICATION, Settings.System.NOTIFICATION_SOUND);
   }

   @Test
   public void takenNameGetsTheNextFreeOne() throws Exception {
      shadowOf(longPressSound3()).clickOnItem(0);
      // The second save finds snd3.ogg taken and must write snd31.ogg with the same bytes instead
      // of overwriting it.
      shadowOf(longPressSound3()).clickOnItem(0);
      assertArrayEquals(rawSound3(), Files.readAllBytes(NEXT_RINGTONE.toPath()));
   }

   @Test
   public void cancelSavesNothing() {
      AlertDialog dialog = longPressSound3();
      assertEquals("snd_3", SoundBoardActivity._ActiveSound);
      dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
      // Runs the queued dismiss work on the main looper, so isShowing reflects the cancel.
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(dialog.isShowing());
      assertEquals("", SoundBoardActivity._ActiveSound);
      assertFalse(RINGTONE.exists());
      assertTrue(shadowOf(resolver).getInsertStatements().isEmpty());
   }

   @Test
   public void failedSaveShowsTheProblemDialog() {
      // A folder standing where the file would go makes the copy fail.
      RINGTONE.mkdirs();
      shadowOf(longPressSound3()).clickOnItem(0);
      // The problem dialog must replace the set-as dialog as the latest one, and it must still be
      // open.
      AlertDialog problem = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(activity.getString(R.string.problem), shadowOf(problem).getTitle().toString());
      assertEquals(activity.getString(R.string.sound_not_saved), shadowOf(problem).getMessage().toString());
      assertTrue(problem.isShowing());
   }
}
