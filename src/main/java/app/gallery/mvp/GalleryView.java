/*
 * Receives the list of feed items a presenter builds for display.
 */
package app.gallery.mvp;

import app.model.FeedItem;

import java.util.List;

public interface GalleryView {
    void showItems(List<? extends FeedItem> data);
}
