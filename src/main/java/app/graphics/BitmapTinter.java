package app.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

public class BitmapTinter {

    public BitmapTinter() {

    }

    /**
     * Tints a resource using an ARGB color
     *
     * @param context  A context for retrieving resources
     * @param resId    The id of the resource to tint
     * @param newColor The color to tint with, for example Color.MAGENTA
     * @return A tinted Bitmap
     */
    public static Bitmap tintBitmap(final Context context, final int resId, final int newColor) {

        Bitmap bmOrig = BitmapFactory.decodeResource(context.getResources(), resId);

        int A = Color.alpha(newColor);
        int R = Color.red(newColor);
        int G = Color.green(newColor);
        int B = Color.blue(newColor);

        // Get pixel array from source

        int[] pixels = new int[bmOrig.getWidth() * bmOrig.getHeight()];
        // The stride equals the width, so rows are packed back to back.
        bmOrig.getPixels(pixels, 0, bmOrig.getWidth(), 0, 0, bmOrig.getWidth(), bmOrig.getHeight());

        int pixel;
        // Iterate through all pixels
        for (int i = 0; i < pixels.length; i++) {
            // A visible pixel becomes the tint color with alpha a * A / 256. For example, a = 255
            // and A = 255 give 254. Fully transparent pixels keep their value.
            pixel = pixels[i];

            // Get alpha from pixel
            int a = Color.alpha(pixel);


            // Apply tint to non-transparent pixels
            if (a != 0)
                pixels[i] = Color.argb((int) (a * A / 256f), R, G, B);

        }

        // setPixels needs a mutable bitmap, so the pixels go into a mutable ARGB_8888 copy.
        Bitmap bmTinted = bmOrig.copy(Bitmap.Config.ARGB_8888, true);
        bmTinted.setPixels(pixels, 0, bmOrig.getWidth(), 0, 0, bmOrig.getWidth(), bmOrig.getHeight());

        return bmTinted;


    }


}
