// Stand-in for SVGAPlayer's SVGAVideoEntity (not served by any registry): an animation's frame count and frame rate.
// The stand-in parser does not read .svga files, so an entity it makes is one second long (25 frames at 25 fps).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final int frames;
    private final int fps;

    public SVGAVideoEntity(int frames, int fps) {
        this.frames = frames;
        this.fps = fps;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }

    /** Length of one pass in milliseconds. */
    public long getDurationMillis() {
        return fps <= 0 ? 0L : frames * 1000L / fps;
    }
}
