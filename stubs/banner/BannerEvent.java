/* Stand-in for the InMobi SDK's banner event class, renamed into the top-level package banner as the app imports it (not served here): a type the app's dispatcher cases cast to or pass along; no member is called. */
package banner;

public class BannerEvent {
}
