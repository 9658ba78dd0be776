// Stand-in for an unidentified library controller that androidx.activity.i_2 case 13 switches on; the app never creates one.
package controls;

public class ToggleController {
    public void setActive(boolean active) {
    }
}
