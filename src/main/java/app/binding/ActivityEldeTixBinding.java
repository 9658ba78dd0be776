/*
 * Stores the twenty-two views of the rich rat and roadside rat game in final fields, one field for
 * each constructor argument and in the same order. Nothing is looked up or checked here. Each
 * field is exactly what EldeTixActivity passed, null included, and it cannot be reassigned later.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_ratvs_rat, the rich rat and roadside rat game. EldeTixActivity looks the
 * views up and passes them in.
 */
public final class ActivityEldeTixBinding {
    /**
     * The root is kept so that callers can reach the whole layout through this binding.
     */
    public final ConstraintLayout root;
    public final FrameLayout adViewTop;
    public final ImageView back;
    public final ConstraintLayout boxframeobj;
    public final ImageView door;
    public final ConstraintLayout elevatorframe;
    public final FrameLayout freezeframe;
    public final ImageView hintHand;
    public final LottieAnimationView homeRatAnim;
    public final ImageView homerat;
    public final ImageView insideboxobject;
    public final ImageView item1;
    public final ImageView item2;
    public final ImageView item3;
    public final LinearLayout layStarHouse;
    public final LinearLayout layStarRoad;
    public final LinearLayout lock;
    public final ImageView objimg;
    public final LottieAnimationView roadRatAnim;
    public final ImageView roadsiderat;
    public final ImageView shutter;
    public final ImageView shutter2;

    /**
     * All arguments are positional and many share the type ImageView, so passing two of them in
     * swapped order compiles but binds the wrong view; keep the order of the field list.
     */
    public ActivityEldeTixBinding(ConstraintLayout root, FrameLayout adViewTop, ImageView back,
            ConstraintLayout boxframeobj, ImageView door, ConstraintLayout elevatorframe,
            FrameLayout freezeframe, ImageView hintHand, LottieAnimationView homeRatAnim,
            ImageView homerat, ImageView insideboxobject, ImageView item1, ImageView item2,
            ImageView item3, LinearLayout layStarHouse, LinearLayout layStarRoad, LinearLayout lock,
            ImageView objimg, LottieAnimationView roadRatAnim, ImageView roadsiderat,
            ImageView shutter, ImageView shutter2) {
        // The assignments follow the parameter order. Leaving out an assignment here would fail to
        // compile, since every field is final.
        this.root = root;
        this.adViewTop = adViewTop;
        this.back = back;
        this.boxframeobj = boxframeobj;
        this.door = door;
        this.elevatorframe = elevatorframe;
        this.freezeframe = freezeframe;
        this.hintHand = hintHand;
        this.homeRatAnim = homeRatAnim;
        this.homerat = homerat;
        this.insideboxobject = insideboxobject;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.layStarHouse = layStarHouse;
        this.layStarRoad = layStarRoad;
        this.lock = lock;
        this.objimg = objimg;
        this.roadRatAnim = roadRatAnim;
        this.roadsiderat = roadsiderat;
        this.shutter = shutter;
        this.shutter2 = shutter2;
    }
}
