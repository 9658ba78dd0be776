/*
 * Feeds puzzle thumbnails to a RecyclerView from a list of image names. Each bind sizes the card
 * from the screen, picks a frame drawable from AppConfig.levelIndex, and loads the saved image
 * with Glide. It shows a lock unless a purchase is recorded or the position is below 3. Thumbnail
 * taps go to PieceClickListener and lock taps to ShopClickListener, while updateItems swaps the
 * list and redraws everything.
 */
package jalnovex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;
import java.util.ArrayList;

import app.core.AppConfig;
import app.core.GamePrefs;
import app.core.ImageStorage;
import app.core.ScreenUtils;
import app.core.SoundPlayer;

public final class PuzzleAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Replaced whole by updateItems; positions index straight into it.
     */
    public ArrayList<String> items;
    public final SoundPlayer settings;
    public GamePrefs preferences;
    public final ImageStorage storage;
    /**
     * Screen size is captured once in the constructor, so card sizes don't follow later changes.
     */
    public int screenHeight;
    public int screenWidth;

    public PuzzleAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        this.screenHeight = ScreenUtils.getScreenHeight(activity);
        this.screenWidth = ScreenUtils.getScreenWidth(activity);
        this.settings = SoundPlayer.getInstance(context);
        this.storage = new ImageStorage(context);
        if (this.preferences == null) {
            this.preferences = new GamePrefs(context);
        }
    }

    public final void updateItems(ArrayList<String> items) {
        this.items = items;
        Log.e("DownloadSize", "" + items.size());
        // Redraws every position, since no finer change is known.
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never hands a holder from one
        // position to another and each item gets its own holder on first show.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Starts as MATCH_PARENT both ways, then width and height are overwritten. Example on a
        // 1080 by 720 screen: width 1080/3 - 30 = 330, height 720 - 720/5 = 576; gravity 17 is
        // Gravity.CENTER.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        params.width = this.screenWidth / 3 - 30;
        params.height = this.screenHeight - this.screenHeight / 5;
        params.gravity = 17;
        // Margins are raw pixels: 15 left, 10 top and bottom, 0 right.
        params.setMargins(15, 10, 0, 10);

        viewHolder.itemLayout.setLayoutParams(params);

        int frameRes;
        int level = AppConfig.levelIndex;
        // Level 0 and any value other than 4, 6 or 16 fall back to frame_jigsaw9, the same as 9.
        if (level == 0 || level == 9) {
            frameRes = R.drawable.frame_jigsaw9;
        } else if (level == 4) {
            frameRes = R.drawable.frame_jigsaw4;
        } else if (level == 6) {
            frameRes = R.drawable.frame_jigsaw6;
        } else if (level == 16) {
            frameRes = R.drawable.frame_jigsaw16;
        } else {
            frameRes = R.drawable.frame_jigsaw9;
        }
        viewHolder.frame.setImageResource(frameRes);

        String path = this.items.get(position);

        // A purchase (getBuy() == 1) unlocks everything; otherwise positions 0, 1 and 2 stay open
        // and every later one shows the lock.
        if (this.preferences.getBuy() == 1) {
            viewHolder.lock.setVisibility(View.GONE);
        } else if (position < 3) {
            viewHolder.lock.setVisibility(View.GONE);
        } else {
            viewHolder.lock.setVisibility(View.VISIBLE);
        }

        // Exceptions while starting the load, such as a null saved path reaching new File, are
        // swallowed and the thumbnail stays unset.
        try {
            RequestManager requestManager = Glide.getRetriever(this.context).get(this.context);
            String savedPath = this.storage.getSavedImagePath(path);
            Uri uri = Uri.fromFile(new File(savedPath));
            new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(uri).into(viewHolder.thumbnail);
        } catch (Exception ignored) {
        }

        // Listeners are rebuilt on each bind so they carry the current position and path.
        viewHolder.thumbnail.setOnClickListener(new PieceClickListener(this, position, path));
        viewHolder.lock.setOnClickListener(new ShopClickListener(this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's own root params, so params are set by
        // hand: the card's own width, as the list scrolls sideways.
        View view = LayoutInflater.from(this.context).inflate(R.layout.difference_game_item, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(new ViewGroup.LayoutParams(-2, -2)));
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout itemLayout;
        public final ImageView thumbnail;
        public final ConstraintLayout lock;
        public final ImageView frame;

        public ViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.l_item);
            thumbnail = view.findViewById(R.id.thumbnail);
            lock = view.findViewById(R.id.lock);
            TextView imageName = view.findViewById(R.id.img_name);
            frame = view.findViewById(R.id.frame);
        }
    }
}
