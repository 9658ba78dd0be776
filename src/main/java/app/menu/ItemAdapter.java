/*
 * Binds a list of GameItem entries to image tiles in a RecyclerView. Each tile shows a lock badge
 * when its item is locked and gets an ItemClickListener on its icon. Each view holder wraps a
 * SplashScreenBinding built from the image_item layout once both required child views are found.
 * The adapter also owns a SoundPlayer and a clickPending flag that its click listeners set and
 * clear.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solderio.games.free.toddler.kids.learning.puzzles.girls.boys.preschool.game.children.R;

import app.core.SoundPlayer;
import model.GameItem;
import app.nav.NavCallback;
import app.delivery.session.ViewFinder;
import app.ui.ActivityBinding;
import views.SplashScreenBinding;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {

    public final List<GameItem> items;
    public final Context context;
    public final NavCallback host;
    public final SoundPlayer soundPlayer;
    /**
     * Set on a tap and cleared after the pulse animation ends; ItemClickListener reads it to
     * decide whether to open anything.
     */
    public boolean clickPending;

    public ItemAdapter(ArrayList<GameItem> items, Context context, ActivityBinding host) {
        this.items = items;
        this.context = context;
        // Stored as a NavCallback, but the constructor accepts only an ActivityBinding, which the
        // click listener casts it back to.
        this.host = host;
        this.soundPlayer = new SoundPlayer(context);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        GameItem item = items.get(position);

        // Both branches set visibility because holders are recycled, and a lock badge left over
        // from an earlier item would otherwise stay visible.
        if (item.locked){
            ((ImageView) itemHolder.binding.lock).setVisibility(View.VISIBLE);
        }else {
            ((ImageView) itemHolder.binding.lock).setVisibility(View.GONE);
        }
        ((ImageView) itemHolder.binding.icon).setImageResource(item.imageRes);
        ((ImageView) itemHolder.binding.icon).setOnClickListener(new ItemClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_item, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        int id = R.id.icon;
        // Looks up each required child in turn, and id follows the one being sought so the error
        // below names the view that is missing.
        ImageView icon = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
        if (icon != null) {
            id = R.id.iv_lock;
            ImageView iv_lock = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_lock);
            if (iv_lock != null) {
                return new ItemViewHolder(new SplashScreenBinding(root, root, icon, iv_lock));
            }
        }
        // Reached only when a required child is missing, and reported as a NullPointerException
        // carrying that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final SplashScreenBinding binding;

        public ItemViewHolder(SplashScreenBinding view) {
            super((ConstraintLayout) view.root);
            this.binding = view;
        }
    }
}
