/*
 * Opens the paged instructions for an item id; FeedRulesTest calls it with "1".
 */
package app.gallery.mvp;

/**
 * View that can open the install instructions for an item id.
 */
public interface InstructionsView {
    void showInstructions(String id);
}
