/*
 * Positions content inside the view bounds supplied through the BoundsProvider, one axis at a
 * time. computeOffset turns the packed gravity field into a target range for the content origin
 * and returns the shift into it. fillPlacement reports that range as integers, and updateOffsets
 * stores both axes' shifts in the one shared offsets object.
 */
package layout;

import android.annotation.SuppressLint;

import base.AbstractLayoutHelper;

import geometry.Bounds;

import math.MathUtils;

import point.PlacementOffsets;

import provider.BoundsProvider;

public final class GravityPlacer extends AbstractLayoutHelper {
   public boolean horizontalEnabled = true;
   public boolean verticalEnabled = true;
   public boolean startEnabled = true;
   public boolean endEnabled = true;
   /**
    * Packs both axes: bits 0xf0 hold horizontal (16 start, 32 end, 48 centre) and the other bits
    * vertical (1 start, 2 end, 3 centre); the default 51 splits into 48 and 3, so both axes
    * centre.
    */
   public int gravity = 51;
   public final PlacementOffsets offsets = new PlacementOffsets(0.0F, 0.0F, 3);

   public GravityPlacer(BoundsProvider<Bounds> boundsOracle) {
      super(boundsOracle);
   }

   /**
    * Returns the shift that puts the origin inside the allowed range, or 0 when it already is.
    * Fitting content may sit anywhere from 0 to the spare space, or only at the gravity point;
    * overflowing content ranges from view minus content to 0, so no edge leaves a gap. Example:
    * view 100, content 60, centred gives 20, so origin 5 returns 15.
    */
   @SuppressLint({"RtlHardcoded"})
   public final float computeOffset(boolean horizontal, boolean padding) {
      float origin;
      if (horizontal) {
         origin = this.getBounds().rect.left;
      } else {
         origin = this.getBounds().rect.top;
      }

      float viewSize;
      if (horizontal) {
         viewSize = this.getBounds().width;
      } else {
         viewSize = this.getBounds().height;
      }

      float contentSize;
      if (horizontal) {
         contentSize = this.getBounds().getContentWidth();
      } else {
         contentSize = this.getBounds().getContentHeight();
      }

      boolean enabled;
      if (horizontal) {
         enabled = this.horizontalEnabled;
      } else {
         enabled = this.verticalEnabled;
      }

      float startPadding;
      if (enabled && padding) {
         startPadding = this.getPadding();
      } else {
         startPadding = 0.0F;
      }

      // Map the packed gravity bits of this axis to a per-axis gravity value
      int axisGravity;
      if (horizontal) {
         switch(this.gravity & 0xf0) {
         case 16:
            axisGravity = 3;
            break;
         case 32:
            axisGravity = 5;
            break;
         case 48:
            axisGravity = 1;
            break;
         default:
            axisGravity = 0;
         }
      } else {
         switch(this.gravity & ~0xf0) {
         case 1:
            axisGravity = 48;
            break;
         case 2:
            axisGravity = 80;
            break;
         case 3:
            axisGravity = 16;
            break;
         default:
            axisGravity = 0;
         }
      }

      float minOffset = 0.0F;
      float maxOffset;
      if (contentSize <= viewSize) {
         maxOffset = viewSize - contentSize;
         if (axisGravity != 0) {
            minOffset = this.adjustForGravity(axisGravity, maxOffset, horizontal);
            maxOffset = minOffset;
         }
      } else {
         minOffset = viewSize - contentSize;
         maxOffset = 0.0F;
      }

      // Padding loosens both ends by the same amount, letting the origin overshoot before being
      // pulled back.
      return MathUtils.clamp(origin, minOffset - startPadding, maxOffset + startPadding) - origin;
   }

   /**
    * Writes the integer origin range for one axis, using the unpadded shift; the int casts
    * truncate fractions.
    */
   public final void fillPlacement(boolean horizontal, Placement output) {
      float originValue;
      if (horizontal) {
         originValue = this.getBounds().rect.left;
      } else {
         originValue = this.getBounds().rect.top;
      }

      int origin = (int)originValue;
      float viewSizeValue;
      if (horizontal) {
         viewSizeValue = this.getBounds().width;
      } else {
         viewSizeValue = this.getBounds().height;
      }

      int viewSize = (int)viewSizeValue;
      float contentSizeValue;
      if (horizontal) {
         contentSizeValue = this.getBounds().getContentWidth();
      } else {
         contentSizeValue = this.getBounds().getContentHeight();
      }

      int contentSize = (int)contentSizeValue;
      int offset = (int)this.computeOffset(horizontal, false);
      int axisGravity;
      if (horizontal) {
         axisGravity = this.gravity & 0xf0;
      } else {
         axisGravity = this.gravity & ~0xf0;
      }

      // Content 150 in a view of 100 gives start -50 and end 0.
      if (contentSize > viewSize) {
         output.start = -(contentSize - viewSize);
         output.end = 0;
      } else {
         boolean pinned;
         // None of these raw bit values gets a gravity point in computeOffset, so the origin may
         // rest from 0 to the spare space; other values pin start and end to the shifted origin.
         switch(axisGravity) {
         case 0:
         case 4:
         case 64:
         case 68:
            pinned = true;
            break;
         default:
            pinned = false;
         }

         if (pinned) {
            output.start = 0;
            output.end = viewSize - contentSize;
         } else {
            output.start = origin + offset;
            output.end = output.start;
         }
      }

      output.origin = origin;
      output.hasOffset = offset != 0;
   }

   /**
    * Returns the same instance on every call, so a held reference sees later updates.
    */
   public final PlacementOffsets updateOffsets() {
      this.offsets.set(this.computeOffset(true, false), this.computeOffset(false, false));
      return this.offsets;
   }

   /**
    * Ten percent of the smaller side: 400 by 300 gives 30.
    */
   public final float getPadding() {
      return Math.min(this.getBounds().width * 0.1F, this.getBounds().height * 0.1F);
   }

   public boolean isAnyEnabled() {
      return this.horizontalEnabled || this.verticalEnabled;
   }

   /**
    * Masks to this axis's bits (7 or 112) and returns the content's place in the spare space: half
    * for centre, all for end, 0 otherwise.
    */
   @SuppressLint({"RtlHardcoded"})
   public final float adjustForGravity(int gravity, float space, boolean horizontal) {
      if (horizontal) {
         gravity &= 7;
      } else {
         gravity &= 112;
      }

      switch(gravity) {
      case 1:
      case 16:
         return space * 0.5F;
      case 3:
      case 48:
         return 0.0F;
      case 5:
      case 80:
         return space;
      default:
         return 0.0F;
      }
   }

   public static final class Placement {
      public int start;
      public int end;
      public int origin;
      public boolean hasOffset;
   }
}
