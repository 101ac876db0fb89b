/*
 * Represents one video track as a candidate during track selection. The constructor takes the
 * track's format, the selection parameters and a capability bit field, and derives values used to
 * compare tracks: two limit checks, the pixel count, the position in the preferred MIME list, a
 * codec preference and two capability bits. It ends by choosing support level 0, 1 or 2, which
 * getSupport returns. isEquivalent treats two candidates as alike when their MIME type and both
 * capability bits match.
 */
package app.core;

import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

public final class VideoRendererCandidate extends RendererCandidate {
    
    public final SelectionParameters selectionParams;
    
    public final boolean widthSupported;
    
    public final boolean heightSupported;
    
    public final boolean tunnelingSupported;
    
    public final int frameRate;
    
    public final int pixelCount;
    
    /**
     * Always Integer.bitCount(0), which is 0.
     */
    public final int bitrateScore;
    
    public final int rankIndex;
    /**
     * True only when bits 0x180 of the support value are exactly 0x80; a value of 0x100 or 0x180
     * gives false.
     */
    public final boolean hardwareAccelerated;
    
    public final boolean secureSupported;
    
    public final int codecRank;
    
    /**
     * 0 means unusable, 1 usable, and 2 usable with every extra condition met. The value is chosen
     * at the end of the constructor.
     */
    public final int adaptiveSupport;

    public VideoRendererCandidate(int rendererIndex, TrackGroup groups, int trackIndex, SelectionParameters selectionParams, int mixedMimeTypeAdaptationSupport, boolean checkLimits) {
        super(rendererIndex, groups, trackIndex);
        this.selectionParams = selectionParams;
        boolean hdr = selectionParams.hdr;
        ImmutableList mimeTypes = selectionParams.mimeTypes;
        // Mask tested against the support value at the end. It is 16 normally and 24 (16 plus 8)
        // when hdr is set, so either of those bits then passes.
        int sessionBitmask = true != hdr ? 16 : 24;
        int width;
        boolean v2;
        float aspectRatio;
        // Without checkLimits, both limit flags stay false.
        if (!checkLimits) {
            v2 = false;
        } else {
            MatchContext f = this.format;
            width = f.width;
            aspectRatio = f.aspectRatio;
            // An unknown aspect ratio (-1) passes. A known ratio fails only above 2.1474836E9, or
            // when it is infinite or NaN. For example, 1.78 gives true.
            if (aspectRatio == -1.0f) {
                v2 = true;
            } else if (aspectRatio <= 2.1474836E9f) {
                v2 = true;
            } else {
                v2 = false;
            }
        }
        this.widthSupported = v2;
        boolean v1;
        int frameRate;
        if (!checkLimits) {
            v1 = false;
        } else {
            MatchContext f = this.format;
            width = f.width;
            boolean pixelCount;
            // Passes when width, height, aspect ratio and frame rate are each either unknown (-1)
            // or non-negative. Any other negative value fails.
            if (width == -1 || width >= 0) {
                int i = f.height;
                if (i == -1 || i >= 0) {
                    aspectRatio = f.aspectRatio;
                    if (aspectRatio == -1.0f || aspectRatio >= 0.0f) {
                        i = f.frameRate;
                        if (i == -1 || i >= 0) {
                            pixelCount = true;
                        } else {
                            pixelCount = false;
                        }
                    } else {
                        pixelCount = false;
                    }
                } else {
                    pixelCount = false;
                }
            } else {
                pixelCount = false;
            }
            v1 = pixelCount;
        }
        this.heightSupported = v1;
        // The same check with false is applied again in the level-2 test below.
        this.tunnelingSupported = FormatSupport.isSupported(mixedMimeTypeAdaptationSupport, false);
        MatchContext f = this.format;
        frameRate = f.frameRate;
        this.frameRate = frameRate;
        width = f.width;
        int pixelCount;
        // Unknown when either dimension is -1. For example, 1920 by 1080 gives 2073600.
        if (width == -1 || (pixelCount = f.height) == -1) {
            pixelCount = -1;
        } else {
            pixelCount = width * pixelCount;
        }
        this.pixelCount = pixelCount;
        this.bitrateScore = Integer.bitCount(0);
        // Position of the format's MIME type in the preferred list, or MAX_VALUE if absent.
        int rank = Integer.MAX_VALUE;
        // The first match wins. A null MIME type on the format never matches and leaves the rank
        // at MAX_VALUE. For example, with a preferred list of [video/hevc, video/avc], a video/avc
        // format gets rank 1.
        for (int j = 0; j < mimeTypes.size(); j += 1) {
            String mimeType = this.format.mimeType;
            if (mimeType != null && mimeType.equals(mimeTypes.get(j))) {
                rank = j;
                break;
            }
        }
        this.rankIndex = rank;
        this.hardwareAccelerated = (mixedMimeTypeAdaptationSupport & 0x180) == 128;
        // Set when bit 0x40 of the support value is on.
        this.secureSupported = (mixedMimeTypeAdaptationSupport & 0x40) == 64;
        // Preference order of the video codec.
        String mimeType = this.format.mimeType;
        int codecRank;
        if (mimeType != null) {
            // Higher means preferred. vp9 ranks above avc, and any unlisted or null type gets 0.
            switch (mimeType) {
                case "video/dolby-vision":
                    codecRank = 5;
                    break;
                case "video/av01":
                    codecRank = 4;
                    break;
                case "video/hevc":
                    codecRank = 3;
                    break;
                case "video/avc":
                    codecRank = 1;
                    break;
                case "video/x-vnd.on2.vp9":
                    codecRank = 2;
                    break;
                default:
                    codecRank = 0;
                    break;
            }
        } else {
            codecRank = 0;
        }
        this.codecRank = codecRank;
        
        // The candidate is usable only when the support value passes the check with allowAdaptive
        // and either the aspect limit holds or allowAnyMime is set; otherwise the support level is
        // 0.
        if (FormatSupport.isSupported(mixedMimeTypeAdaptationSupport, selectionParams.allowAdaptive)) {
            if (this.widthSupported || selectionParams.allowAnyMime) {
                // Level 2 additionally needs the check with false, both limit flags, a known frame
                // rate and a sessionBitmask bit in the support value. For example, with hdr off
                // and bit 16 missing from the support value, the level is 1.
                if (FormatSupport.isSupported(mixedMimeTypeAdaptationSupport, false) && this.heightSupported && this.widthSupported && this.format.frameRate != -1 && (sessionBitmask & mixedMimeTypeAdaptationSupport) != 0) {
                    width = 2;
                } else {
                    width = 1;
                }
                this.adaptiveSupport = width;
                return;
            }
        }
        this.adaptiveSupport = 0;
    }
    
    
    @Override
    public final boolean isEquivalent(RendererCandidate other) {
        // The cast requires other to be a video candidate as well.
        VideoRendererCandidate videoCandidate = (VideoRendererCandidate) other;
        // Util.areEqual treats two null MIME types as equal. Dimensions, frame rate and both
        // scores play no part.
        if (!Util.areEqual(this.format.mimeType, videoCandidate.format.mimeType) || this.hardwareAccelerated != videoCandidate.hardwareAccelerated || this.secureSupported != videoCandidate.secureSupported) {
            return false;
        } else {
            return true;
        }
    }
    
    
    @Override
    public final int getSupport() {
        return this.adaptiveSupport;
    }
    
    
}
