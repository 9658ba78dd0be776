/* Stand-in for Firebase A/B Testing's FirebaseABTesting as used by Remote Config (not served here;
 * the app knows it as abt.ExperimentUpdater): replaces the running experiments with the given ones. */
package abt;

import java.util.List;
import java.util.Map;

public interface ExperimentUpdater {
    void update(List<Map<String, String>> experiments) throws ExperimentException;
}
