package app.gallery.mvp;

import mods.minecraft.furniture.decocraft.R;

/**
 * Its fields named with "image_" are read by reflection as the gallery preview drawables
 */
public final class DrawableIds {
    public static final int image_1 = R.drawable.image_1;
    public static final int image_2 = R.drawable.image_2;
    public static final int image_3 = R.drawable.image_3;
}
