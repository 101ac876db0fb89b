/*
 * Holds one video stream configuration: profile, level, color space, width, height, row stride and
 * a codec-specific byte array. The constructor sets every field once and stores the array as
 * given, without copying it.
 */
package app.core;

public final class ConfigData {
    public final int profile;
    public final int level;
    public final int colorSpace;
    public final int width;
    public final int height;
    public final int stride;


    public final byte[] extraData;

    public ConfigData(int profile, int level, int colorSpace, int width, int height, int stride, byte[] extraData) {
        this.profile = profile;
        this.level = level;
        this.colorSpace = colorSpace;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.extraData = extraData;
    }
    
    
}
