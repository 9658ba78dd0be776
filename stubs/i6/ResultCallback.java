// Stand-in for Play Core's internal operation interface (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package i6;

public interface ResultCallback {
    Object buildResult();
}
