/*
 * Content that maps one ShapeData to another. ShapeFillContent passes such contents to its shape
 * animation as modifiers.
 */
package app.content;

import app.model.ShapeData;

public interface ShapeModifier extends Content {
    ShapeData modify(ShapeData shapeData);
}
