/*
 * Opens the sounds screen; takes no id, unlike the install and instructions callbacks.
 */
package app.gallery.mvp;

/**
 * Callback for a view that can open the sounds screen.
 */
public interface SoundsView {
    void showSounds();
}
