// Stand-in for a Play Asset Delivery value that its providers hand around (outside code): only the members that ads/inmobi/mediation/MultiCallbackRouter uses.
package h6;

public abstract class AssetConfig {
}
