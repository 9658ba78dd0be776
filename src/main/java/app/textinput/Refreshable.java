package app.textinput;

/**
 * Something that redraws its state when asked (MultiClickListener case 6).
 */
public interface Refreshable {
    /**
     * Called when the state must be drawn again.
     */
    void refresh();
}
