// Stand-in for Lottie's ShapeData as app/content/ShapeModifier names it (outside code): the type only.
package app.model;

public class ShapeData {
}
