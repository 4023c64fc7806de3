package app.gallery.mvp;

/**
 * Its fields named with "image_" are read by reflection as the gallery preview drawables
 */
public final class DrawableIds {
}
