/*
 * Shows a piece-count chooser (4, 6, 9 or 16) and a horizontal list of puzzle pictures already
 * saved on the device, and starts a background thread for remote loading. The chosen count lives
 * in AppConfig.levelIndex and is persisted under key_jigpuzzle_piece. onCreate restores that
 * choice and highlights the matching frame. It then scans 1.png to N.png, where N is
 * key_max_picture, keeping only names that have a saved path. The static helpers take the activity
 * explicitly: downloadImage queues a bitmap request for a file not yet saved, and
 * downloadPointsJson copies remote text into a private Points.json.
 */
package com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.games.jigsaw_puzzle;

import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.base.BaseActivity;

import jalnovex.ImagePair;
import jalnovex.ImageSaveCallback;
import jalnovex.LoadRemoteImagesTask;
import jalnovex.PuzzleAdapter;
import jalnovex.SetAdapterTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;

import app.core.AppConfig;
import app.core.AppInitializer;
import app.core.BitmapResultHandler;
import app.core.FullScreenHelper;
import app.core.GamePrefs;
import app.core.ImageLoader;
import app.core.ImageStorage;
import app.core.ResultAdapter;
import app.core.SoundPlayer;

public class JigsawImagesActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public ImageView ps4Image;
    public ImageView ps6Image;
    public ImageView ps9Image;
    public ImageView ps16Image;
    public PuzzleAdapter adapter;
    public ImageLoader downloadHelper;
    public FrameLayout ps4Frame;
    public FrameLayout ps6Frame;
    public FrameLayout ps9Frame;
    public FrameLayout ps16Frame;
    public LinearLayout progressLayout;
    public ArrayList<ImagePair> pictureItems;
    public ArrayList<String> pictureNames;
    public ImageStorage imageCache;
    public RecyclerView recyclerView;
    public SoundPlayer soundPlayer;
    public GamePrefs preferences;
    /**
     * Overwritten in onCreate from a system property, so the static helpers read the value set
     * there.
     */
    public String baseUrl = "https://kidsgames.example/wp-content/uploads/";
    public int currentPage = 0;
    public int lastIndex = 0;

    /**
     * Does nothing when the file already has a saved path, so repeated calls for a cached picture
     * send no request.
     */
    public static void downloadImage(JigsawImagesActivity jigsawImagesActivity, String imageFileName, String imageTag) {
        // For example, with imageFileName "3.png" the URL is baseUrl + "BrainGames/3.png".
        String imageUrl = jigsawImagesActivity.baseUrl + "BrainGames/" + imageFileName;
        if (jigsawImagesActivity.getImagePath(imageFileName) == null) {
            ImageLoader loader = jigsawImagesActivity.downloadHelper;
            ImageSaveCallback callback = new ImageSaveCallback(jigsawImagesActivity, imageFileName, imageTag);
            Log.d("DownloadHelper", "Image Url - " + imageUrl);
            // The listener is stored on the shared loader, so each call replaces the callback left
            // by the previous one.
            loader.listener = callback;
            loader.loader = d3.k_2.a(loader.context);
            // Decoding uses CENTER_CROP and RGB_565, which stores two bytes per pixel and has no
            // alpha channel.
            c3.o_2 request = new d3.g_2(imageUrl, new BitmapResultHandler(imageUrl, callback, imageFileName),
                    ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, new ResultAdapter(callback));
            c3.p_2 requestQueue = loader.loader;
            // Queue the request: register it, number it, then route it to the network or cache queue
            request.h = requestQueue;
            // Adding under the set's own lock keeps concurrent additions from different threads
            // from corrupting it.
            synchronized (requestQueue.b) {
                requestQueue.b.add(request);
            }
            // Each queued request takes the next value of the counter, so its number is one higher
            // than that of the request queued before it.
            request.g = requestQueue.a.incrementAndGet();
            request.a("add-to-queue");
            requestQueue.a(request, 0);
            if (!request.i) {
                requestQueue.d.add(request);
            } else {
                requestQueue.c.add(request);
            }
        }
    }

    /**
     * Blocking network read, so it must run off the main thread, because Android rejects network
     * access on the UI thread.
     */
    public static void downloadPointsJson(JigsawImagesActivity jigsawImagesActivity) {
        try {
            URL url = new URL(jigsawImagesActivity.baseUrl + "BrainGames/json.txt");
            Log.d("Download_Testing", "url: " + jigsawImagesActivity.baseUrl + "BrainGames/0.txt");
            StringBuilder sb = new StringBuilder();
            BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
            String line = in.readLine();
            // readLine strips line endings, so the saved text is every line joined with no
            // separators.
            while (line != null) {
                sb.append(line);
                line = in.readLine();
            }
            jigsawImagesActivity.savePointsFile(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the picture is not stored; downloadImage and the onCreate scan both use
     * that null as "not downloaded".
     */
    public final String getImagePath(String imageName) {
        return imageCache.getSavedImagePath(imageName);
    }

    /**
     * getDir with mode 0 (MODE_PRIVATE) opens an app-private directory, which Android names with
     * an "app_" prefix, creating it if needed.
     */
    public final void savePointsFile(String str) {
        try {
            File dir = new ContextWrapper(this).getDir("BrainGames", 0);
            // FileWriter without append replaces the whole file on each save.
            Writer fileWriter = new FileWriter(dir + "/Points.json");
            fileWriter.write(str);
            fileWriter.flush();
            fileWriter.close();
        } catch (IOException e) {
            Log.e("TAG", "Error in Writing: " + e.getLocalizedMessage());
        }
    }

    /**
     * Resets all four frames to the unselected background and then marks the given one. The value
     * persisted is AppConfig.levelIndex, so callers must set it before calling.
     */
    public final void selectPieceCount(ImageView imageView) {
        ps4Image.setImageResource(R.drawable.jig_piece_bg);
        ps6Image.setImageResource(R.drawable.jig_piece_bg);
        ps9Image.setImageResource(R.drawable.jig_piece_bg);
        ps16Image.setImageResource(R.drawable.jig_piece_bg);
        imageView.setImageResource(R.drawable.jig_piece_bg_sl);
        SharedPreferences.Editor editor = preferences.editor;
        editor.putInt("key_jigpuzzle_piece", AppConfig.levelIndex);
        // apply writes to disk asynchronously, so a crash right after may lose the choice.
        editor.apply();
    }

    @Override
    public final void onBackPressed() {
        finish();
        // Passing 0 gives no enter animation for the screen underneath, only the slide-out of this
        // one.
        overridePendingTransition(0, R.anim.slide_out_left);
    }

    @Override
    public void onClick(View view) {
        // A short 100 ms bounce gives every tapped control the same visual feedback before its
        // action runs.
        Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.bounce_low);
        anim2.setDuration(100L);
        view.startAnimation(anim2);

        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
            soundPlayer.playSound(R.raw.click);
        } else if (id == R.id.fl_ps16) {
            AppConfig.levelIndex = 16;
            selectPieceCount(ps16Image);
            soundPlayer.playSound(R.raw.n_16);
            // Rebinds every list item so that the list reflects the newly chosen piece count.
            adapter.notifyDataSetChanged();
        } else if (id == R.id.fl_ps4) {
            AppConfig.levelIndex = 4;
            selectPieceCount(ps4Image);
            soundPlayer.playSound(R.raw.n_4);
            adapter.notifyDataSetChanged();
        } else if (id == R.id.fl_ps6) {
            AppConfig.levelIndex = 6;
            selectPieceCount(ps6Image);
            soundPlayer.playSound(R.raw.n_6);
            adapter.notifyDataSetChanged();
        } else if (id == R.id.fl_ps9) {
            AppConfig.levelIndex = 9;
            selectPieceCount(ps9Image);
            soundPlayer.playSound(R.raw.n_9);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(R.layout.activity_jigsaw_images);
        AppInitializer.initialize(this);
        // 0 is SCREEN_ORIENTATION_LANDSCAPE.
        setRequestedOrientation(0);
        downloadHelper = new ImageLoader(this);
        imageCache = new ImageStorage(this);
        // The system property points the downloads at another host (a local stand-in server).
        baseUrl = System.getProperty("app.imagesBaseUrl", "https://kidsgames.example/wp-content/uploads/");
        // Keeps any preferences object that is already set and only builds one when the field is
        // empty.
        if (preferences == null) {
            preferences = new GamePrefs(this);
        }
        this.soundPlayer = SoundPlayer.getInstance(this);

        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.progress);
        progressLayout = linearLayout;

        TextView textView = (TextView) findViewById(R.id.txt_progress);

        ImageView imageView = (ImageView) findViewById(R.id.back);
        backButton = imageView;
        imageView.setOnClickListener(this);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_ps4);
        ps4Frame = frameLayout;
        frameLayout.setOnClickListener(this);

        FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.fl_ps6);
        ps6Frame = frameLayout2;
        frameLayout2.setOnClickListener(this);

        FrameLayout frameLayout3 = (FrameLayout) findViewById(R.id.fl_ps9);
        ps9Frame = frameLayout3;
        frameLayout3.setOnClickListener(this);

        FrameLayout frameLayout4 = (FrameLayout) findViewById(R.id.fl_ps16);
        ps16Frame = frameLayout4;
        frameLayout4.setOnClickListener(this);

        ImageView imageView2 = (ImageView) findViewById(R.id.iv_ps4);
        ps4Image = imageView2;

        ImageView imageView3 = (ImageView) findViewById(R.id.iv_ps6);
        ps6Image = imageView3;

        ImageView imageView4 = (ImageView) findViewById(R.id.iv_ps9);
        ps9Image = imageView4;

        ImageView imageView5 = (ImageView) findViewById(R.id.iv_ps16);
        ps16Image = imageView5;

        // Reads 0 when nothing is saved. Both 0 and 9 highlight the 9 frame, but levelIndex stays
        // 0 in that case, and selectPieceCount then persists 0. An unexpected value such as 5
        // highlights no frame.
        int jigsawPuzzleSelection = preferences.preferences.getInt("key_jigpuzzle_piece", 0);
        AppConfig.levelIndex = jigsawPuzzleSelection;
        if (jigsawPuzzleSelection == 0 || jigsawPuzzleSelection == 9) {
            selectPieceCount(ps9Image);
        } else if (jigsawPuzzleSelection == 4) {
            selectPieceCount(ps4Image);
        } else if (jigsawPuzzleSelection == 6) {
            selectPieceCount(ps6Image);
        } else if (jigsawPuzzleSelection == 16) {
            selectPieceCount(ps16Image);
        }

        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerview);
        this.recyclerView = recyclerView2;
        recyclerView2.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(0));
        this.recyclerView.setItemViewCacheSize(20);

        this.pictureNames = new ArrayList<>();
        // Reads 0 when the key is unset, and then the loop does not run. For example, with a
        // maximum of 3 where only 1.png and 3.png are saved, pictureNames becomes ["1.png",
        // "3.png"].
        int imageMax = preferences.preferences.getInt("key_max_picture", 0);
        int index = 1;
        while (index <= imageMax) {
            StringBuilder sb = new StringBuilder();
            sb.append(index);
            sb.append(".png");
            String path = getImagePath(sb.toString());
            if (path != null) {
                ArrayList<String> arrayList = this.pictureNames;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(index);
                sb2.append(".png");
                arrayList.add(sb2.toString());
                // The progress view is hidden as soon as one local picture is found.
                this.progressLayout.setVisibility(View.GONE);
            } else {
                Log.d("Download_Testing", "path : " + path);
            }
            index++;
        }
        this.adapter = new PuzzleAdapter(this, this.pictureNames);
        // Posting defers installing the adapter to a later pass of the UI thread's queue, after
        // this method returns.
        this.recyclerView.post(new SetAdapterTask(this));

        // With no local pictures, an online device shows the progress view, while an offline one
        // shows a short toast (duration 0) and closes the screen.
        if (this.pictureNames.size() == 0 && this.pictureNames.isEmpty()) {
            if (AppInitializer.isNetworkAvailable(this)) {
                progressLayout.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, getString(R.string.noInternet), 0).show();
                onBackPressed();
            }
        }
        // The loader thread starts whichever branch ran above, including after the offline close.
        new Thread(new LoadRemoteImagesTask(this)).start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so full-screen mode is restored after the app returns from the
        // background.
        FullScreenHelper.enterFullScreen(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Plays on every start, including each return from another screen.
        this.soundPlayer.playSound(R.raw.jigsawpuzzles);
    }
}
