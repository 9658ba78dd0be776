package app.imageload.core;

/**
 * Color space hint for decoding images.
 */
public enum ColorSpace
{
    SRGB,

    /**
     * Wider gamut than SRGB; only a hint for decoding, not a guarantee.
     */
    DISPLAY_P3;
}
