/*
 * Opens the install screen for an item id, such as "1"; the tests call it on the main activity.
 */
package app.gallery.mvp;

/**
 * View that can open the install list of an item id.
 */
public interface InstallView {
    void showInstall(String id);
}
