package app.gallery.mvp;

/**
 * Callback for a view that can show an empty state.
 */
public interface EmptyStateListener {
    void showEmptyState();
}
