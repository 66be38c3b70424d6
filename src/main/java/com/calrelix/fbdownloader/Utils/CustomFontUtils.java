/*
 * A single static helper whose change lasts for the whole process and reaches every later use of
 * the chosen typeface.
 */
package com.calrelix.fbdownloader.Utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class CustomFontUtils {

    /**
     * Loads the font asset and puts it into Typeface's static field of that name ("DEFAULT",
     * "SERIF", ...), so every view that asks for that typeface draws with it.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        // A missing asset makes createFromAsset throw before the try block, so that failure is not
        // caught below.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            // The target object is null because the field is static.
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A wrong field name or a refused write only prints a trace, and the typeface stays as
            // it was.
            e.printStackTrace();
        }
    }
}
