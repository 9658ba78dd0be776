/*
 * Holds the views of the santa game's layout for its screen code. The constructor takes only the
 * 26 real views and fills every alias field from them, so each alias is the same object as its
 * source view, not a copy. Hiding, animating or setting a listener through an alias acts on the
 * source view. Some views carry two aliases: lever is both leverButton and startButton, layer is
 * titleImage and introPanel, santa is sleigh and santaView, and progress is giftSlots and
 * giftContainer.
 */
package binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_my_santa. The helpers reach some views under a second name: the lever
 * is leverButton, the toy maker's top and rising box are toyMakerTop and toyMakerBottom, the
 * progress row is giftSlots, the intro steps use layer, goblin and toyMaker, and the replay step
 * its own names for santa, the toy collector, the thought bubble and the progress row.
 */
public final class ActivityMySantaBinding {
    /**
     * Top-level container of the layout; every other view below is a descendant reached through
     * the constructor arguments rather than looked up here.
     */
    public final FrameLayout root;
    public final ImageView back;
    public final LinearLayout bgBubble;
    public final FrameLayout giftBox;
    public final ImageView giftWrapper;
    public final ImageView goblin;
    public final ImageView hint;
    public final ImageView hint2;
    public final ImageView hintGift;
    public final ImageView kid;
    public final View layer;
    public final ImageView lever;
    public final LinearLayout lock;
    public final ConstraintLayout progress;
    public final ConstraintLayout santa;
    public final ImageView shadow1;
    public final ImageView shadow2;
    public final ImageView shadow3;
    public final ConstraintLayout shadowContainer;
    public final ImageView thoughtBubble;
    public final ImageView toy;
    public final LinearLayout toyCollector;
    public final ImageView toyContainer;
    public final LinearLayout toyDistribute;
    public final LinearLayout toyMaker;
    public final ImageView toyMakerBase;

    /**
     * From here on the fields are aliases. Most are typed as plain View or ViewGroup, so code that
     * needs ImageView or layout methods through them must cast or use the original field.
     */
    public final ImageView leverButton;
    public final ImageView toyMakerTop;
    public final View toyMakerBottom;
    public final ViewGroup giftSlots;
    public final View titleImage;
    public final View hintImage;
    public final View introPanel;
    public final View finishPanel;
    public final View startButton;
    public final View sleigh;
    public final View santaView;
    public final View sackView;
    public final View winLayout;
    public final View messageView;
    public final ViewGroup giftContainer;
    public final View replayButton;

    /**
     * No alias is a parameter. Adding an alias means adding a field and one assignment below, with
     * no change to callers.
     */
    public ActivityMySantaBinding(FrameLayout root, ImageView back, LinearLayout bgBubble, FrameLayout giftBox,
                                  ImageView giftWrapper, ImageView goblin, ImageView hint, ImageView hint2,
                                  ImageView hintGift, ImageView kid, View layer, ImageView lever, LinearLayout lock,
                                  ConstraintLayout progress, ConstraintLayout santa, ImageView shadow1,
                                  ImageView shadow2, ImageView shadow3, ConstraintLayout shadowContainer,
                                  ImageView thoughtBubble, ImageView toy, LinearLayout toyCollector,
                                  ImageView toyContainer, LinearLayout toyDistribute, LinearLayout toyMaker,
                                  ImageView toyMakerBase) {
        this.root = root;
        this.back = back;
        this.bgBubble = bgBubble;
        this.giftBox = giftBox;
        this.giftWrapper = giftWrapper;
        this.goblin = goblin;
        this.hint = hint;
        this.hint2 = hint2;
        this.hintGift = hintGift;
        this.kid = kid;
        this.layer = layer;
        this.lever = lever;
        this.lock = lock;
        this.progress = progress;
        this.santa = santa;
        this.shadow1 = shadow1;
        this.shadow2 = shadow2;
        this.shadow3 = shadow3;
        this.shadowContainer = shadowContainer;
        this.thoughtBubble = thoughtBubble;
        this.toy = toy;
        this.toyCollector = toyCollector;
        this.toyContainer = toyContainer;
        this.toyDistribute = toyDistribute;
        this.toyMaker = toyMaker;
        this.toyMakerBase = toyMakerBase;

        // Because these share objects, a click listener set through startButton replaces one set
        // through leverButton, since a view holds only one OnClickListener.
        this.leverButton = lever;
        this.toyMakerTop = toyContainer;
        this.toyMakerBottom = giftBox;
        this.giftSlots = progress;
        // titleImage and introPanel are both the layer view. Hiding the intro panel also hides the
        // title image.
        this.titleImage = layer;
        this.hintImage = goblin;
        this.introPanel = layer;
        this.finishPanel = toyMaker;
        this.startButton = lever;
        // sleigh and santaView both point at the santa ConstraintLayout. An animation started on
        // one is the animation of the other.
        this.sleigh = santa;
        this.santaView = santa;
        this.sackView = toyCollector;
        // The alias is typed View, so the LinearLayout methods of toyDistribute need the original
        // field.
        this.winLayout = toyDistribute;
        this.messageView = thoughtBubble;
        // The same progress layout as giftSlots. Children added or removed through either name
        // change both.
        this.giftContainer = progress;
        // The replay step's button is the hintGift image, so its visibility is also the hint
        // gift's visibility.
        this.replayButton = hintGift;
    }
}
