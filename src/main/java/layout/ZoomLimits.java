/*
 * Computes the allowed zoom range and clamps a scale into it. Each bound is relative, multiplied
 * by scale (type 0), or absolute (type 1); any other type throws IllegalArgumentException.
 */
package layout;

import base.AbstractLayoutHelper;

import geometry.Bounds;

import math.MathUtils;

import provider.BoundsProvider;

public final class ZoomLimits extends AbstractLayoutHelper {
   public float minZoom = 0.8F;
   public float maxZoom = 2.5F;
   public float scale;
   public int minZoomType;
   public int maxZoomType;
   public boolean allowOverflow = true;
   public boolean clampToBounds = true;

   public ZoomLimits(BoundsProvider<Bounds> boundsOracle) {
      super(boundsOracle);
   }

   /**
    * Type 0 with minZoom 0.8 and scale 2 gives 1.6; scale is 0 until assigned, so relative bounds
    * are 0 before then.
    */
   public final float getMinZoom() {
      float effective;
      switch(this.minZoomType) {
      case 0:
         effective = this.minZoom * this.scale;
         break;
      case 1:
         effective = this.minZoom;
         break;
      default:
         throw new IllegalArgumentException("Unknown ZoomType " + this.minZoomType);
      }

      return effective;
   }

   public final float getMaxZoom() {
      float effective;
      switch(this.maxZoomType) {
      case 0:
         effective = this.maxZoom * this.scale;
         break;
      case 1:
         effective = this.maxZoom;
         break;
      default:
         throw new IllegalArgumentException("Unknown ZoomType " + this.maxZoomType);
      }

      return effective;
   }

   /**
    * While scaling with clampToBounds set, each bound moves out by a tenth of the range: absolute
    * limits 0.8 and 2.5 become 0.63 and 2.67.
    */
   public final float clamp(float currentScale, boolean isScaling) {
      float min = this.getMinZoom();
      float max = this.getMaxZoom();
      if (isScaling && this.clampToBounds) {
         min -= (this.getMaxZoom() - this.getMinZoom()) * 0.1F;
         max += (this.getMaxZoom() - this.getMinZoom()) * 0.1F;
      }

      return MathUtils.clamp(currentScale, min, max);
   }
}
