// Stand-in for GlidePalette (com.github.florent37.glidepalette), which no registry serves here:
// only the members the app calls (README, "Stand-ins").
package com.github.florent37.glidepalette;

import androidx.palette.graphics.Palette;

public class BitmapPalette {

    /** Gets the palette of the loaded image. */
    public interface CallBack {
        void onPaletteLoaded(Palette palette);
    }
}
