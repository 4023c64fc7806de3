package app.gallery.mvp;

/**
 * View that can display the name of a pack.
 */
public interface PackNameView {
    void showPackName(String name);
}
