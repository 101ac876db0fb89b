/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent, through the
 * shared BackEventReader instance, into final fields that are read once at construction.
 */
package app.core;

import android.window.BackEvent;

public final class BackEventData {
   public final float progress;
   public final int swipeEdge;
   public final float touchX;
   public final float touchY;

   public BackEventData(BackEvent backEvent) {
      BackEventReader reader = BackEventReader.instance;
      float x = reader.getTouchX(backEvent);
      float y = reader.getTouchY(backEvent);
      float eventProgress = reader.getProgress(backEvent);
      int edge = reader.getSwipeEdge(backEvent);
      this.touchX = x;
      this.touchY = y;
      this.progress = eventProgress;
      this.swipeEdge = edge;
   }

   /**
    * Produces a debug string labelled BackEventCompat with all four fields, e.g.
    * BackEventCompat{touchX=0.0, touchY=0.0, progress=0.5, swipeEdge=0}.
    */
   @Override
   public final String toString() {
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("BackEventCompat{touchX=");
      stringBuilder.append(this.touchX);
      stringBuilder.append(", touchY=");
      stringBuilder.append(this.touchY);
      stringBuilder.append(", progress=");
      stringBuilder.append(this.progress);
      stringBuilder.append(", swipeEdge=");
      stringBuilder.append(this.swipeEdge);
      stringBuilder.append("}");
      return stringBuilder.toString();
   }
}
