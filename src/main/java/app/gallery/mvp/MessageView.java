package app.gallery.mvp;

/**
 * View that can display a plain text message.
 */
public interface MessageView {
    void showMessage(String message);
}
