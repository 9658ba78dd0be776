/* Stand-in for Firebase A/B Testing's AbtException (not served here; the app knows it as
 * abt.ExperimentException): an experiment update failed. */
package abt;

public class ExperimentException extends Exception {
    public ExperimentException(String message) {
        super(message);
    }
}
