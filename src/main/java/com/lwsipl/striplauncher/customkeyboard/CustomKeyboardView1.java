package com.lwsipl.striplauncher.customkeyboard;

/** Keeps the colour (six hex digits) that keyboard 1 draws its keys in. */
public final class CustomKeyboardView1 {
    /**
     * Static, so one colour serves every keyboard 1 view; null until setColor runs.
     */
    public static String color;

    public static void setColor(String hexColor) {
        color = hexColor;
    }
}
