// Stand-in for an unidentified library controller that androidx.activity.i_2 case 13 switches on.
package controls;

public class ToggleController {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
