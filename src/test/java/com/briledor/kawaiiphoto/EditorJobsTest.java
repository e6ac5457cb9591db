/*
 * Drives each editor job through Robolectric as a user would. pickPhoto writes a solid blue PNG to
 * a temporary file and hands its Uri back to the launcher as the picker's result, openEditor
 * builds the editor from the intent the launcher then fires, and follow builds whichever screen an
 * activity started next. The editor's views and current sticker and text are static fields, so the
 * tests read them through EditphotoActivityvfbgbfd directly. Pixel checks compare against
 * PHOTO_COLOR to tell the photo apart from stickers, effects and filters.
 */
package com.briledor.kawaiiphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.briledor.kawaiiphoto.FilterPhoto.FilterImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Each job of the editor, started from the launcher activity as a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {
    /**
     * Solid blue fills the whole photo, so any photo pixel equals it exactly, and PNG keeps it
     * unchanged after decoding.
     */
    private static final int PHOTO_COLOR = Color.rgb(0, 0, 255);

    /**
     * Gives each test a fresh directory for the picked photo file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Picks a blue photo on the launcher screen and returns the started activity's intent, if any. */
    private Intent pickPhoto(int resultCode) throws Exception {
        // setupActivity runs the launcher through onCreate to resumed, so the permission request
        // and the click listener already exist.
        MainActivityfdxbvfdvfd main = Robolectric.setupActivity(MainActivityfdxbvfdvfd.class);
        ShadowActivity shadow = shadowOf(main);
        // The permission request that saving needs comes first.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        // Robolectric records started activities instead of running them, and
        // getNextStartedActivity returns them in order, so the picker intent comes right after the
        // permission one.
        main.findViewById(R.id.pickphoto).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A 200 by 150 bitmap filled with PHOTO_COLOR and written as a PNG, so the editor can
        // decode it from a file Uri.
        Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO_COLOR);
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers with the very intent that started the picker, so the launcher's onActivityResult
        // sees the PICK_PHOTO request code. With RESULT_CANCELED the launcher starts nothing, and
        // this returns null.
        shadow.receiveResult(pick, resultCode, new Intent().setData(Uri.fromFile(file)));
        return shadow.getNextStartedActivity();
    }

    /**
     * setup takes the editor to resumed, so its views exist before any click.
     */
    private EditphotoActivityvfbgbfd openEditor() throws Exception {
        return Robolectric.buildActivity(EditphotoActivityvfbgbfd.class, pickPhoto(Activity.RESULT_OK))
                .setup().get();
    }

    /**
     * Checks that the next activity started from the given one is exactly screen, then builds and
     * resumes it with that intent. If nothing was started, the intent is null and getComponent
     * throws.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Reads pixel (1,1) of the bitmap an ImageView shows. It throws ClassCastException unless the
     * view holds a BitmapDrawable.
     */
    private static int pixel(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void pickedPhotoOpensTheEditorAndACancelledPickOpensNothing() throws Exception {
        // A cancelled pick must start no activity at all.
        assertNull(pickPhoto(Activity.RESULT_CANCELED));

        EditphotoActivityvfbgbfd editor = openEditor();
        assertEquals(PHOTO_COLOR, pixel(EditphotoActivityvfbgbfd.photoView));
        assertFalse(editor.getSupportActionBar().isShowing());
    }

    @Test
    public void photoToolsChangeThePhotoAndBackCloses() throws Exception {
        EditphotoActivityvfbgbfd editor = openEditor();
        ImageView photo = EditphotoActivityvfbgbfd.photoView;

        editor.findViewById(R.id.icopicits).performClick();
        SeekBar opacity = editor.findViewById(R.id.ic_opicity);
        assertEquals(View.VISIBLE, opacity.getVisibility());
        opacity.setProgress(50);
        // Progress 50 must give image alpha 100, so the test expects the editor to set alpha to
        // twice the progress.
        assertEquals(100, photo.getImageAlpha());

        // Two taps must reach 180 degrees, so each tap is expected to add 90.
        editor.findViewById(R.id.rotet).performClick();
        editor.findViewById(R.id.rotet).performClick();
        assertEquals(180f, photo.getRotation(), 0f);

        // Flip toggles scale x between -1 and 1, and a second tap undoes the first.
        editor.findViewById(R.id.fliper).performClick();
        assertEquals(-1f, photo.getScaleX(), 0f);
        editor.findViewById(R.id.fliper).performClick();
        assertEquals(1f, photo.getScaleX(), 0f);

        // Back closes the editor even when it is the first button tapped.
        EditphotoActivityvfbgbfd fresh = openEditor();
        fresh.findViewById(R.id.ic_back).performClick();
        assertTrue(fresh.isFinishing());
    }

    /** Taps the thumbnail at a position of a shown list, as a finger does. */
    private static void tapItem(RecyclerView list, int position) {
        // RecyclerView only has holders for positions it has laid out. Scrolling first and then
        // idling the main looper runs that layout, so findViewHolderForAdapterPosition does not
        // return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void eachStickerPanelShowsItsListAloneAndPutsItsStickerOnThePhoto() throws Exception {
        EditphotoActivityvfbgbfd editor = openEditor();
        // Panel buttons, their lists and the bitmaps each list's adapter holds, all in one order:
        // button i must show lists[i] alone, and its item 1 must add stickers.get(i).get(1).
        int[] buttons = {R.id.ic_asesries, R.id.iccreators, R.id.icdecoration, R.id.icprameda,
                R.id.icrobotic, R.id.icabcs};
        RecyclerView[] lists = {editor.assetsList, editor.creatorsList, editor.decorationList,
                editor.prametaList, editor.roboticList, editor.eyesList};
        List<List<Bitmap>> stickers = Arrays.asList(editor.iceCreamBitmaps, editor.animalBitmaps,
                editor.heartBitmaps, editor.sparkleBitmaps, editor.cuteBitmaps, editor.textBitmaps);
        // All twelve lists the editor shows. After each button, exactly the chosen panel's list
        // may be visible.
        List<RecyclerView> all = Arrays.asList(editor.shapeList, editor.browList, editor.eyesList,
                editor.blendarList, editor.scarList, editor.eyeHideList, editor.effectsList,
                editor.assetsList, editor.creatorsList, editor.decorationList, editor.prametaList,
                editor.roboticList);
        for (int i = 0; i < buttons.length; i++) {
            editor.findViewById(buttons[i]).performClick();
            for (RecyclerView list : all) {
                assertEquals(list == lists[i], list.getVisibility() == View.VISIBLE);
            }
            // Position 1 ties the tapped thumbnail to the second bitmap of that panel's sticker
            // list, through stickers.get(position) in StickerAdapter.
            tapItem(lists[i], 1);
            StickerView sticker = EditphotoActivityvfbgbfd.stickerView;
            // assertSame checks object identity, not equal pixels.
            assertSame(stickers.get(i).get(1), ((BitmapDrawable) sticker.getDrawable()).getBitmap());
            // The StickerView constructor adds the sticker to bitmapLayout and selects it, which
            // gives it the frame background.
            assertSame(EditphotoActivityvfbgbfd.bitmapLayout, sticker.getParent());
            assertNotNull(sticker.getBackground());
        }

        // A new sticker takes the frame from the one before; touching it gives it back.
        StickerView last = EditphotoActivityvfbgbfd.stickerView;
        tapItem(editor.eyesList, 0);
        assertNull(last.getBackground());
        // ACTION_DOWN at raw (10,10) selects last again and stores 10,10. The move to (40,25) then
        // adds 40-10=30 and 25-10=15 to a translation that starts at 0.
        last.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        last.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 25, 0));
        assertSame(last, EditphotoActivityvfbgbfd.stickerView);
        assertNotNull(last.getBackground());
        assertEquals(30f, last.getTranslationX(), 0f);
        assertEquals(15f, last.getTranslationY(), 0f);

        // Touching the photo takes the sticker out of edit mode.
        EditphotoActivityvfbgbfd.touchLayout.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNull(last.getBackground());
    }

    @Test
    public void tappedEffectLiesOverThePhoto() throws Exception {
        EditphotoActivityvfbgbfd editor = openEditor();
        editor.findViewById(R.id.iceffcts).performClick();
        assertEquals(View.VISIBLE, editor.effectsList.getVisibility());
        // The effect panel must offer 24 drawables, the length of the editor's effect id array.
        assertEquals(24, editor.effectsList.getAdapter().getItemCount());

        // Position 15 must hold the drawable thumb_effect_00017, since the adapter uses one id for
        // both the thumbnail and the overlay.
        tapItem(editor.effectsList, 15);
        // Decoded from the same resources, so its pixel (1,1) matches what effectView shows after
        // setImageResource.
        Bitmap effect = BitmapFactory.decodeResource(editor.getResources(), R.drawable.thumb_effect_00017);
        assertEquals(effect.getPixel(1, 1), pixel(EditphotoActivityvfbgbfd.effectView));
    }

    @Test
    public void typedTextStandsOnThePhotoAndAnEmptyOneAddsNothing() throws Exception {
        EditphotoActivityvfbgbfd editor = openEditor();
        // Counted beforehand, so the new text view must sit at index children, the first slot
        // after the existing ones.
        int children = EditphotoActivityvfbgbfd.bitmapLayout.getChildCount();
        editor.findViewById(R.id.ictextviews).performClick();
        TextActivity text = follow(editor, TextActivity.class);

        // A click with the field still empty must add no view, show the toast and leave the screen
        // open.
        text.findViewById(R.id.addtext).performClick();
        assertEquals(children, EditphotoActivityvfbgbfd.bitmapLayout.getChildCount());
        assertEquals("Type a text first", ShadowToast.getTextOfLatestToast());
        assertFalse(text.isFinishing());

        ((EditText) text.findViewById(R.id.edittext)).setText("Hello");
        // With text present, a CustomTextView is drawn, appended to bitmapLayout and made the
        // editor's current text in edit mode, and the screen finishes.
        text.findViewById(R.id.addtext).performClick();
        CustomTextView added = EditphotoActivityvfbgbfd.customTextView;
        assertSame(EditphotoActivityvfbgbfd.bitmapLayout.getChildAt(children), added);
        assertNotNull(added.getBackground());
        assertTrue(text.isFinishing());
    }

    @Test
    public void chosenFilterChangesTheEditorsPhotoAndOriginalRestoresIt() throws Exception {
        EditphotoActivityvfbgbfd editor = openEditor();
        ImageView photo = EditphotoActivityvfbgbfd.photoView;
        editor.findViewById(R.id.filter).performClick();
        // The filter screen shows the launcher's imageUri, so its pixel is the blue photo.
        FilterImageActivity filter = follow(editor, FilterImageActivity.class);
        assertEquals(PHOTO_COLOR, pixel(filter.findViewById(R.id.filterphoto)));

        // Sepia sets a colour filter on the editor's photoView, and the filter screen finishes
        // after any choice.
        filter.findViewById(R.id.sepia).performClick();
        assertNotNull(photo.getColorFilter());
        assertTrue(filter.isFinishing());

        // The first filter screen has finished, so a second one is opened for Original, which
        // clears the filter.
        editor.findViewById(R.id.filter).performClick();
        follow(editor, FilterImageActivity.class).findViewById(R.id.original).performClick();
        assertNull(photo.getColorFilter());
    }

    @Test
    public void saveWritesThePhotoWithItsStickerAndOpensTheGallery() throws Exception {
        EditphotoActivityvfbgbfd editor = openEditor();
        // The decoration panel's first item adds heartBitmaps.get(0), which the pixel check below
        // reads.
        editor.findViewById(R.id.icdecoration).performClick();
        tapItem(editor.decorationList, 0);
        StickerView sticker = EditphotoActivityvfbgbfd.stickerView;
        // Idling runs the pending layout, so the sticker has bounds before they are read and
        // before saving renders the layout.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.savephoto).performClick();

        // Exactly one file goes to the media scanner, and its parent must be the save_folder_name
        // folder under the public Pictures directory.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        String path = ShadowMediaScannerConnection.getSavedPaths().iterator().next();
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                editor.getString(R.string.save_folder_name)), new File(path).getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(path);
        View layout = EditphotoActivityvfbgbfd.bitmapLayout;
        // The saved image has the size of bitmapLayout, so the sticker's layout coordinates index
        // it directly.
        assertEquals(layout.getWidth(), saved.getWidth());
        assertEquals(layout.getHeight(), saved.getHeight());
        int stickerColor = editor.heartBitmaps.get(0).getPixel(0, 0);
        // The centre of the sticker's bounds, padding included. The padding is equal on all sides,
        // so this is also the centre of the sticker bitmap.
        int centreX = (sticker.getLeft() + sticker.getRight()) / 2;
        int centreY = (sticker.getTop() + sticker.getBottom()) / 2;
        // The rendered centre must equal the heart sticker's own pixel at (0,0).
        assertEquals(stickerColor, saved.getPixel(centreX, centreY));
        // No frame in the padding around the sticker, and the photo beside it.
        assertEquals(PHOTO_COLOR, saved.getPixel(sticker.getLeft() + 1, centreY));
        assertEquals(PHOTO_COLOR, saved.getPixel(sticker.getLeft() - 5, centreY));

        // Saving must then open the gallery screen, which shows the very bitmap the editor keeps
        // in currentBitmap.
        galarysaveActivityvfvdvdv gallery = follow(editor, galarysaveActivityvfvdvdv.class);
        ImageView shown = gallery.findViewById(R.id.savedphoto);
        assertSame(EditphotoActivityvfbgbfd.currentBitmap, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }
}
