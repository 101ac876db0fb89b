/*
 * Parses keyframe JSON for animations through JsonReader2 and builds the easing interpolators.
 * parseKeyframe is the entry: with neither flag it parses one constant value; with isDp it reads a
 * keyframe object holding a start frame, start and end values, easing tangents, a hold flag and
 * spatial tangents. With hold also set, the easing tangents may instead give separate x and y
 * control points, and these produce one interpolator per axis. Every easing curve goes through
 * createInterpolator, which clamps the points in place and falls back to a linear curve when the
 * path cannot be built.
 */
package app.core;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;
import com.airbnb.lottie.utils.MiscUtils;

public abstract class KeyframeUtils {
  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
  /**
   * The order is significant: selectName returns the index in this list, and the switch cases 0 to
   * 7 in both parsers rely on it.
   */
  public static final JsonReader2.Options keyNames = JsonReader2.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
  /**
   * Index 0 is x and index 1 is y, matching the cases in the per-axis tangent loops.
   */
  public static final JsonReader2.Options pointKeys = JsonReader2.Options.of("x", "y");

  /**
   * Changes the caller's PointF objects in place, so the clamped values remain in the keyframe
   * data afterwards. For example, an out tangent of (1.5, 200) becomes (1, 100) before the curve
   * is built.
   */
  public static Interpolator createInterpolator(PointF outTangent, PointF inTangent) {
    outTangent.x = MiscUtils.clamp(outTangent.x, -1f, 1f);
    outTangent.y = MiscUtils.clamp(outTangent.y, -100f, 100f);
    inTangent.x = MiscUtils.clamp(inTangent.x, -1f, 1f);
    inTangent.y = MiscUtils.clamp(inTangent.y, -100f, 100f);
    CacheStore cache = SharedCache.instance;

    try {
      return PathInterpolatorCompat.create(outTangent.x, outTangent.y, inTangent.x, inTangent.y);
    } catch (IllegalArgumentException e) {
      // Only the loop-back failure is retried. Since x is already at most 1, the retry in effect
      // raises a negative in-tangent x to 0; for example, -0.4 becomes 0.
      if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
        return PathInterpolatorCompat.create(Math.min(outTangent.x, 1f), outTangent.y, Math.max(inTangent.x, 0f), inTangent.y);
      }

      // Other failures get a fresh linear instance instead of the shared one.
      return new LinearInterpolator();
    }
  }

  public static <T> Keyframe parseKeyframe(JsonReader2 reader, AnimationComposition composition, float scale, ValueParser<T> valueParser, boolean isDp, boolean hold) {
    if (isDp && hold) {
      return parseMultiDimensionalKeyframe(composition, reader, scale, valueParser);
    } else if (isDp) {
      return parseStaticThreeDKeyframe(composition, reader, scale, valueParser);
    } else {
      return parseStaticKeyframe(reader, scale, valueParser);
    }
  }

  private static <T> Keyframe<T> parseStaticKeyframe(JsonReader2 reader, float scale, ValueParser<T> valueParser) {
    // The whole value under the reader is the keyframe, so no frame number or easing is read.
    T value = valueParser.parse(reader, scale);
    return new Keyframe<>(value);
  }

  private static <T> Keyframe<T> parseStaticThreeDKeyframe(
      AnimationComposition composition, JsonReader2 reader, float scale, ValueParser<T> valueParser) {
    PointF spatialInTangent = null;
    PointF spatialOutTangent = null;
    float startFrame = 0f;
    T startValue = null;
    T endValue = null;
    Interpolator interpolator = null;
    PointF inTangent = null;
    PointF outTangent = null;
    boolean discrete = false;

    reader.beginObject();
    // Keys repeated inside one object overwrite earlier ones, and unknown keys are skipped so that
    // the reader stays on the next name.
    while (reader.hasNext()) {
      switch (reader.selectName(keyNames)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          // Easing tangents are read unscaled, while the spatial tangents below are multiplied by
          // scale.
          outTangent = ReaderUtils.readPoint(reader, 1);
          break;
        case 4:
          inTangent = ReaderUtils.readPoint(reader, 1);
          break;
        case 5:
          discrete = reader.nextInt() == 1;
          break;
        case 6:
          spatialOutTangent = ReaderUtils.readPoint(reader, scale);
          break;
        case 7:
          spatialInTangent = ReaderUtils.readPoint(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // Hold wins over any tangents: the value stays at startValue for the whole segment.
    if (discrete) {
      interpolator = linearInterpolator;
      endValue = startValue;
    } else if (outTangent != null && inTangent != null) {

      interpolator = createInterpolator(outTangent, inTangent);
    } else {
      // If only one of the two easing tangents is present, the curve is linear.
      interpolator = linearInterpolator;
    }

    Keyframe<T> keyframe = new Keyframe<>(
        composition, startValue, endValue, interpolator, startFrame, null);
    keyframe.spatialOutTangent = spatialOutTangent;
    keyframe.spatialInTangent = spatialInTangent;
    return keyframe;
  }

  private static <T> Keyframe<T> parseMultiDimensionalKeyframe(
      AnimationComposition composition, JsonReader2 reader, float scale, ValueParser<T> valueParser) {
    PointF spatialInTangent = null;
    PointF spatialOutTangent = null;
    float startFrame = 0f;
    T startValue = null;
    T endValue = null;
    Interpolator interpolator = null;
    PointF inTangent = null;
    PointF outTangent = null;
    boolean discrete = false;

    PointF cp1 = null;
    PointF cp2 = null;
    PointF cp3 = null;
    PointF cp4 = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(keyNames)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          // token 3 starts an object with separate x and y tangents
          if (reader.peek() == 3) {
            reader.beginObject();

            float x1 = 0, y1 = 0, x2 = 0, y2 = 0;
            while (reader.hasNext()) {
              switch (reader.selectName(pointKeys)) {
                case 0:
                  // token 7 is a single number shared by both tangents
                  if (reader.peek() == 7) {
                    x1 = x2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    x1 = (float) reader.nextDouble();
                    x2 = reader.peek() == 7
                        ? (float) reader.nextDouble() : x1;
                    reader.endArray();
                  }
                  break;
                case 1:
                  if (reader.peek() == 7) {
                    y1 = y2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    y1 = (float) reader.nextDouble();
                    y2 = reader.peek() == 7
                        ? (float) reader.nextDouble() : y1;
                    reader.endArray();
                  }
                  break;
                default:
                  reader.skipValue();
              }
            }
            cp1 = new PointF(x1, y1);
            cp2 = new PointF(x2, y2);
            reader.endObject();
          } else {
            // Unlike the static parser, a plain easing tangent here is multiplied by scale.
            outTangent = ReaderUtils.readPoint(reader, scale);
          }
          break;
        case 4:
          if (reader.peek() == 3) {
            reader.beginObject();

            float x1 = 0, y1 = 0, x2 = 0, y2 = 0;
            while (reader.hasNext()) {
              switch (reader.selectName(pointKeys)) {
                case 0:
                  if (reader.peek() == 7) {
                    x1 = x2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    x1 = (float) reader.nextDouble();
                    x2 = reader.peek() == 7
                        ? (float) reader.nextDouble() : x1;
                    reader.endArray();
                  }
                  break;
                case 1:
                  if (reader.peek() == 7) {
                    y1 = y2 = (float) reader.nextDouble();
                  } else {
                    reader.beginArray();
                    y1 = (float) reader.nextDouble();
                    y2 = reader.peek() == 7
                        ? (float) reader.nextDouble() : y1;
                    reader.endArray();
                  }
                  break;
                default:
                  reader.skipValue();
              }
            }
            cp3 = new PointF(x1, y1);
            cp4 = new PointF(x2, y2);
            reader.endObject();
          } else {
            inTangent = ReaderUtils.readPoint(reader, scale);
          }
          break;
        case 5:
          discrete = reader.nextInt() == 1;
          break;
        case 6:
          spatialOutTangent = ReaderUtils.readPoint(reader, scale);
          break;
        case 7:
          spatialInTangent = ReaderUtils.readPoint(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    if (discrete) {
      interpolator = linearInterpolator;
      endValue = startValue;
    } else if (outTangent != null && inTangent != null) {

      interpolator = createInterpolator(outTangent, inTangent);
    } else if (cp1 != null && cp2 != null && cp3 != null && cp4 != null) {

      // The out and in x-axis points form one curve, and the y-axis points form the other. The
      // keyframe then takes both interpolators instead of a single one.
      Interpolator x = createInterpolator(cp1, cp3);
      Interpolator y = createInterpolator(cp2, cp4);

      if (x != null && y != null) {
        Keyframe<T> keyframe = new Keyframe<>(
            composition, startValue, endValue, x, y, startFrame);
        return getTKeyframe(keyframe, spatialOutTangent, spatialInTangent);
      }
      interpolator = null;
    } else {
      interpolator = linearInterpolator;
    }

    Keyframe<T> keyframe = new Keyframe<>(
        composition, startValue, endValue, interpolator, startFrame, null);
    return getTKeyframe(keyframe, spatialOutTangent, spatialInTangent);
  }

  /**
   * Attaches the spatial tangents, which may be null, and returns the same instance.
   */
  private static <T> Keyframe<T> getTKeyframe(Keyframe<T> keyframe, PointF spatialOutTangent, PointF spatialInTangent) {
    keyframe.spatialOutTangent = spatialOutTangent;
    keyframe.spatialInTangent = spatialInTangent;
    return keyframe;
  }
}
