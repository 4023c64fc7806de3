/*
 * Contract for a view that displays a details string.
 */
package app.gallery.mvp;

public interface DetailsView {
    void showDetails(String details);
}
