/* Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (not served here; the app
 * knows it as config.ConfigValue): the app only passes it to a BiConsumer, so it holds nothing. */
package config;

public interface ConfigValue {
}
