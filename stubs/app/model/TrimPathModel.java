// Stand-in for Lottie's ShapeTrimPath (outside code): only the fields that app/content/TrimPathContent reads.
package app.model;

public class TrimPathModel {
    public boolean hidden;
    public int type;
    public StrokeModel.Value<Float> start;
    public StrokeModel.Value<Float> end;
    public StrokeModel.Value<Float> offset;
}
