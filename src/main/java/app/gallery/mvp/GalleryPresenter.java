package app.gallery.mvp;

import android.content.Context;

/**
 * Presenter contract for the gallery screen; every call takes the Context that resources are read
 * from.
 */
public interface GalleryPresenter {
    /**
     * Loads on MVP View a list of gallery items
     */
    void loadGallery(Context context);

    /**
     * Loads on MVP View a list of file items for the gallery items
     */
    void loadLinks(String id, Context context);

    /**
     * Plays the sound with the given number
     */
    void playSound(int sound, Context context);
}
