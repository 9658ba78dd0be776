// Stand-in for the InMobi adapter's native-ad holder (outside code): only the members that ads/inmobi/mediation/InMobiNativeMapper uses.
package t1;

public final class CellPath {
    public Object value;
}
