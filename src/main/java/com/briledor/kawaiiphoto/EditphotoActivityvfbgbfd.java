/*
 * Shows the picked photo on an editing screen where a toolbar switches which horizontal sticker or
 * effect list is visible, and applies rotate, flip and opacity changes straight to the photo view.
 * onCreate sets up a banner and an interstitial ad, then calls bindViews, which finds every view,
 * decodes each asset folder into bitmaps and attaches the list adapters; after that it registers
 * this activity as the click handler for the toolbar. On save, the bitmapLayout frame is drawn
 * into a bitmap, written as a PNG under the public Pictures folder and passed to the media
 * scanner. The gallery screen then opens, either at once or after the interstitial closes. Several
 * views and currentBitmap are public static; this class never assigns stickerView or
 * customTextView and only reads them to turn off edit mode.
 */
package com.briledor.kawaiiphoto;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.briledor.kawaiiphoto.FilterPhoto.FilterImageActivity;
import com.briledor.kawaiiphoto.adapter.AnimalAdapter;
import com.briledor.kawaiiphoto.adapter.CuteAdapter;
import com.briledor.kawaiiphoto.adapter.EffectAdapter;
import com.briledor.kawaiiphoto.adapter.HeartAdapter;
import com.briledor.kawaiiphoto.adapter.IceCreamAdapter;
import com.briledor.kawaiiphoto.adapter.SparkleAdapter;
import com.briledor.kawaiiphoto.adapter.TextAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One onClick switch handles all fourteen toolbar buttons registered in onCreate; only the back
 * button has its own listener.
 */
public class EditphotoActivityvfbgbfd extends AppCompatActivity implements View.OnClickListener {
    private AdView adView;
    /**
     * Created and first loaded in onCreate. The save case in onClick shows it only when isLoaded()
     * is true, and onAdClosed requests the next one.
     */
    private InterstitialAd interstitialAd;

   /**
    * The frame whose drawing becomes the saved image, assigned from R.id.fmbitmap in bindViews.
    * Because it is static, it refers to the view of whichever instance ran bindViews last.
    */
   public static FrameLayout bitmapLayout;

    /**
     * Any touch on this frame takes the sticker and text views out of edit mode. The listener
     * returns false, so the touch is not consumed and still reaches the view.
     */
    public static FrameLayout touchLayout;
    ImageView backButton;
    ImageView saveButton;
    /**
     * photoView shows the picked image. Rotate, flip and opacity change only this view, and those
     * changes appear in the saved file because it is drawn as part of bitmapLayout.
     */
    public static ImageView photoView,filterButton,effectButton,effectView;
    /**
     * Each panel case in onClick sets the other lists and the opacity bar to GONE and then makes
     * its own list VISIBLE, so one list shows at a time; scarList is not switched there.
     */
    RecyclerView shapeList, browList, eyesList, blendarList, scarList, eyeHideList, effectsList;
    RecyclerView assetsList, creatorsList,decorationList,prametaList,roboticList;
    ImageView knifeButton, abcsButton, opicityButton, textButton,
            effectsButton,assetsButton,creatorsButton,decorationButton,prametaButton,roboticButton,
            rotateButton,flipButton;
    SeekBar opacitySeekBar;
    TextView titleText;
    /**
     * Degrees added by the rotate button. The value grows by 90 on each tap and never wraps: after
     * five taps it is 450, which draws the same as 90.
     */
    int rotation = 0;
    /**
     * Whether photoView is mirrored; the flip case toggles scaleX between -1 and 1 to match it.
     */
    boolean flipped = false;
    /**
     * Only read here. They are set out of edit mode before a save and on any touch of touchLayout,
     * so they leave edit mode before the layout is drawn to a file.
     */
    public static  StickerView stickerView;
    public static  CustomTextView customTextView;

    /**
     * The 24 drawable ids are passed as a whole to EffectAdapter for the effects list.
     */
    int[] effectThumbIds = {R.drawable.thumb_effect_00001,
            R.drawable.thumb_effect_00002,
            R.drawable.thumb_effect_00003,
            R.drawable.thumb_effect_00004,
            R.drawable.thumb_effect_00005,
            R.drawable.thumb_effect_00006,
            R.drawable.thumb_effect_00007,
            R.drawable.thumb_effect_00008,
            R.drawable.thumb_effect_00009,
            R.drawable.thumb_effect_00010,
            R.drawable.thumb_effect_00011,
            R.drawable.thumb_effect_00012,
            R.drawable.thumb_effect_00013,
            R.drawable.thumb_effect_00014,
            R.drawable.thumb_effect_00015,
            R.drawable.thumb_effect_00017,
            R.drawable.thumb_effect_00018,
            R.drawable.thumb_effect_00019,
            R.drawable.thumb_effect_00020,
            R.drawable.thumb_effect_00021,
            R.drawable.thumb_effect_00022,
            R.drawable.thumb_effect_00023,
            R.drawable.thumb_effect_00024,
            R.drawable.thumb_effect_00025};

    /**
     * Draws the frame into a new ARGB_8888 bitmap of its current size. The layout must already be
     * measured, because createBitmap throws IllegalArgumentException for a width or height of 0.
     */
    private Bitmap renderLayout(FrameLayout layout) {
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The background goes on first. With no background the canvas is filled white, so
        // transparent areas save as white rather than clear.
        Drawable backgroundDrawable = layout.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // Renders the frame and its children as currently laid out, including the photo view's
        // rotation, mirroring and alpha.
        layout.draw(canvas);

        return bitmap;
    }



    /**
     * Returns null only when the folder cannot be created; in that case nothing is rendered.
     * Otherwise it returns the File and runs a media scan for it, even if the write below failed.
     */
    private File saveLayoutImage(EditphotoActivityvfbgbfd context, FrameLayout layout) {

        // The target folder is a subfolder of the shared public Pictures directory, named by the
        // save_folder_name string resource.
        File pictureFileDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.save_folder_name));

        // mkdirs also creates any missing parent folders. If it reports failure, the method logs
        // it and stops before rendering.
        if (!pictureFileDir.exists()) {
            boolean isDirectoryCreated = pictureFileDir.mkdirs();
            if (!isDirectoryCreated) {
                Log.i("TAG", "Can't create directory to save the image");
                return null;
            }
        }

        // The file name is the current time in milliseconds. For example, 1234567890123 gives
        // "<folder>/1234567890123.png".
        String filename = pictureFileDir.getPath() + File.separator + System.currentTimeMillis()
                + ".png";

        File pictureFile = new File(filename);

        Bitmap bitmap = renderLayout(layout);

        // The render is also kept in the static currentBitmap, replacing the previous one, so it
        // stays reachable after this method returns.
        currentBitmap = bitmap;
        try {
            // The result of createNewFile is not checked, because FileOutputStream creates the
            // file anyway. Try-with-resources closes the stream even if compress throws.
            pictureFile.createNewFile();
            try (FileOutputStream oStream = new FileOutputStream(pictureFile)) {
                // PNG is lossless, so the quality value 100 does not change the output.
                currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream);
                oStream.flush();
            }


        } catch (IOException e) {
            e.printStackTrace();
            Log.i("TAG", "There was an issue saving the image.");
        }
        // The scan lets the gallery index the new file without waiting for a rescan.
        scanMediaFile(context, pictureFile.getAbsolutePath());

        return pictureFile;

    }



    /**
     * Asks the media scanner to index one file. A null MIME type lets the scanner infer the type
     * from the ".png" extension. The callback does nothing, so this returns without waiting for
     * the scan. Any exception is logged.
     */
    private void scanMediaFile(EditphotoActivityvfbgbfd context, String absolutePath) {
        try {

            MediaScannerConnection.scanFile(context, new String[]{absolutePath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        ////media scanner completed
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            Log.i("TAG", "There was an issue scanning gallery.");
        }
    }


   /**
    * Holds the last rendered save, set in saveLayoutImage; it is null until the first save.
    */
   public static Bitmap currentBitmap;

    /**
     * Full-size sticker images, one list per asset folder. bindViews replaces each empty list with
     * the result of loadAssetBitmaps.
     */
    List<Bitmap> animalBitmaps = new ArrayList<>();
    List<Bitmap> cuteBitmaps = new ArrayList<>();
    List<Bitmap> textBitmaps = new ArrayList<>();
    List<Bitmap> heartBitmaps = new ArrayList<>();
    List<Bitmap> iceCreamBitmaps = new ArrayList<>();
    List<Bitmap> sparkleBitmaps = new ArrayList<>();

    /**
     * Thumbnail images matching the full-size lists above, also replaced in bindViews.
     */
    List<Bitmap> thumbAnimalBitmaps = new ArrayList<>();
    List<Bitmap> thumbCuteBitmaps = new ArrayList<>();
    List<Bitmap> thumbHeartBitmaps = new ArrayList<>();
    List<Bitmap> thumbIceCreamBitmaps = new ArrayList<>();
    List<Bitmap> thumbSparkleBitmaps = new ArrayList<>();
    List<Bitmap> thumbTextBitmaps = new ArrayList<>();

    /**
     * Decodes every file in one asset folder, in the order am.list returns them, and adds one list
     * entry per file. For example, a file "a.png" in "animals" is opened as "animals/a.png". If
     * listing or closing a stream throws, the outer catch ends the loop and returns the bitmaps
     * decoded so far.
     */
    private List<Bitmap> loadAssetBitmaps(String assetDir){
        List<Bitmap> bitmaps = new ArrayList<>();
        AssetManager am = this.getAssets();
        InputStream is;
        try {
            String[] files = am.list(assetDir);
            for (int i = 0; i < files.length; i++) {
                try {
                    is = am.open(assetDir + "/" + files[i]);
                } catch (IOException e) {
                    is = null;
                    e.printStackTrace();
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 uses 2 bytes per pixel instead of 4, so a 500x500 image takes about 500
                // KB rather than 1 MB. Twelve folders are loaded at once, so this halves the
                // memory they take.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap = BitmapFactory.decodeStream(is,
                        null, options);
                bitmaps.add(bitmap);
                if (is != null) {
                    is.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmaps;
    }
    /**
     * Must run after setContentView, because findViewById needs the layout inflated. It decodes
     * all twelve asset folders on the main thread before the screen appears, so large folders
     * delay startup.
     */
    private void bindViews() {
        knifeButton = findViewById(R.id.icknife);
        abcsButton = findViewById(R.id.icabcs);
        opicityButton = findViewById(R.id.icopicits);
        textButton = findViewById(R.id.ictextviews);
        effectsButton = findViewById(R.id.iceffcts);
        assetsList = findViewById(R.id.Rv_asesries);
        creatorsList = findViewById(R.id.Rv_creators);
        decorationList = findViewById(R.id.Rv_decoration);
        prametaList = findViewById(R.id.Rv_prameda);
        roboticList = findViewById(R.id.Rv_robotic);
        assetsButton = findViewById(R.id.ic_asesries);
        creatorsButton = findViewById(R.id.iccreators);
        decorationButton = findViewById(R.id.icdecoration);
        prametaButton = findViewById(R.id.icprameda);
        roboticButton = findViewById(R.id.icrobotic);
        saveButton=findViewById(R.id.savephoto);
        shapeList = findViewById(R.id.shapview);
        browList = findViewById(R.id.rv_brow);
        eyesList = findViewById(R.id.rv_eyes);
        blendarList = findViewById(R.id.rv_blendar);
        scarList = findViewById(R.id.rv_scar);
        eyeHideList = findViewById(R.id.rv_eyehide);
        effectsList = findViewById(R.id.rv_effcts);
        titleText = findViewById(R.id.ic_text);
        backButton = findViewById(R.id.ic_back);
        filterButton=findViewById(R.id.filter);
        effectButton=findViewById(R.id.neweffect);
        // The new-effect button starts dimmed at 30% opacity.
        effectButton.setAlpha(0.3f);
        effectView = findViewById(R.id.effect);

        opacitySeekBar = findViewById(R.id.ic_opicity);
        photoView = findViewById(R.id.imageview);
        flipButton=findViewById(R.id.fliper);

         touchLayout = findViewById(R.id.frem);
       bitmapLayout = findViewById(R.id.fmbitmap);
        rotateButton=findViewById(R.id.rotet);
        // Uses the static imageUri from MainActivityfdxbvfdvfd, which must already be set when
        // this activity starts.
        photoView.setImageURI(MainActivityfdxbvfdvfd.imageUri);


        animalBitmaps= loadAssetBitmaps("animals");
        cuteBitmaps=loadAssetBitmaps("cutes");
        textBitmaps=loadAssetBitmaps("texts");
        heartBitmaps=loadAssetBitmaps("hearts");
        iceCreamBitmaps=loadAssetBitmaps("icecreams");
        sparkleBitmaps=loadAssetBitmaps("sparkles");
        thumbAnimalBitmaps=loadAssetBitmaps("thumbanimals");
        thumbCuteBitmaps=loadAssetBitmaps("thumbcutes");
        thumbHeartBitmaps=loadAssetBitmaps("thumbhearts");
        thumbIceCreamBitmaps=loadAssetBitmaps("thumbicecreams");
        thumbSparkleBitmaps=loadAssetBitmaps("thumbsparkles");
        thumbTextBitmaps=loadAssetBitmaps("thumbtexts");

        // Each list gets its own LinearLayoutManager because RecyclerView throws
        // IllegalArgumentException when one manager is attached to two lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        shapeList.setLayoutManager(layoutManager);

        LinearLayoutManager browLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        browList.setLayoutManager(browLayoutManager);

        LinearLayoutManager eyesLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        eyesList.setLayoutManager(eyesLayoutManager);

        LinearLayoutManager eyeBlendarLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        blendarList.setLayoutManager(eyeBlendarLayoutManager);

        LinearLayoutManager eyeScarLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        scarList.setLayoutManager(eyeScarLayoutManager);

        LinearLayoutManager eyeHideLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        eyeHideList.setLayoutManager(eyeHideLayoutManager);

        LinearLayoutManager effectLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        effectsList.setLayoutManager(effectLayoutManager);

        LinearLayoutManager assetsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        assetsList.setLayoutManager(assetsLayoutManager);

        LinearLayoutManager creatorsLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        creatorsList.setLayoutManager(creatorsLayoutManager);

        LinearLayoutManager decorationLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        decorationList.setLayoutManager(decorationLayoutManager);

        LinearLayoutManager prametaLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        prametaList.setLayoutManager(prametaLayoutManager);

        LinearLayoutManager roboticLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        roboticList.setLayoutManager(roboticLayoutManager);


        // The lists map to content as follows: assetsList shows ice creams, creatorsList animals,
        // decorationList hearts, prametaList sparkles, roboticList cute images and eyesList texts.
        IceCreamAdapter iceCreamAdapter=new IceCreamAdapter(this,iceCreamBitmaps,thumbIceCreamBitmaps);
        assetsList.setAdapter(iceCreamAdapter);

       AnimalAdapter animalAdapter=new AnimalAdapter(this ,animalBitmaps,thumbAnimalBitmaps);
       creatorsList.setAdapter(animalAdapter);

        HeartAdapter heartAdapter=new HeartAdapter(this,heartBitmaps,thumbHeartBitmaps);
        decorationList.setAdapter(heartAdapter);

          SparkleAdapter sparkleAdapter=new SparkleAdapter(this,sparkleBitmaps,thumbSparkleBitmaps);
        prametaList.setAdapter(sparkleAdapter);

          // CuteAdapter receives the thumbnail list first, while the other five sticker adapters
          // receive the full-size list first.
          CuteAdapter cuteAdapter=new CuteAdapter(this,thumbCuteBitmaps,cuteBitmaps);
        roboticList.setAdapter(cuteAdapter);

        TextAdapter textAdapter=new TextAdapter(this,textBitmaps,thumbTextBitmaps);
        eyesList.setAdapter(textAdapter);

        EffectAdapter effectAdapter = new EffectAdapter(this, effectThumbIds);
        effectsList.setAdapter(effectAdapter);
    }
    /**
     * The file from the most recent save, or null if the folder could not be created.
     */
    File savedFile;
    /**
     * Looks up R.id.fmbitmap again; this is the same view that bindViews stores in bitmapLayout.
     */
    private File saveEditedPhoto() {
        return  saveLayoutImage(this, findViewById(R.id.fmbitmap));
    }

    /**
     * Switches on the clicked view's id. Panel cases show one list, other cases open screens or
     * change photoView, and ids that no case matches are ignored.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.ic_asesries:
                browList.setVisibility(View.GONE);
                blendarList.setVisibility(View.GONE);
                eyeHideList.setVisibility(View.GONE);
                eyesList.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                effectsList.setVisibility(View.GONE);
                shapeList.setVisibility(View.GONE);
                creatorsList.setVisibility(View.GONE);
                decorationList.setVisibility(View.GONE);
                prametaList.setVisibility(View.GONE);
                roboticList.setVisibility(View.GONE);
                assetsList.setVisibility(View.VISIBLE);
                break;
            case R.id.iccreators:
                browList.setVisibility(View.GONE);
                blendarList.setVisibility(View.GONE);
                eyeHideList.setVisibility(View.GONE);
                eyesList.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                effectsList.setVisibility(View.GONE);
                shapeList.setVisibility(View.GONE);
                assetsList.setVisibility(View.GONE);
                decorationList.setVisibility(View.GONE);
                prametaList.setVisibility(View.GONE);
                roboticList.setVisibility(View.GONE);
                creatorsList.setVisibility(View.VISIBLE);
                break;
            case R.id.icdecoration:
                browList.setVisibility(View.GONE);
                blendarList.setVisibility(View.GONE);
                eyeHideList.setVisibility(View.GONE);
                eyesList.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                effectsList.setVisibility(View.GONE);
                shapeList.setVisibility(View.GONE);
                assetsList.setVisibility(View.GONE);
                creatorsList.setVisibility(View.GONE);
                prametaList.setVisibility(View.GONE);
                roboticList.setVisibility(View.GONE);
                decorationList.setVisibility(View.VISIBLE);
                break;
            case R.id.icprameda:
                browList.setVisibility(View.GONE);
                blendarList.setVisibility(View.GONE);
                eyeHideList.setVisibility(View.GONE);
                eyesList.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                effectsList.setVisibility(View.GONE);
                shapeList.setVisibility(View.GONE);
                assetsList.setVisibility(View.GONE);
                creatorsList.setVisibility(View.GONE);
                decorationList.setVisibility(View.GONE);
                roboticList.setVisibility(View.GONE);
                prametaList.setVisibility(View.VISIBLE);
                break;
            case R.id.icrobotic:
                browList.setVisibility(View.GONE);
                blendarList.setVisibility(View.GONE);
                eyeHideList.setVisibility(View.GONE);
                eyesList.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                effectsList.setVisibility(View.GONE);
                shapeList.setVisibility(View.GONE);
                assetsList.setVisibility(View.GONE);
                creatorsList.setVisibility(View.GONE);
                decorationList.setVisibility(View.GONE);
                prametaList.setVisibility(View.GONE);
                roboticList.setVisibility(View.VISIBLE);
                break;
            case R.id.icknife:
                titleText.setText("Galaxy");
                browList.setVisibility(View.GONE);
                blendarList.setVisibility(View.GONE);
                eyeHideList.setVisibility(View.GONE);
                eyesList.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                effectsList.setVisibility(View.GONE);
                assetsList.setVisibility(View.GONE);
                creatorsList.setVisibility(View.GONE);
                decorationList.setVisibility(View.GONE);
                prametaList.setVisibility(View.GONE);
                roboticList.setVisibility(View.GONE);
                shapeList.setVisibility(View.VISIBLE);
                break;



            // The opacity bar is hidden along with everything else and then shown last, so it ends
            // up visible.
            case R.id.icopicits:
                titleText.setText("OPICITY");
                browList.setVisibility(View.GONE);
                blendarList.setVisibility(View.GONE);
                eyeHideList.setVisibility(View.GONE);
                eyesList.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                effectsList.setVisibility(View.GONE);
                shapeList.setVisibility(View.GONE);
                assetsList.setVisibility(View.GONE);
                creatorsList.setVisibility(View.GONE);
                decorationList.setVisibility(View.GONE);
                prametaList.setVisibility(View.GONE);
                roboticList.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.VISIBLE);
                break;
            // Opens TextActivity and leaves the panel visibility unchanged.
            case R.id.ictextviews:
                Toast.makeText(this, "Edit TExt", Toast.LENGTH_SHORT).show();
               intent = new Intent(getApplicationContext(), TextActivity.class);
                startActivity(intent);

                break;
                // Applies the stored angle plus 90 and then saves it. For example, 0 becomes 90
                // and then 180 on the next tap.
                case R.id.rotet:
                titleText.setText("Rotation");
                photoView.setRotation(rotation + 90);
                rotation += 90;

                break;
            // The toast appears before the save runs. Edit mode is turned off before
            // saveEditedPhoto so the views are drawn out of edit mode.
            case R.id.savephoto:
                Toast.makeText(this, "Photo Save To Gallery", Toast.LENGTH_SHORT).show();
                if ( stickerView!= null) {
                    stickerView.setInEdit(false);
                }
                if ( customTextView != null) {
                    customTextView.setInEdit(false);
                }

                // Reads "status" from the private "user_settings" preferences, getting an empty
                // string when it is absent.
                SharedPreferences sp = EditphotoActivityvfbgbfd.this.getSharedPreferences("user_settings", MODE_PRIVATE);
                String status = sp.getString("status","");

                if (status.isEmpty()) {
                    savedFile = saveEditedPhoto();
                } else {
                    savedFile = saveEditedPhoto();
                }
                // If this check is false, the gallery screen opens at once. Otherwise the gallery
                // screen is opened from the listener's onAdClosed() in onCreate.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();

                } else {
                    intent=new Intent(this,galarysaveActivityvfvdvdv.class);
                    startActivity(intent);
                }
                break;
            case R.id.fliper:
                titleText.setText("Flip");
                if (!flipped) {
                    photoView.setScaleX(-1);
                    flipped = true;
                } else {
                    photoView.setScaleX(1);
                    flipped = false;
                }

                break;
            case R.id.filter:
                Toast.makeText(this, "Choose Filter", Toast.LENGTH_SHORT).show();
                intent = new Intent(getApplicationContext(), FilterImageActivity.class);
                startActivity(intent);
                break;
            // Shows the effects list that holds EffectAdapter.
            case R.id.iceffcts:
                titleText.setText("Chance Blender");
                browList.setVisibility(View.GONE);
                blendarList.setVisibility(View.GONE);
                eyeHideList.setVisibility(View.GONE);
                eyesList.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                shapeList.setVisibility(View.GONE);
                assetsList.setVisibility(View.GONE);
                creatorsList.setVisibility(View.GONE);
                decorationList.setVisibility(View.GONE);
                prametaList.setVisibility(View.GONE);
                roboticList.setVisibility(View.GONE);
                effectsList.setVisibility(View.VISIBLE);
                break;
            // Shows eyesList, which holds the TextAdapter stickers.
            case R.id.icabcs:
                titleText.setText("Text Sticker");
                browList.setVisibility(View.GONE);
                blendarList.setVisibility(View.GONE);
                eyeHideList.setVisibility(View.GONE);
                shapeList.setVisibility(View.GONE);
                opacitySeekBar.setVisibility(View.GONE);
                effectsList.setVisibility(View.GONE);
                assetsList.setVisibility(View.GONE);
                creatorsList.setVisibility(View.GONE);
                decorationList.setVisibility(View.GONE);
                prametaList.setVisibility(View.GONE);
                roboticList.setVisibility(View.GONE);
                eyesList.setVisibility(View.VISIBLE);
                break;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the first layout pass already uses
        // the full window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_editphoto);

        // getSupportActionBar() returns null when the theme has no action bar, so this line needs
        // a theme that provides one.
        getSupportActionBar().hide();
        // The Mobile Ads SDK is started with the app id from the app_id string resource before any
        // ad request.
        MobileAds.initialize(this, getString(R.string.app_id));
        //for banner ad
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //for interstitial ad
        interstitialAd= new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.i1));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is set after loadAd, but the load is asynchronous, so onAdClosed is in
        // place before the ad can be shown. Every callback except onAdClosed is empty, so a failed
        // load is not retried and the save then opens the gallery directly.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void a() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void b() {
            }

            // After the ad is closed, a new ad is requested so one can be ready for the next save,
            // and then the gallery screen is opened.
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(EditphotoActivityvfbgbfd.this, galarysaveActivityvfvdvdv.class);
                startActivity(intent);
            }

            @Override
            public void d(){

            }

            @Override
            public void e(){

            }
        });

        // Must come before the listener setup below, because touchLayout, opacitySeekBar and the
        // buttons stay null until bindViews assigns them.
        bindViews();
        touchLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (stickerView != null) {
                    stickerView.setInEdit(false);
                }
                if (customTextView != null) {
                    customTextView.setInEdit(false);
                }


                return false;
            }
        });


        // Each progress change sets photoView's alpha to twice the progress value; no other view's
        // alpha changes.
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                photoView.setAlpha(progress * 2);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Registers the activity itself for the panel, tool, save and filter buttons so they all
        // reach the onClick switch.
        assetsButton.setOnClickListener(this);
        creatorsButton.setOnClickListener(this);
        decorationButton.setOnClickListener(this);
        prametaButton.setOnClickListener(this);
        roboticButton.setOnClickListener(this);

        knifeButton.setOnClickListener(this);
        abcsButton.setOnClickListener(this);
        opicityButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        effectsButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        flipButton.setOnClickListener(this);
        // The back button just finishes this activity, returning to the previous screen on the
        // back stack without saving.
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });


    }
}
